package org.bralaria;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.controller.ScoresController;
import com.scoreloop.client.android.core.controller.UserController;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.Game;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenvatro.data.UniversalData;
import org.fenvatro.server.globals.GlobalRegistry;
import org.brasaro.client.serverManager.ClientSession;
import org.brasaro.client.serverManager.RestClient;

import social.FawUserSession;
import social.ISocialSession;
import social.ISocialSession$AbsAllData;
import social.ISocialSession$HistoryScore;
import social.ISocialSession$ScoreListType;
import social.PersistData;

// The session on Android: the player is a Scoreloop user, whose score lists, achievements and context it keeps,
// and with that user it logs in to the game server.
public class SocialSession implements ISocialSession, RequestControllerObserver {
	static SocialSession instance;
	// the session's Scoreloop side: where its requests run, its achievements and scores
	static SocialSession scoreClient;
	static SocialSession$AllData allData;
	// key of the player's data in the Scoreloop user's context and in the prefs
	static final String contextKey = "context";
	// scores for the game server, kept until the session is logged in there
	static final List<Runnable> pendingMessages = new ArrayList<Runnable>();
	// the game server's event of each mode
	static final List<String> modes = Arrays.asList(GlobalRegistry.globalNames);
	static InetSocketAddress serverInfo;

	final MelteVanActivity activity;
	final Handler handler = new Handler(Looper.getMainLooper());
	Session session;
	Game game;
	User user;
	final Map<String, Object> context = new HashMap<String, Object>();
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	final UserController userController = new UserController(new UserNameObserver(this));
	final UserController userContext = new UserController(new SessionDataObserver(this));
	final UserController contextController = new UserController(this);
	final ScoresController highscoreRange = new ScoresController(this);
	final ScoresController userRange = new ScoresController(this);
	final List<Runnable> highscoreQueue = new ArrayList<Runnable>();
	final List<Runnable> rangeQueue = new ArrayList<Runnable>();
	boolean highscoreQueueActive;
	boolean rangeQueueActive;
	boolean pendingReload;
	boolean scoresLoading;
	boolean ranksLoading;
	boolean rankPending;
	boolean waitingForResult;
	boolean achievementsLoaded;
	Score currentScore;
	Score lastScore;
	ISocialSession$HistoryScore historyScore;
	final List<UniversalData> pendingData = new ArrayList<UniversalData>();
	ClientSession clientSession;
	FawUserSession loginSession;
	FawUserSession serverLogin;
	boolean serverLoaded;
	InetAddress serverAddress;
	int serverPort;
	boolean loginPending;
	boolean notifyNameChange;
	Runnable loginSuccess;
	az<String> loginFailure;

	public SocialSession(MelteVanActivity activity) {
		// Both statics point to the session built last.
		instance = this;
		scoreClient = this;
		this.activity = activity;
		URI server = URI.create(RestClient.BASE_URL);
		// Left unresolved, so the constructor does no name lookup. A URI without a port gives -1,
		// so port 80 is used.
		serverInfo = InetSocketAddress.createUnresolved(server.getHost(), server.getPort() < 0 ? 80 : server.getPort());
		// allData is sized by the max mode of the current Scoreloop game.
		allData = new SocialSession$AllData(this, Session.getCurrentSession().getGame().getMaxMode().intValue());
		allData.init();
		// Scoreloop's manager holds the achievements from the start
		achievementsLoaded = true;
		handler.post(new UserRefreshRunnable(this));
	}

	@Override
	public final Achievement getAchievement(String achievementId) {
		return com.scoreloop.client.android.ui.b.a().a(achievementId);
	}

	// the state follows Scoreloop's challenge: a normal game needs nothing started
	@Override
	public final void startNormalGame() {
	}

	@Override
	public final void submitScore(double score, double minorScore, int gameMode, int maxMode, Map<String, Object> context,
			boolean showDialog, Runnable doOnSuccess) {
		submitScoreWithHistory(score, minorScore, gameMode, maxMode, context, showDialog, doOnSuccess, true);
	}

