// Stand-in for libGDX Box2D: FixtureDef
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {

	public Shape shape;
	/**
	 * Defaults to 0 here; Box2D defaults friction to 0.2.
	 */
	public float friction;
	public float restitution;
	public float density;
	public boolean isSensor;
	public final Filter filter = new Filter();
}
