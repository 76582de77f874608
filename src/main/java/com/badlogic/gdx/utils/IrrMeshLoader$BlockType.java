/*
 * Marks which XML text block the loader is collecting: none, vertices or indices.
 */
package com.badlogic.gdx.utils;

enum IrrMeshLoader$BlockType {
    no, 
    vertice, 
    index
}
