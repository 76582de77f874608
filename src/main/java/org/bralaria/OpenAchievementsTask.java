/*
 * Starts AchievementsScreenActivity with its b value as the "mode" extra and a fixed 3 as the
 * "leaderboard" extra, the same extras OpenLeaderboardRankTask uses.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.ui.AchievementsScreenActivity;

class OpenAchievementsTask extends az<Integer> {
	OpenAchievementsTask(Integer mode, MelteVanActivity activity) {
		super(mode);
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	public final void a() {
		Intent intent = new Intent(activity, AchievementsScreenActivity.class);
		intent.putExtra("mode", b);
		intent.putExtra("leaderboard", 3);
		activity.startActivity(intent);
	}

}
