/*
 * One hall-of-fame row for a user: display name, image, score, rank and gold, silver and bronze
 * medal counts.
 */
package org.fenvatro.server.connection;

import java.io.Serializable;

public class HOFElement implements Serializable{

	/**
	 * A no-argument constructor leaves every number at 0 and every string null.
	 */
	public HOFElement(){}

    /**
     * Sets only the id and the name; score, rank, image and the medal counts keep their defaults
     * until the setters below are called.
     */
    public HOFElement(int userId, String displayName) {
		this.userId 	= userId;
		this.displayName = displayName;
	}

	public int userId;
    public String displayName;
    public String imageUrl;
    public int score;
    public int rank;
    public int gold;
    public int silver;
    public int bronze;


    /**
     * The getters and setters read and write the same public fields, so direct field access and
     * bean-style access always agree.
     */
    public int getBronze() {
		return bronze;
	}
	public String getDisplayName() {
		return displayName;
	}
	public int getGold() {
		return gold;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public int getRank() {
		return rank;
	}
	public int getScore() {
		return score;
	}
	public int getSilver() {
		return silver;
	}
	public int getUserId() {
		return userId;
	}
	public void setBronze(int bronze) {
		this.bronze = bronze;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setSilver(int silver) {
		this.silver = silver;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}

}
