// Stand-in for libGDX Box2D: Fixture
package com.badlogic.gdx.physics.box2d;

public class Fixture {

	final float mass;
	private final boolean sensor;
	private Object userData;

	Fixture(Shape shape, float density, boolean sensor) {
		this.mass = shape.area() * density;
		this.sensor = sensor;
	}

	/** setUserData */
	public void a(Object userData) {
		this.userData = userData;
	}

	/** isSensor */
	public boolean c() {
		return sensor;
	}
}
