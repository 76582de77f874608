// Stand-in for Scoreloop: the game as Scoreloop knows it.
package com.scoreloop.client.android.core.model;

public class Game {
	private final Integer maxMode;

	Game(int maxMode) {
		this.maxMode = Integer.valueOf(maxMode);
	}

	public Integer getMaxMode() {
		return maxMode;
	}
}
