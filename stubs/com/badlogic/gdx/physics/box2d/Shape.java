// Stand-in for libGDX Box2D: Shape
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {

	/** the area, for the mass of a fixture */
	abstract float area();

	/**
	 * Frees nothing here; libGDX frees the native shape.
	 */
	public void dispose() {
	}

	/** dispose */
	public void c() {
		dispose();
	}
}
