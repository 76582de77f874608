// Stand-in for Scoreloop: a score of the session's user; its rank is set when a leaderboard is loaded.
package com.scoreloop.client.android.core.model;

import java.util.Map;

public class Score {
	private final User user = Session.getCurrentSession().getUser();
	private final Double result;
	private Double minorResult;
	private Integer level;
	private Integer mode;
	private Integer rank;
	private Map<String, Object> context;

	public Score(Double result, Map<String, Object> context) {
		this.result = result;
		this.context = context;
	}

	public User getUser() {
		return user;
	}

	public Double getResult() {
		return result;
	}

	public Double getMinorResult() {
		return minorResult;
	}

	public void setMinorResult(Double minorResult) {
		this.minorResult = minorResult;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setContext(Map<String, Object> context) {
		this.context = context;
	}
}
