// Stand-in for libGDX Box2D: World; stepping moves the awake dynamic bodies by their velocity (no gravity, no contacts)
package com.badlogic.gdx.physics.box2d;

import java.util.ArrayList;

public class World {

	private final ArrayList<Body> bodies = new ArrayList<Body>();

	public Body createBody(BodyDef def) {
		Body body = new Body(def);
		bodies.add(body);
		return body;
	}

	public void destroyBody(Body body) {
		bodies.remove(body);
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		for (Body body : bodies) {
			if (body.type == BodyDef.BodyType.DynamicBody && body.awake) {
				body.position.add(body.getLinearVelocity().x * timeStep, body.getLinearVelocity().y * timeStep);
			}
		}
	}
}
