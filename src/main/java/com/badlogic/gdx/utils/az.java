package com.badlogic.gdx.utils;

/**
 * A task with a value: a(value) hands the value over, a() runs the task. Some tasks take a second value (b(value),
 * read with c()), such as a key or what a result is read into.
 */
public abstract class az<T> implements ar {
	public T b;
	private Object c;

	public az(T value) {
		b = value;
	}

	public void a(T value) {
		b = value;
	}

	/**
	 * a(value) only stores the value unless overridden, as the scheduler's poster overrides it to
	 * post.
	 */
	public abstract void a();

	public T b() {
		return b;
	}

	public void b(Object value) {
		c = value;
	}

	public Object c() {
		return c;
	}
}
