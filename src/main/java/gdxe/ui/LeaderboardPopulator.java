/*
 * Posted by LeaderboardPanel.showScoresWithMessage, this clears the panel and rebuilds it from one
 * ScoreList. A null or empty list gives a single label with the empty message; otherwise the panel
 * gets one row per score. Each row has four cells: the rank, a star or a blank label, the display
 * name and the score value. All four cells use the current user's style or the style for other
 * users.
 */
package gdxe.ui;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.scenes.scene2d.actors.b;
import com.badlogic.gdx.scenes.scene2d.ui.p;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.s;

import org.fenvatro.model.competition.Score;
import org.fenvatro.server.connection.ScoreList;

/**
 * Fills a leaderboard panel with one row per score.
 *
 */
class LeaderboardPopulator implements ar {
	
	final LeaderboardPanel panel;
	
	private final ScoreList scores;
	private final String emptyMessage;

	LeaderboardPopulator(LeaderboardPanel panel, ScoreList scores, String emptyMessage) {
		
		this.panel = panel;
		this.scores = scores;
		this.emptyMessage = emptyMessage;
	}

	@Override
	public final void a() {
		
		panel.i();
		
		// A null list also comes from the error path of LeaderboardUserCallback, so a failed load
		// shows the same message as an empty one.
		if (scores == null || scores.size() == 0) {
			
			panel.g().b(true, false).a(true, false);
			p lbl = new p("NO entry", emptyMessage, panel.otherStyle);
			panel.c(lbl);
			panel.h();
			return;
		}
		
		for (int i = 0; i < scores.size(); i++) {

			Score score = scores.get(i);

			// Rows are matched by user id, so currentUser must be set through setUser before this
			// runs.
			panel.rowStyle = score.getUser().getId().equals(panel.currentUser.getId()) ? panel.ownStyle : panel.otherStyle;
			
			panel.g().b(true, false).a(true, false);
			         
			// The rank text comes from getValue5 and the score cell from getValue2.
			p number = new p("top10", score.getValue5().intValue() + ". ", panel.rowStyle);
			number.O.a(g.a);
			
			panel.c(number).f(3).b(false, false).a(false, false);
			
			// A star comes from the pool only when the panel has a pool and isDidPay is true.
			// Otherwise an empty label fills the cell, so every row keeps the same number of
			// cells.
			if (panel.starPool != null && score.getUser().isDidPay()) {
				b star = panel.starPool.b();
				star.H = l.F;
				star.I = l.F;
				panel.c(star).b((int) l.F, (int) l.F);
			}
			else {
				panel.c(new p("", "", panel.rowStyle));
			}
			String name = score.getUser().getDisplayName();
			if (name == null) {
				name = "";
			}
			else if (name.length() > 14) {
				name = name.substring(0, 13) + "...";
			}
			p nameLabel = new p("top10", name, panel.rowStyle);
			panel.c(nameLabel).f(3);

			p scoreLabel = new p("top10_score", Double.toString(s.a(score.getValue2().doubleValue())), panel.rowStyle);
			panel.c(scoreLabel);
		}
		
		panel.h();
	}
	
}
