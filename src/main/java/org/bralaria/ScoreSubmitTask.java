/*
 * Runnable form of the score submission queued by ScoreQueueTask. It builds a score for the
 * session user with both values and the mode as MODE context, and submits it under the mode's
 * entry in SocialSession.modes. Any exception is printed instead of escaping run.
 */
package org.bralaria;

import org.fenvatro.model.competition.Score;

class ScoreSubmitTask implements Runnable
{
	ScoreSubmitTask(ScoreQueueTask owner, double value1, double value2, int mode)
	{
		this.outer = owner;
		this.value1 = value1;
		this.value2 = value2;
		this.mode = mode;
	}

	@Override
	public void run()
	{
		try {
			Score postScore = new Score();
			postScore.setUser(outer.owner.owner.clientSession.getSessionUser());
			postScore.setValue1(this.value1);
			postScore.setValue2(this.value2);
			postScore.addContext("MODE",Integer.valueOf(mode));
			outer.owner.owner.clientSession.addScore(SocialSession.modes.get(mode),postScore);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final int mode;
	final ScoreQueueTask outer;
	private final double value1;
	private final double value2;
}
