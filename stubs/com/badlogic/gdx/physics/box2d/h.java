// Stand-in for libGDX Box2D: FixtureDef under its obfuscated name
package com.badlogic.gdx.physics.box2d;

public class h {

	/** shape */
	public Shape a;
	/** friction */
	public float b;
	/** restitution */
	public float c;
	/** density */
	public float d;
}
