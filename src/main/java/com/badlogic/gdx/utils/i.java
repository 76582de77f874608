package com.badlogic.gdx.utils;

/**
 * The platform's callbacks, set by the host.
 */
public class i {
	/** shows a short message (toast) */
	public static az<String> d;
}
