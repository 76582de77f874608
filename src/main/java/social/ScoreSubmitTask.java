/*
 * Task that builds a server Score from two values and a mode and adds it to the mode's named
 * competition through the owner's client session. It then requests fresh rank and around-user
 * lists and stores the owner's data.
 */
package social;

import com.badlogic.gdx.utils.ar;

import java.util.Calendar;
import java.util.Locale;

import org.fenvatro.model.competition.Score;

class ScoreSubmitTask implements ar {
	final SocialSessionFake owner;
	private final double score1;
	private final double score2;
	private final int mode;
	private final Runnable onDone;

	ScoreSubmitTask(SocialSessionFake owner, double score1, double score2, int mode, Runnable onDone) {
		this.owner = owner;
		this.score1 = score1;
		this.score2 = score2;
		this.mode = mode;
		this.onDone = onDone;
	}

	@Override
	public final void a() {
		Score score = new Score();
		score.setValue1(score1);
		score.setValue2(score2);
		// The creation time comes from a German-locale calendar; getTime gives the same instant
		// whatever the locale.
		score.setCreated(Calendar.getInstance(Locale.GERMANY).getTime());
		score.setUser(owner.clientSession.getSessionUser());
		score.addContext("MODE", new Integer(mode));
		owner.clientSession.addScore(SocialSessionFake.modeNames.get(mode), score);
		System.out.println("Added score to " + score2);
		// onDone goes to both loads, so it runs once per successful list, and twice if both
		// succeed.
		owner.loadRankScores(mode, onDone);
		owner.loadAroundUserScores(mode, owner.sessionUser, onDone);
		owner.allData.storeData();
	}
}
