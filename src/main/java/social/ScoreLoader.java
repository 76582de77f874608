/*
 * Static entry points that wrap each request in a task and hand it to
 * Scheduler.instance().poster(). Results reach the caller only through the given callback, never
 * as a return value.
 */
package social;

import com.badlogic.gdx.utils.Scheduler;

import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;

public class ScoreLoader {
	public static void loadScoresByRank(ScoreListCallback callback, Competition competition, int startRank,
			int rankRange) {
		Scheduler.instance().poster().a(new ScoresByRankTask(competition, startRank, rankRange, callback));
	}

	public static void loadScoresAroundUser(ScoreListCallback callback, Competition competition, User user, int mode) {
		Scheduler.instance().poster().a(new ScoresAroundUserTask(competition, user, mode, callback));
	}

	public static void loadChamps(ChampsCallback callback, int mode) {
    Scheduler.instance().poster().a(new ChampsTask(mode, callback));
  }
	
}
