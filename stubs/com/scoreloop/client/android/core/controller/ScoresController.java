// Stand-in for Scoreloop: loads ranges of a mode's leaderboard, ranked from the scores submitted.
package com.scoreloop.client.android.core.controller;

import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScoresController extends RequestController {
	static final List<Score> submitted = new ArrayList<Score>();

	private int rangeLength;
	private Integer mode;
	private List<Score> scores = new ArrayList<Score>();

	public ScoresController(RequestControllerObserver observer) {
		super(observer);
	}

	public void setRangeLength(int rangeLength) {
		this.rangeLength = rangeLength;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public Integer getMode() {
		return mode;
	}

	public List<Score> getScores() {
		return scores;
	}

	public void loadRangeAtRank(int rank) {
		load(ranked(), rank - 1);
	}

	// the range with the user's score in its middle; from the top when the user has none
	public void loadRangeForUser(User user) {
		List<Score> ranked = ranked();
		int from = 0;
		for (Score score : ranked) {
			if (score.getUser().getIdentifier().equals(user.getIdentifier()))
				from = score.getRank().intValue() - 1 - rangeLength / 2;
		}
		load(ranked, from);
	}

	private void load(List<Score> ranked, int from) {
		from = Math.max(0, Math.min(from, ranked.size() - rangeLength));
		scores = new ArrayList<Score>(ranked.subList(from, Math.min(ranked.size(), from + rangeLength)));
		answer(null);
	}

	// each user's best score of the mode, best first; the game sends its higher-is-better key as the minor result
	private List<Score> ranked() {
		List<Score> ranked = new ArrayList<Score>();
		for (Score score : submitted) {
			if (!mode.equals(score.getMode()))
				continue;
			Score best = null;
			for (Score other : ranked) {
				if (other.getUser().getIdentifier().equals(score.getUser().getIdentifier()))
					best = other;
			}
			if (best == null)
				ranked.add(score);
			else if (key(score) > key(best))
				ranked.set(ranked.indexOf(best), score);
		}
		Collections.sort(ranked, new Comparator<Score>() {
			@Override
			public int compare(Score a, Score b) {
				return Double.compare(key(b), key(a));
			}
		});
		for (int i = 0; i < ranked.size(); i++)
			ranked.get(i).setRank(Integer.valueOf(i + 1));
		return ranked;
	}

	private static double key(Score score) {
		return (score.getMinorResult() != null ? score.getMinorResult() : score.getResult()).doubleValue();
	}
}
