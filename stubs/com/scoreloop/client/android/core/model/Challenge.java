// Stand-in for Scoreloop: a challenge between two users (the challenge screen shows nothing, so none is made).
package com.scoreloop.client.android.core.model;

public class Challenge {
	private User contender;
	private Score contenderScore;

	public User getContender() {
		return contender;
	}

	public Score getContenderScore() {
		return contenderScore;
	}
}
