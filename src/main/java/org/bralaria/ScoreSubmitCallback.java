/*
 * Builds a score for the client session's current user from two values and tags it with the mode
 * under the MODE context key. It then passes the score to addScore with the entry of
 * SocialSession.modes for that mode. Unlike ScoreSubmitTask, it catches nothing, so failures reach
 * the caller of a().
 */
package org.bralaria;

import org.fenvatro.model.competition.Score;

import com.badlogic.gdx.utils.ar;

class ScoreSubmitCallback implements ar
{
	ScoreSubmitCallback(ScoreSubmitRunnable owner, double value1, double value2, int mode)
	{
		this.owner = owner;
		this.value1 = value1;
		this.value2 = value2;
		this.mode = mode;
	}

	@Override
	public final void a()
	{
		Score postScore = new Score();
		postScore.setUser(this.owner.owner.clientSession.getSessionUser());
		postScore.setValue1(this.value1);
		postScore.setValue2(this.value2);
		postScore.addContext("MODE",Integer.valueOf(this.mode));
		this.owner.owner.clientSession.addScore(SocialSession.modes.get(this.mode),postScore);
	}

	private final int mode;
	final ScoreSubmitRunnable owner;
	private final double value1;
	private final double value2;
}
