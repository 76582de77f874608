// Stand-in for Scoreloop: submits a score to the in-memory leaderboards that ScoresController reads.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;

public class ScoreController extends RequestController {

	public ScoreController(RequestControllerObserver observer) {
		super(observer);
	}

	public void submitScore(Score score) {
		ScoresController.submitted.add(score);
		// a score made in a challenge answers it: the challenge is over
		Session.getCurrentSession().setChallenge(null);
		// Always succeeds, where a Scoreloop submission can fail.
		answer(null);
	}
}
