/*
 * Callback for ScoreRefreshTask's rank load. It resets the main screen's counter for the current
 * score's mode, clears ranksLoading, then updates the session's current ranks for that mode.
 */
package org.bralaria;

import meltevan.MainScreen;

class RankUpdateTask implements Runnable {
	final ScoreRefreshTask parent;

	RankUpdateTask(ScoreRefreshTask task) {
		parent = task;
	}

	@Override
	public void run() {
		MainScreen.instance
				.resetCounter(parent.session.currentScore.getMode().intValue());
		parent.session.ranksLoading = false;
		parent.session.getData().updateCurrentRanks(
				parent.session.currentScore.getMode());
	}
}
