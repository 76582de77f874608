// Stand-in for libGDX: Array
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class Array<T> {

	/**
	 * Writing size here leaves the items unchanged, unlike libGDX, whose get checks the index
	 * against size.
	 */
	public int size;
	private final ArrayList<T> items = new ArrayList<T>();

	public void add(T item) {
		items.add(item);
		size = items.size();
	}

	public T get(int index) {
		return items.get(index);
	}

	public void clear() {
		items.clear();
		size = 0;
	}
}
