// Stand-in for Scoreloop: the user's progress towards an award; it is achieved once its value reaches the award's.
package com.scoreloop.client.android.core.model;

public class Achievement {
	private final Award award;
	private int value;

	public Achievement(String awardIdentifier) {
		award = new Award(awardIdentifier);
	}

	public Award getAward() {
		return award;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
