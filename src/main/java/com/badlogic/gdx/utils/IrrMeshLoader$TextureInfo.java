/*
 * Holds one texture entry read from a mesh file: an id taken from the attribute name's last
 * character, a path, a wrap mode and two filter flags that start false.
 */
package com.badlogic.gdx.utils;

import java.io.Serializable;

class IrrMeshLoader$TextureInfo implements Serializable{
	private static final long serialVersionUID = -7725248252695790960L;
	final IrrMeshLoader loader;
	public int id;
    public String wrap;
    public String path;
    public boolean bilinearFilter;
    public boolean trilinearFilter;   
    IrrMeshLoader$TextureInfo(IrrMeshLoader loader) {
    	this.loader=loader;
        this.bilinearFilter=false;
        this.trilinearFilter=false;
    }
}
