/*
 * Runs i.i.a() when i.i is set. Then, only while l.B is true, it requests scores with a count of
 * 10 and ranks with 5 for the current score's mode. ScoresLoadedTask and RankUpdateTask handle the
 * two results.
 */
package org.bralaria;

import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.l;

class ScoreRefreshTask implements Runnable {
	final SocialSession session;

	ScoreRefreshTask(SocialSession socialSession) {
		session = socialSession;
	}

	@Override
	public void run() {
		if (i.i != null)
			i.i.a();
		if (l.B) {
			session.loadScores(
					session.currentScore.getMode().intValue(),
					10,
					new ScoresLoadedTask(this));
			session.loadRanks(
					session.currentScore.getMode().intValue(),
					5,
					new RankUpdateTask(this));
		}
	}
}
