/*
 * Keeps scores in local history and, when l.B is set, posts them to the server competition named
 * for the mode, after which that mode's rank and around-user lists are reloaded into rankScores
 * and aroundUserScores. Setting a user name saves the user and posts a task that runs
 * fetchCompetitions. That method looks up all eight competitions and fills the competitions map
 * the loaders read. Achievements, challenges and game state are stubs: text is passed to
 * com.badlogic.gdx.m.a.a, and results are null, false or normalGameState.
 */
package social;

import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Challenge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.model.competition.Score;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.serverManager.ClientSession;

public class SocialSessionFake implements ISocialSession {

	/**
	 * Read through the owner reference by ScoreSubmitTask and by the FakeAllData methods;
	 * getAllData returns it.
	 */
	SocialSessionFake$FakeAllData allData;

	/**
	 * Maps mode number to competition name. Keys 0 to 7 match the loop in fetchCompetitions and
	 * the eight lists PersistData.fromJSON creates.
	 */
	public static HashMap<Integer, String> modeNames = new HashMap<Integer, String>();
	/**
	 * Static, so all sessions share it. Only fetchCompetitions fills it, and a mode not yet
	 * fetched gives the loaders null.
	 */
	public static HashMap<Integer, Competition> competitions = new HashMap<Integer, Competition>();
	public static String prefsName = "woodgames";
	public static boolean initialized = false;
	public static boolean active = false;
	public Map<Integer, List<Score>> rankScores;
	public Map<Integer, List<Score>> aroundUserScores;
	int modeCount;
	ClientSession clientSession;
	User sessionUser;

	static {
		modeNames.put(0, "global_longjump");
		modeNames.put(1, "global_millrun");
		modeNames.put(2, "global_hedge");
		modeNames.put(3, "global_slingrun");
		modeNames.put(4, "global_sprint");
		modeNames.put(5, "global_slinghot");
		modeNames.put(6, "global_cross");
		modeNames.put(7, "global_seven");
	}

	@Override
	public final Achievement getAchievement(String achievementId) {
		return null;
	}

	@Override
	public final void startNormalGame() {
		com.badlogic.gdx.m.a.a("FAKE SOCIAL", "startNormalGame");
	}

	@Override
	public final void submitScore(double score, double minorScore, int gameMode, int maxMode,
			Map<String, Object> context, boolean showDialog, Runnable doOnSuccess) {
		com.badlogic.gdx.m.a.a("FAKE SOCIAL", "Submit score:" + score + " minor:" + minorScore + " mode:" + maxMode);
		// Always adds to history. gameMode is passed on, but the mode used downstream is maxMode.
		submitScoreWithHistory(score, minorScore, gameMode, maxMode, context, showDialog, doOnSuccess, true);
	}

	@Override
	public final void submitScoreWithHistory(double score, double minorScore, int gameMode, int maxMode,
			Map<String, Object> context, boolean showDialog, Runnable doOnSuccess, boolean addToHistory) {
		if (addToHistory) {
			// storeData is not called here; ScoreSubmitTask calls it after a submission.
			getAllData().persistedData.addHistoryScore(maxMode, score, minorScore);
		}
		if (l.B) {
			// minorScore becomes the task's first value and score its second.
			Scheduler.instance().poster().a(new ScoreSubmitTask(this, minorScore, score, maxMode, doOnSuccess));
		}
	}

	@Override
	public final void resetMode(int mode) {
	}

	public final void loadRankScores(final int gameMode, final Runnable doOnSuccess) {
		// Requests ranks starting at 1 with range argument -10, both passed unchanged to the
		// server API.
		ScoreLoader.loadScoresByRank(new RankScoresCallback(this, gameMode, doOnSuccess), competitions.get(gameMode),
				1, -10);
	}

	public final void loadAroundUserScores(final int gameMode, User user, final Runnable doOnSuccess) {
		// 5 goes in as the mode argument of loadScoresAroundUser, while gameMode only selects the
		// competition and the cache key.
		ScoreLoader.loadScoresAroundUser(new AroundUserScoresCallback(this, gameMode, doOnSuccess),
				competitions.get(gameMode), user, 5);
	}

	@Override
	public final void setUserName(final String userName, final Runnable doOnSuccess, az<String> forbiddenNames) {

		getClientSession().getSessionUser().setDisplayName(userName);
		ClientRegistry.userApi.saveUser(getClientSession().getSessionUser());

		if (doOnSuccess != null) {
			// doOnSuccess runs right after the save call and before the competition fetch posted
			// next.
			doOnSuccess.run();
		}

		Scheduler.instance().poster().a(new StartNormalGameTask(this));

	}

	@Override
	public final void awardAchievement(String achievementId, boolean showDialog) {
		com.badlogic.gdx.m.a.a("FAKE SOCIAL", "AWARD:" + achievementId);
	}

	@Override
	public final boolean isLoggedIn() {
		return false;
	}

	@Override
	public final Challenge getCurrentChallenge() {
		com.badlogic.gdx.m.a.a("FAKE SOCIAL", "get CurrentChallange for mode");
		return null;
	}

	@Override
	public final State getState() {
		return normalGameState;
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final ISocialSession$AbsAllData getAllData() {
		return allData;
	}

	@Override
	public final com.scoreloop.client.android.core.model.User getUser() {
		return null;
	}

	@Override
	public final ClientSession getClientSession() {
		return clientSession;
	}

	// its achievements are only logged: nothing to send
	@Override
	public final void submitAchievements() {
	}

	// no social screen lies over the game
	@Override
	public final boolean isOverlayShown() {
		return false;
	}

	@Override
	public final void onGameFinished() {
	}

	public final void fetchCompetitions() {
		for (int i = 0; i < 8; i++) {
			// Each mode's competition is looked up by name within the session's game group, so
			// clientSession and its game group must already be set.
			Competition c = ClientRegistry.serverApi.getEvent(Competition.class, "name", modeNames.get(i),
					clientSession.getGameGroup().getId());
			System.out.println("Got " + c.getName() + " with id:" + c.getId());
			competitions.put(i, c);

			loadRankScores(i, null);
			// No follow-up runnable is passed, so the callbacks only fill the caches.
			loadAroundUserScores(i, sessionUser, null);
		}
	}

}
