/*
 * Callback for ScoreRefreshTask's score load. It refreshes the main screen's daily view for the
 * current mode and clears scoresLoading.
 */
package org.bralaria;

import meltevan.MainScreen;

class ScoresLoadedTask implements Runnable {
	final ScoreRefreshTask parent;

	ScoresLoadedTask(ScoreRefreshTask task) {
		parent = task;
	}

	@Override
	public void run() {
		MainScreen.instance
				.onDailyUpdated(parent.session.currentScore.getMode().intValue());
		parent.session.scoresLoading = false;
	}
}
