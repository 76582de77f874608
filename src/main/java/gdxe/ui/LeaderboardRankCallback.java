/*
 * Hands scores loaded by rank to the panel's showScores. Errors are ignored, so after a failure
 * the panel keeps what it showed before.
 */
package gdxe.ui;

import org.fenvatro.server.connection.ScoreList;

class LeaderboardRankCallback implements social.ScoreListCallback {
	
	final LeaderboardPanel panel;
	
	LeaderboardRankCallback(LeaderboardPanel panel) {
		
		this.panel = panel;
	}

	@Override
	public final void onError(Exception e, String message) {
		
	}

	@Override
	public final void onScoresLoaded(ScoreList scores) {
		
		panel.showScores(scores);
	}

}
