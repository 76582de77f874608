// Stand-in for Scoreloop: the ScoreloopManager singleton; keeps the user's achievements in memory and the game its screens start.
package com.scoreloop.client.android.ui;

import com.scoreloop.client.android.core.model.Achievement;

import java.util.HashMap;
import java.util.Map;

public class b {
	private static b manager;

	private final Map<String, Achievement> achievements = new HashMap<String, Achievement>();
	// the game, asked to start a game in a mode
	c game;

	public static b a() {
		if (manager == null)
			manager = new b();
		return manager;
	}

	public static void b() {
		manager = null;
	}

	public void a(c game) {
		this.game = game;
	}

	public Achievement a(String awardIdentifier) {
		Achievement achievement = achievements.get(awardIdentifier);
		if (achievement == null) {
			achievement = new Achievement(awardIdentifier);
			achievements.put(awardIdentifier, achievement);
		}
		return achievement;
	}

	public boolean b(String awardIdentifier) {
		Achievement achievement = a(awardIdentifier);
		return achievement.getValue() >= achievement.getAward().getAchievingValue();
	}
}
