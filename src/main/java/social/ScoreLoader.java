package social;

import com.badlogic.gdx.utils.Scheduler;

import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;

public class ScoreLoader {
	public static void loadScoresByRank(ScoreListCallback callback, Competition competition, int startRank,
			int rankRange) {
		Scheduler.a().b().a(new ScoresByRankTask(competition, startRank, rankRange, callback));
	}

	public static void loadScoresAroundUser(ScoreListCallback callback, Competition competition, User user, int mode) {
		Scheduler.a().b().a(new ScoresAroundUserTask(competition, user, mode, callback));
	}

	public static void loadChamps(ChampsCallback callback, int mode) {
    Scheduler.a().b().a(new ChampsTask(mode, callback));
  }
	
}
