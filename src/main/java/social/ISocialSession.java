/*
 * Contract for the game's social backend: score submission with optional local history,
 * achievements, user naming, the current game state, and access to persisted data and the server
 * client session. SocialSessionFake and SocialFAW implement it. Interface fields are implicitly
 * static and final, so the state constants and the three maps are single shared instances whose
 * contents stay mutable.
 */
package social;

import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.User;

import java.util.HashMap;
import java.util.Map;

import org.brasaro.client.serverManager.ClientSession;

public interface ISocialSession {

	public final static State noGameState = new State("NOGAME");
	public final static State normalGameState = new State("NORMALGAME");
	public final static State startChallengeState = new State("STARTCHALLENGE");
	public final static State fightChallengeState = new State("FIGHT_CHALLENGE");

	/**
	 * Per-mode rank. A mode without an entry is skipped by ISocialSession$AbsAllData.checkRankings
	 * and stored as -1 by updateCurrentRanks.
	 */
	public static Map<Integer, Integer> currentRanks = new HashMap<Integer, Integer>();
	public static Map<Integer, Double> bestScores = new HashMap<Integer, Double>();
	public static Map<Integer, Double> minorBestScores = new HashMap<Integer, Double>();

	public Achievement getAchievement(String achievementId);

	public void startNormalGame();

	public void submitScore(double score, double minorScore, int gameMode, int maxMode, Map<String, Object> context,
			boolean showDialog, Runnable doOnSuccess);

	/**
	 * addToHistory chooses whether the score also enters the local history;
	 * SocialSessionFake.submitScore passes true.
	 */
	public void submitScoreWithHistory(double score, double minorScore, int gameMode, int maxMode,
			Map<String, Object> context, boolean showDialog, Runnable doOnSuccess, boolean addToHistory);

	public void resetMode(int mode);

	public void setUserName(final String userName, final Runnable doOnSuccess, final az<String> forbiddenNames);

	public void awardAchievement(String achievementId, boolean showDialog);

	public boolean isLoggedIn();

	public Challenge getCurrentChallenge();

	public State getState();

	public void dispose();

	public User getUser();

	public ISocialSession$AbsAllData getAllData();

	public ClientSession getClientSession();

	public void submitAchievements();

	public boolean isOverlayShown();

	public void onGameFinished();

}
