package gdxe.ui;

import org.fenvatro.server.connection.ScoreList;

class ScoreListCallback implements social.ScoreListCallback {
	
	final LeaderboardPanel panel;
	
	ScoreListCallback(LeaderboardPanel panel) {
		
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
