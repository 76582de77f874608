/*
 * Value holding a mode's previous and new rank, produced by checkRankings.
 */
package social;

public class RankChange {
	
	public Integer oldRank;
	public Integer newRank;
	public int mode;
	
	public RankChange(Integer oldRank, Integer newRank, int mode) {
		this.oldRank = oldRank;
		this.newRank = newRank;
		this.mode = mode;
	}

}
