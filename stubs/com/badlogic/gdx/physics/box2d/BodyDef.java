// Stand-in for libGDX Box2D: BodyDef
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {

	/**
	 * Only two types here; libGDX also has KinematicBody.
	 */
	public enum BodyType { StaticBody, DynamicBody }

	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
	public boolean awake = true;
	/** allowSleep */
	public boolean j = true;
}
