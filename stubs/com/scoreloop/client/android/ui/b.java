// Stand-in for Scoreloop: the ScoreloopManager singleton; keeps the user's achievements in memory.
package com.scoreloop.client.android.ui;

import com.scoreloop.client.android.core.model.Achievement;

import java.util.HashMap;
import java.util.Map;

public class b {
	private static b manager;

	private final Map<String, Achievement> achievements = new HashMap<String, Achievement>();

	public static b a() {
		if (manager == null)
			manager = new b();
		return manager;
	}

	public static void b() {
		manager = null;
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
