package org.bralaria;

import meltevan.MainScreen;

class ModeStartTask implements Runnable {
	final ScoreRefreshTask parent;

	ModeStartTask(ScoreRefreshTask task) {
		parent = task;
	}

	@Override
	public void run() {
		MainScreen.instance
				.onDailyUpdated(parent.session.currentScore.getMode().intValue());
		parent.session.scoresLoading = false;
	}
}
