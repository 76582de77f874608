package com.badlogic.gdx.utils;

/**
 * A task of the engine: run by a.
 */
public interface ar {
	/**
	 * The single entry point that every queue and scheduler here calls.
	 */
	void a();
}
