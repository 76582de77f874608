// Stand-in for libGDX: Gdx under its readable name (the same objects as in m)
package com.badlogic.gdx;

public class Gdx {

	public static Application app;
	public static Graphics graphics;
	/** graphics, under its obfuscated name */
	public static Graphics b;
}
