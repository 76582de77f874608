/*
 * Holds a named leaderboard with an id, a context map that is built on demand, and two lists:
 * score element descriptions and the scores themselves.
 */
package org.fenvatro.model.competition;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.fenvatro.model.Entity;

/**
 * Jackson skips scores and scoreDescription, so of the getters shown, only id, leaderboardName and
 * context reach JSON.
 */
@JsonIgnoreProperties({"scores", "scoreDescription" })
public class Leaderboard extends Entity {

	private Integer id;
	
	private String leaderboardName;
	
	private HashMap<String, Object> context;
	
	// Both lists stay null until their setters run; unlike Event's lists, nothing creates them up
	// front.
	private List<ScoreElement> scoreDescription;
	
	private List<Score> scores;
	
	public Leaderboard() {
		super();
	}
	
	public void addContext(String key, Object singleContextObj) {
		if(this.context == null) {
			this.context = new HashMap<String, Object>();
		}
		context.put(key, singleContextObj);
	}
	

	public HashMap<String, Object> getContext() {
		return context;
	}

	public Integer getId() {
		return id;
	}

	public String getLeaderboardName() {
		return leaderboardName;
	}
	
	public List<ScoreElement> getScoreDescription() {
		return scoreDescription;
	}
	
	public List<Score> getScores() {
		return scores;
	}
	
	public void setContext(HashMap<String, Object> context) {
		this.context = context;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setLeaderboardName(String leaderboardName) {
		this.leaderboardName = leaderboardName;
	}
	
	public void setScoreDescription(List<ScoreElement> scoreDescription) {
		this.scoreDescription = scoreDescription;
	}
	
	public void setScores(List<Score> scores) {
		this.scores = scores;
	}
	
}
