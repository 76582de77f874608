// Stand-in for libGDX Box2D: MassData under its obfuscated name
package com.badlogic.gdx.physics.box2d;

public class e {

	/** mass */
	public float a;
}
