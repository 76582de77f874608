package com.badlogic.gdx.utils;

import com.badlogic.gdx.physics.box2d.Fixture;

/**
 * Contact listener of a PhysicsNode: a when a contact begins, b when it ends.
 */
public interface ContactListener {
	void a(Fixture myFixture, Fixture other, Object userData);

	void b(Fixture myFixture, Fixture other, Object userData);
}
