/*
 * Shows competition scores as rows of a table. setCompetition must come before loadScores or
 * loadUserScore, because both pass the stored competition to social.ScoreLoader. Each passes a
 * callback that hands the loaded list back to showScores. showScoresWithMessage builds no rows
 * itself: it posts a LeaderboardPopulator through l.b.i.a. The populator clears the panel and adds
 * rows using the styles from setRowStyles and the user from setUser. setStatusText replaces the
 * whole contents with one label.
 */
package gdxe.ui;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.ui.af;
import com.badlogic.gdx.scenes.scene2d.ui.ah;
import com.badlogic.gdx.scenes.scene2d.ui.aj;
import com.badlogic.gdx.scenes.scene2d.ui.f;
import com.badlogic.gdx.scenes.scene2d.ui.p;
import com.badlogic.gdx.utils.l;

import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.ScoreList;

/**
 * Panel for displaying leaderboards.
 *
 */
public class LeaderboardPanel extends f {
	
	private Competition competition;
	/**
	 * Rewritten by the populator for each row, holding either ownStyle or otherStyle for the row
	 * being built.
	 */
	ah rowStyle;
	ah ownStyle;
	ah otherStyle;
	public StarPool starPool;
	User currentUser;
	af skin;
	
	public LeaderboardPanel(af skin, d parent, int w, int h, aj layout, j starTexture) {
		
		super("", parent, w, h, layout);
		this.skin = skin;
		// Without a texture no pool is created, and the populator puts an empty label in each star
		// cell instead.
		if (starTexture != null) {
			starPool = new StarPool(this, starTexture);
		}		
	}
	
	public final void loadScores(int startrank, int range) {
		
		social.ScoreLoader.loadScoresByRank(new LeaderboardRankCallback(this), competition, startrank, range);
	}
	
	public final void setRowStyles(ah rowStyle, ah ownStyle) {

		// The first argument becomes otherStyle, which is used for other users' rows and for the
		// empty message. rowStyle is chosen per row later.
		this.otherStyle = rowStyle;
		this.ownStyle = ownStyle;
	}
	
	public final void setStatusText(String style, String text) {
		
		i();
		g().b(true, false).a(true, false);
		// A null style falls back to the skin's "default" entry.
		c(new p("status", text, skin.f(style == null ? "default" : style)));
		h();
	}
	
	public final void setUser(User user) {
		
		this.currentUser = user;
	}
	
	public final void loadUserScore(User user, int range) {
		
		social.ScoreLoader.loadScoresAroundUser(new LeaderboardUserCallback(this), competition, user, range);
	}
	
	public final void setCompetition(Competition comp) {
		
		this.competition = comp;
	}
	
	public final void showScores(ScoreList scores) {
		
		showScoresWithMessage(scores, "No Entries yet!");
	}
	
	public final void showScoresWithMessage(ScoreList scores, String emptyMessage) {
		
		// rows are built later by the posted populator
		l.b.i.a(new LeaderboardPopulator(this, scores, emptyMessage));
	}

}