	@Override
	public final void submitScoreWithHistory(double score, double minorScore, int gameMode, int maxMode,
			Map<String, Object> context, boolean showDialog, Runnable doOnSuccess, boolean addToHistory) {
		// The history gets the score at once, before the submit runs on the handler.
		if (addToHistory)
			allData.addHistoryScore(maxMode, score, minorScore);
		handler.post(new ScoreSubmitRunnable(this, score, context, minorScore, gameMode, maxMode, showDialog));
		// Posted to the same main-looper handler right after the submit, so doOnSuccess runs after
		// ScoreSubmitRunnable, not after Scoreloop answers.
		handler.post(new CallbackRunnable(this, doOnSuccess));
	}

	// the lists show this mode from now on, with no score of it yet
	@Override
	public final void resetMode(int mode) {
		currentScore = new Score(null, null);
		currentScore.setMode(mode);
		// currentScore is now set, so this reload is posted rather than left pending.
		reloadScores();
	}

	@Override
	public final void setUserName(String userName, Runnable doOnSuccess, az<String> forbiddenNames) {
		notifyNameChange = true;
		// Runs on the caller's thread; it is not posted.
		new SetUserNameTask(this, doOnSuccess, forbiddenNames, userName).a();
	}

	@Override
	public final void awardAchievement(String achievementId, boolean showDialog) {
		handler.post(new AchievementRunnable(this, achievementId, showDialog));
	}

	// Scoreloop asks this before it starts a game: the player is bound while a challenge runs
	@Override
	public final boolean isLoggedIn() {
		return getCurrentChallenge() != null;
	}

	@Override
	public final Challenge getCurrentChallenge() {
		return session.getChallenge();
	}

	@Override
	public final State getState() {
		return getCurrentChallenge() != null ? fightChallengeState : normalGameState;
	}

	// Scoreloop's manager ends with the app (FinishSubmitTask)
	@Override
	public final void dispose() {
	}

	@Override
	public final User getUser() {
		return user;
	}

	@Override
	public final ISocialSession$AbsAllData getAllData() {
		return allData;
	}

	@Override
	public final ClientSession getClientSession() {
		return clientSession;
	}

	// sends the records of the achievements earned
	@Override
	public final void submitAchievements() {
		handler.post(new SendPendingDataRunnable(this));
	}

	// Scoreloop's screens are activities of their own: none lies over the game
	@Override
	public final boolean isOverlayShown() {
		return false;
	}

	@Override
	public final void onGameFinished() {
		submitAchievements();
	}

	final ISocialSession$AbsAllData getData() {
		return allData;
	}

	final ClientSession getUserData() {
		return clientSession;
	}

	// the player's data is there: load the lists, then look for the game server
	final void onDataReady() {
		allData.retrieve();
		handler.post(new ServerCheckRunnable(this));
	}

	// the game server can be reached: log in there, then send what waited for it
	final void onServerReady() {
		new SessionLoginTask(this, new SendPendingDataRunnable(this)).a();
		// The queued scores are sent only while clientSession is set. Otherwise they stay in the
		// static list for a later onServerReady. Each runnable is removed before it runs.
		while (clientSession != null && !pendingMessages.isEmpty())
			pendingMessages.remove(0).run();
	}

	final void enqueue(ScoreSubmitTask task) {
		pendingMessages.add(task);
	}

	// loads the lists of the mode played last again; waits for a mode when none was played yet
	final void reloadScores() {
		// pendingReload records a request that came before any mode was known.
		pendingReload = currentScore == null;
		if (!pendingReload)
			handler.post(new ScoreRefreshTask(this));
	}

	final void loadScores(int mode, int count, ScoresLoadedTask onLoaded) {
		scoresLoading = true;
		// The loader and its onLoaded task are queued as a pair. The loader's answer posts
		// onLoaded.
		highscoreQueue.add(new ScoreRangeLoader(this, ISocialSession$ScoreListType.Highscore, user, mode, count));
		highscoreQueue.add(onLoaded);
		startHighscoreQueue();
	}

	final void loadRanks(int mode, int count, RankUpdateTask onLoaded) {
		ranksLoading = true;
		rangeQueue.add(new ScoreRangeLoader(this, user, mode, count));
		rangeQueue.add(onLoaded);
		startRangeQueue();
	}

	final void startHighscoreQueue() {
		// One pass at a time. The flag is cleared when postNext empties the queue, or by
		// HighscoresLoadedTask.
		if (highscoreQueueActive)
			return;
		highscoreQueueActive = true;
		postNext(highscoreQueue);
	}

