// Stand-in for libGDX Box2D: MassData
package com.badlogic.gdx.physics.box2d;

public class MassData {

	/** mass */
	public float a;
}
