// Stand-in for libGDX: Gdx under its obfuscated name, the slots of the running application
package com.badlogic.gdx;

public class m {

	/** app */
	public static Application a;
	/** graphics */
	public static Graphics b;
	/** audio */
	public static Audio c;
	/** input */
	public static Input d;
	/** files */
	public static Files e;
	/** gl */
	public static com.badlogic.gdx.graphics.i g;
}
