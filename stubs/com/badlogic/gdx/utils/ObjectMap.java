// Stand-in for libGDX: ObjectMap
package com.badlogic.gdx.utils;

import java.util.HashMap;

/**
 * Takes a null key, as HashMap does, while libGDX's ObjectMap throws on one.
 */
public class ObjectMap<K, V> extends HashMap<K, V> {
}
