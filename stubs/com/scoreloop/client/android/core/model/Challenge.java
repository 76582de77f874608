// Stand-in for Scoreloop: a challenge another user (the contender) made with a score in a mode.
package com.scoreloop.client.android.core.model;

public class Challenge {
	private final User contender;
	private final Score contenderScore;

	public Challenge(String contender, Score contenderScore) {
		this.contender = new User(contender);
		this.contender.setLogin(contender);
		this.contenderScore = contenderScore;
	}

	public User getContender() {
		return contender;
	}

	public Score getContenderScore() {
		return contenderScore;
	}
}
