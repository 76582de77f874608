// Stand-in for libGDX: Pool
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class g<T> {

	private final ArrayList<T> free = new ArrayList<T>();

	/** newObject */
	protected abstract T a();

	/** obtain: a freed object, else a new one */
	public T b() {
		return free.isEmpty() ? a() : free.remove(free.size() - 1);
	}

	/** free */
	public void a(T object) {
		// Keeps null and every object, while libGDX's Pool throws on null and drops objects past
		// its maximum.
		free.add(object);
	}
}
