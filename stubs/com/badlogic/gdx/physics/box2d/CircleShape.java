// Stand-in for libGDX Box2D: CircleShape
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class CircleShape extends Shape {

	private final Vector2 position = new Vector2();
	private float radius;

	public void setRadius(float radius) {
		this.radius = radius;
	}

	/** setRadius */
	public void a(float radius) {
		setRadius(radius);
	}

	/** setPosition */
	public void a(Vector2 position) {
		this.position.set(position);
	}

	@Override
	float area() {
		return (float) Math.PI * radius * radius;
	}
}
