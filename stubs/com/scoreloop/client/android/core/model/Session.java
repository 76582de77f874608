// Stand-in for Scoreloop: the signed-in session of this device's user.
package com.scoreloop.client.android.core.model;

import java.util.UUID;

public class Session {
	private static Session currentSession;

	// the game's modes: the seven disciplines and 7King
	private final Game game = new Game(8);
	private final User user = new User(UUID.randomUUID().toString());

	public static Session getCurrentSession() {
		if (currentSession == null)
			currentSession = new Session();
		return currentSession;
	}

	public Game getGame() {
		return game;
	}

	public User getUser() {
		return user;
	}

	// no challenge is ever taken up: the challenges screen shows nothing
	public Challenge getChallenge() {
		return null;
	}
}
