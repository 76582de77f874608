/*
 * Opens LeaderboardsScreenActivity with its b value as the "mode" extra and no leaderboard extra.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

class OpenLeaderboardTask extends az<Integer> {
	private final MelteVanActivity activity;

	OpenLeaderboardTask(Integer mode, MelteVanActivity activity) {
		super(mode);
		this.activity = activity;
	}

	@Override
	public final void a() {
		Intent intent = new Intent(activity, LeaderboardsScreenActivity.class);
		intent.putExtra("mode", b);
		activity.startActivity(intent);
	}

	@Override
	public final void a(Integer mode) {
		super.a(mode);
		// Negative modes reach the superclass but open nothing; for example -1 is ignored here,
		// while 0 opens the screen.
		if (mode.intValue() >= 0)
			a();
	}
}
