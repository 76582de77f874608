/*
 * Score data holder tied to a SocialSession whose fields it reads and fills. init pulls the
 * current session, game, user and preferences. retrieve resets both loader queues and refills each
 * with one ScoreRangeLoader per game mode plus a closing task, then starts them. Adding a history
 * score refreshes the user's context and persists history and scores. storeData and restoreData
 * forward to the session's persist and load methods.
 */
package org.bralaria;

import android.content.Context;

import com.scoreloop.client.android.core.model.Session;

import social.ISocialSession$AbsAllData;
import social.ISocialSession$HistoryScore;
import social.ISocialSession$ScoreListType;

public class SocialSession$AllData extends ISocialSession$AbsAllData {
	
	final SocialSession outer;
	
	public SocialSession$AllData(SocialSession outer, int modeCount){
		super(modeCount);
		this.outer = outer;
	}
	
	// Retrieve all highscore ranges from server async
	final void getAllHighscores(Runnable end){
		// Clearing and deactivating first drops any loaders left from an earlier request before
		// the new ones are queued.
		outer.highscoreQueue.clear();
		outer.highscoreQueueActive = false;
		// Each mode gets a highscore loader for ranks 1 to 10. For a game with 3 modes, the queue
		// holds 3 loaders plus the end task, 4 entries in all.
		for(int i = 0; i<outer.game.getMaxMode(); i++){
			ScoreRangeLoader request = new ScoreRangeLoader(outer, ISocialSession$ScoreListType.Highscore, outer.session.getUser(), i, 10);
			outer.highscoreQueue.add(request);
		}
		// A null end falls back to HighscoresLoadedTask, so the queue always ends with a closing
		// task.
		if(end == null){
			outer.highscoreQueue.add(new HighscoresLoadedTask(this));
		} else {
			outer.highscoreQueue.add(end);
		}
		outer.startHighscoreQueue();
	}
	
	// Retrieve player score range async
	final void getAllPlayerScoreRanges(Runnable end) {
		outer.rangeQueue.clear();
		outer.rangeQueueActive = false;
		for(int i=0; i<outer.game.getMaxMode(); i++){
			// Player ranges use a length of 5, where highscores use 10, and a null end falls back
			// to RangesLoadedTask.
			ScoreRangeLoader request = new ScoreRangeLoader(outer, outer.session.getUser(), i, 5);
			outer.rangeQueue.add(request);
		}
		if(end == null){
			outer.rangeQueue.add(new RangesLoadedTask(this));
		} else {
			outer.rangeQueue.add(end);
		}
		outer.startRangeQueue();
	}
	
	@Override
	public ISocialSession$HistoryScore addHistoryScore(int mode, Double value1, Double value2){
		// The new entry is kept on the session, and the user's context is refreshed from the
		// session context before both stores are written.
		outer.historyScore = super.addHistoryScore(mode, value1, value2);
		outer.user.setContext(outer.context);
		outer.persistHistory();
		outer.persistScores();
		return outer.historyScore;
	}
	
	
	@Override
	public void init(){
		// init must run before the loaders or addHistoryScore, because they use the session, game
		// and user set here.
		outer.session = Session.getCurrentSession();
		outer.game = outer.session.getGame();
		outer.user = outer.session.getUser();
		outer.prefs = outer.activity.getSharedPreferences("bralaria", Context.MODE_PRIVATE);
		outer.prefsEditor = outer.prefs.edit();
		// After init, modeCount matches getMaxMode, the same bound the loader loops use.
		modeCount = outer.game.getMaxMode();
	}
	
	@Override
	public void retrieve(){
		outer.highscoreQueue.clear();
		outer.highscoreQueueActive = false;
		outer.rangeQueue.clear();
		outer.rangeQueueActive = false;
		getAllPlayerScoreRanges(null);							
		getAllHighscores(null);
		// A reload requested earlier runs only after both queues have been started.
		if(outer.pendingReload){
			outer.reloadScores();
		}
	}
	
	
	@Override
	public void storeData(){
		outer.persistScores();	
		outer.persistHistory();
	}
	
	@Override
	public void restoreData(){
		outer.loadStoredData();
	}
}
