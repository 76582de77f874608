/*
 * Hands scores loaded around a user to the panel. On error it passes null, which the populator
 * shows as the empty-list message.
 */
package gdxe.ui;

import org.fenvatro.server.connection.ScoreList;

class LeaderboardUserCallback implements social.ScoreListCallback {
	
	final LeaderboardPanel panel;
	
	LeaderboardUserCallback(LeaderboardPanel panel) {
		
		this.panel = panel;
	}

	@Override
	public final void onError(Exception e, String message) {
		
		panel.showScores(null);
	}

	@Override
	public final void onScoresLoaded(ScoreList scores) {
		
		panel.showScores(scores);
	}

}
