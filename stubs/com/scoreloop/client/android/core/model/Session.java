// Stand-in for Scoreloop: the signed-in session of this device's user.
package com.scoreloop.client.android.core.model;

import java.util.UUID;

public class Session {
	private static Session currentSession;

	// the game's modes: the seven disciplines and 7King
	private final Game game = new Game(8);
	private final User user = new User(UUID.randomUUID().toString());
	private Challenge challenge;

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

	// the challenge the user took up on the challenges screen, until its score is submitted
	public Challenge getChallenge() {
		return challenge;
	}

	public void setChallenge(Challenge challenge) {
		this.challenge = challenge;
	}
}
