// Stand-in for Scoreloop: an award; no award list comes with the game, so each is reached at value 1 and titled by its identifier.
package com.scoreloop.client.android.core.model;

public class Award {
	private final String identifier;

	Award(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getAchievingValue() {
		return 1;
	}

	public String getLocalizedTitle() {
		return identifier;
	}
}
