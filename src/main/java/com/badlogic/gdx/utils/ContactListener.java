package com.badlogic.gdx.utils;

import com.badlogic.gdx.physics.box2d.Fixture;

/**
 * Contact listener of a PhysicsNode: onCollisionStart when a contact begins, onCollisionEnd when it ends.
 */
public interface ContactListener {
	void onCollisionStart(Fixture myFixture, Fixture other, Object userData);

	void onCollisionEnd(Fixture myFixture, Fixture other, Object userData);
}