	final void startRangeQueue() {
		if (rangeQueueActive)
			return;
		rangeQueueActive = true;
		postNext(rangeQueue);
	}

	// posts the queue's runnables up to its next request; the request's answer posts the rest
	private void postNext(List<Runnable> queue) {
		// Stops after posting a loader, with the flag still set, and the loader's response or
		// failure calls this again. For example, [loaderA, doneA, loaderB, doneB]: the first call
		// posts loaderA; its answer posts doneA and loaderB; the next answer posts doneB and
		// clears the flag.
		while (!queue.isEmpty()) {
			Runnable next = queue.remove(0);
			handler.post(next);
			if (next instanceof ScoreRangeLoader)
				return;
		}
		// Any list other than highscoreQueue clears the range flag.
		if (queue == highscoreQueue)
			highscoreQueueActive = false;
		else
			rangeQueueActive = false;
	}

	final void persist() {
		allData.storeData();
	}

	// into the Scoreloop user's context
	final void persistHistory() {
		handler.post(new ContextSaveTask(this));
	}

	// into the prefs on the device
	final void persistScores() {
		prefsEditor.putString(contextKey, allData.persistedData.toJSON());
		prefsEditor.commit();
	}

	final void loadStoredData() {
		// With nothing stored, the current persistedData is kept.
		String json = prefs.getString(contextKey, null);
		if (json != null)
			allData.persistedData = PersistData.fromJSON(json);
	}

	final void logError(String message) {
		if (l.B)
			Scheduler.instance().poster().a(new ErrorReportTask(this, message));
	}

	final void execute(Runnable task) {
		// A new thread for every task, with no pool.
		new Thread(task).start();
	}

	final void post(Runnable task) {
		handler.post(task);
	}

	// Scoreloop counts the award as achieved
	final void submitAchievement(String awardId, boolean showToast, boolean submitNow) {
		Achievement achievement = getAchievement(awardId);
		achievement.setValue(achievement.getAward().getAchievingValue());
		if (submitNow)
			submitAchievements();
	}

	final void submitScore(Score score, Boolean showDialog) {
		// A new controller for every score, so its answer arrives as a ScoreController distinct
		// from the two range controllers.
		new ScoreController(this).submitScore(score);
	}

	@Override
	public void requestControllerDidReceiveResponse(RequestController controller) {
		// The two ScoresControllers share this observer and are told apart by identity.
		if (controller == highscoreRange) {
			List<Score> scores = highscoreRange.getScores();
			allData.highscoreCache.put(highscoreRange.getMode(), scores);
			// An empty list leaves minorBestScores as it was.
			if (!scores.isEmpty())
				minorBestScores.put(highscoreRange.getMode(), scores.get(0).getResult());
			postNext(highscoreQueue);
		} else if (controller == userRange) {
			allData.playerScoreLeaderboardCache.put(userRange.getMode(), userRange.getScores());
			for (Score score : userRange.getScores()) {
				// Each entry of the player updates the rank and the best score, so the last one
				// decides.
				if (score.getUser().getIdentifier().equals(user.getIdentifier())) {
					currentRanks.put(userRange.getMode(), score.getRank());
					bestScores.put(userRange.getMode(), score.getResult());
				}
			}
			postNext(rangeQueue);
		} else if (controller instanceof ScoreController) {
			// The reload uses lastScore's mode. A null lastScore leaves the reload pending.
			currentScore = lastScore;
			reloadScores();
			// a finished K7 waits with its total until the discipline's own score is in
			Runnable king7Submit = allData.king7Submit;
			// Cleared before it runs, so it runs only once even if it submits another score.
			allData.king7Submit = null;
			if (king7Submit != null)
				king7Submit.run();
		}
	}

	@Override
	public void requestControllerDidFail(RequestController controller, Exception failure) {
		logError("SCORELOOP REQUEST FAILED: " + failure);
		// A failed range request still moves its queue on, so later loads are not held up. A
		// failed score submit neither reloads nor runs king7Submit.
		if (controller == highscoreRange)
			postNext(highscoreQueue);
		else if (controller == userRange)
			postNext(rangeQueue);
	}
}
