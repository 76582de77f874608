/*
 * Starts LeaderboardsScreenActivity with its b value as the "mode" extra and 3 as the
 * "leaderboard" extra. OpenLeaderboardTask opens the same screen without the leaderboard extra.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

class OpenLeaderboardRankTask extends az<Integer> {
	OpenLeaderboardRankTask(Integer mode, MelteVanActivity activity) {
		super(mode);
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	public final void a() {
		Intent intent = new Intent(activity, LeaderboardsScreenActivity.class);
		intent.putExtra("mode", b);
		intent.putExtra("leaderboard", 3);
		activity.startActivity(intent);
	}
}
