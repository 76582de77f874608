/*
 * Runnable that loads one page of scores for a mode through the session's range controllers. A
 * Highscore list starts at rank 1, and a User list loads the range for the given user.
 */
package org.bralaria;

import com.scoreloop.client.android.core.model.User;

import social.ISocialSession$ScoreListType;

public class ScoreRangeLoader  implements Runnable {
	final SocialSession session;
	User user;
	int mode;
	int rangeLength;
	ISocialSession$ScoreListType listType;

	/**
	 * The shorter constructor defaults to a User list.
	 */
	public ScoreRangeLoader(SocialSession outer, User user, int mode, int rangeLength){
		this(outer, ISocialSession$ScoreListType.User, user, mode, rangeLength);
	}
	
	public ScoreRangeLoader(SocialSession outer, ISocialSession$ScoreListType listType, User user, int mode, int rangeLength){
		this.session = outer;
		this.user = user;
		this.mode = mode;
		this.rangeLength = rangeLength;
		this.listType = listType;
	}
	
	@Override
	public void run() {
		// Length and mode are set on the controller right before loading, so each load uses this
		// loader's values. A list type other than these two loads nothing.
		switch(listType){
		case Highscore:
			session.highscoreRange.setRangeLength(rangeLength);
			session.highscoreRange.setMode(mode);
			session.highscoreRange.loadRangeAtRank(1);
			break;
		case User:
			session.userRange.setRangeLength(rangeLength);
			session.userRange.setMode(mode);
			session.userRange.loadRangeForUser(user);
			break;
		}	
	}
	
}
