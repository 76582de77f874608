// Stand-in for libGDX Box2D: PolygonShape
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class PolygonShape extends Shape {

	private Vector2[] vertices = new Vector2[0];

	public void set(Vector2[] vertices) {
		this.vertices = new Vector2[vertices.length];
		for (int i = 0; i < vertices.length; i++) {
			this.vertices[i] = vertices[i].cpy();
		}
	}

	/** a box of half width hx and half height hy about center, turned by angle (radians) */
	public void setAsBox(float hx, float hy, Vector2 center, float angle) {
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		float[] corners = { -hx, -hy, hx, -hy, hx, hy, -hx, hy };
		vertices = new Vector2[4];
		for (int i = 0; i < 4; i++) {
			float x = corners[i * 2], y = corners[i * 2 + 1];
			vertices[i] = new Vector2(center.x + x * cos - y * sin, center.y + x * sin + y * cos);
		}
	}

	/** setAsBox */
	public void a(float hx, float hy, Vector2 center, float angle) {
		setAsBox(hx, hy, center, angle);
	}

	@Override
	float area() {
		float twice = 0;
		for (int i = 0; i < vertices.length; i++) {
			Vector2 p = vertices[i], q = vertices[(i + 1) % vertices.length];
			twice += p.x * q.y - q.x * p.y;
		}
		return Math.abs(twice) / 2;
	}
}
