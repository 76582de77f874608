package com.badlogic.gdx.utils;

/**
 * A task with a value: a(value) hands the value over, a() runs the task.
 */
public abstract class az<T> {
	public T b;

	public void a(T value) {
		b = value;
	}

	public abstract void a();
}
