/*
 * Builds the daily world championship window: a discipline title, a ranking list, the player's own
 * score list, three ChampionRow entries and a time-left text. populate reads the daily competition
 * from the social session, sets the title and discipline, starts the champions load through
 * ScoreLoader with a ChampsCallback, and hands both LeaderboardPanel widgets the user and the
 * competition. It sizes their requests by l.o. refresh is populate with no first-rank action and
 * runs once at the end of construction. updateTimeLeft is called from outside, by
 * TimerTickListener, and only rewrites timeLeftLabel.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.ui.aa;
import com.badlogic.gdx.scenes.scene2d.ui.ah;
import com.badlogic.gdx.scenes.scene2d.ui.aj;
import com.badlogic.gdx.scenes.scene2d.ui.f;
import com.badlogic.gdx.scenes.scene2d.ui.g;
import com.badlogic.gdx.scenes.scene2d.ui.i;
import com.badlogic.gdx.scenes.scene2d.ui.p;

import java.util.Calendar;
import java.util.Locale;

import gdxe.ui.LeaderboardPanel;
import meltevan.MainScreen;
import meltevan.MelteVan;
import social.ScoreLoader;

public class WorldChampionshipPanel extends i{

    	private final p disciplineLabel;
    	public final LeaderboardPanel rankWidget;
    	public final LeaderboardPanel scoreWidget;
        public final aa champsTable;
        public final ChampionRow firstRow;
        public final ChampionRow secondRow;
        public final ChampionRow thirdRow;
        private final p timeLeftLabel;
        
        private float remainingMinutes = 0f;
        private long lastUpdateTime = 0;
    public WorldChampionshipPanel(String name, d stage, String title, int width, int height, g window, aj defaultTabStyle){
        super(name, stage, "World Championship of the Day", width, height, window);
        super.g().b(false, false).a(true, false).a(1);
        ah dtStyle = new ah(MainScreen.bigFont, com.badlogic.gdx.graphics.g.f); 
        this.disciplineLabel = new p("top10", "Discipline",dtStyle);
        this.c(this.disciplineLabel);
        super.g().b(true, false).a(true, false).i(5);
        this.rankWidget = new LeaderboardPanel(MainScreen.uiFactory, stage, 0, 0, defaultTabStyle, MainScreen.atlas.findRegion("star"));
        this.rankWidget.setRowStyles(MainScreen.instance.normalStyle, MainScreen.instance.highlightStyle);
        this.rankWidget.O.a(1,0,0,1);
        this.rankWidget.setStatusText(null, "Loading...(touch to skip)");
        this.c(this.rankWidget).b((int)H, (int)(I * 0.4f));
        super.g().b(false, false).a(true, false).g(10).a(1);
        super.c(new p("top10", "Your Rank:",MainScreen.uiFactory.f("default-rg")) ).a(1);
        super.g().b(true, false).
        a(true, false);
        
        this.scoreWidget = new LeaderboardPanel(MainScreen.uiFactory, stage,  0, 0, defaultTabStyle, MainScreen.atlas.findRegion("star"));
        
        this.scoreWidget.setStatusText(null, "Loading...(touch to skip)");
        this.scoreWidget.O.a(1,0,0,1);
        this.scoreWidget.F = com.badlogic.gdx.utils.l.l * 30;
        this.scoreWidget.setRowStyles(MainScreen.instance.normalStyle, MainScreen.instance.highlightStyle);
        this.c(this.scoreWidget).b((int)H, (int)(I * 0.2f));
        
        this.g();
        //Nochmal ein Table!
        this.champsTable = new f("champs", stage, width, 0, MainScreen.instance.plainPaneStyle);
        this.firstRow = new ChampionRow("", (int)(width * 0.33f), 0, "No Champion", 10d, 1, "default-rg");
        this.secondRow =new ChampionRow("", (int)(width * 0.33f), 0, "No Second", 10d, 2, "default-rg");
        this.thirdRow = new ChampionRow("", (int)(width * 0.33f), 0, "No Third", 10d, 3, "default-rg");
        
        this.champsTable.g().b(true, false).a(true, false).a(8);
        this.champsTable.c(this.firstRow);
        this.champsTable.c(this.secondRow);
        this.champsTable.c(this.thirdRow);
        
        this.g();
        this.c(this.champsTable).b(true, false).a(true, false).c(3);
       
        this.timeLeftLabel = MainScreen.uiFactory.b("timeleft", "Time left:", "default-rg");
        this.g();
        this.c(this.timeLeftLabel);
        
        // With no client session, this first populate just returns false, and both lists keep
        // their "Loading..." status text.
        this.refresh();
    }
    
    /**
     * Returns true only when a client session exists and the steps after the inner try finish
     * without throwing. A failure inside the inner try is printed and does not stop success.
     * firstRankAction runs only when the competition's context has a "payonly" entry, and refresh
     * passes null.
     */
    public final boolean populate(Runnable firstRankAction){
        boolean success = false;
        try {
            if(MelteVan.socialSession.getClientSession() != null){
                try {
                    // The competition's description must hold the discipline id as a number. If
                    // parsing or any step up to loadChamps throws, the exception is printed and
                    // the label and champions stay as they were, but the leaderboards below are
                    // still set up.
                    int disciId = Integer.parseInt(MelteVan.socialSession.getClientSession().daily.getDescription());
                    //Sonderspiele
                    if(MelteVan.socialSession.getClientSession().daily.getContext().get("payonly") != null ){
                        this.a("World Championship(PAY-ONLY)");
                        if(firstRankAction != null) {
                            firstRankAction.run();
                        }
                    }
                    this.disciplineLabel.a(MainScreen.disciplineNames.get(disciId));
                    ScoreLoader.loadChamps(new ChampsCallback(this), disciId);
                    
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            
            this.rankWidget.setUser(MelteVan.socialSession.getClientSession().getSessionUser());
            this.rankWidget.setCompetition(MelteVan.socialSession.getClientSession().daily);
            // The thresholds pick the second argument: l.o up to 320 gives -6, 321 to 480 gives
            // -8, 481 to 600 gives -12, and above 600 gives -15. For example, l.o = 480 falls in
            // the -8 band.
            if(com.badlogic.gdx.utils.l.o < 321){
                this.rankWidget.loadScores(1, -6);
            }else if(com.badlogic.gdx.utils.l.o < 481){
                this.rankWidget.loadScores(1, -8);
                
            }else if(com.badlogic.gdx.utils.l.o < 601){
                this.rankWidget.loadScores(1, -12);
            }else{
                this.rankWidget.loadScores(1, -15);
            }
            this.scoreWidget.setUser(MelteVan.socialSession.getClientSession().getSessionUser());
            this.scoreWidget.setCompetition(MelteVan.socialSession.getClientSession().daily);
            // Above 600, 8 is passed, otherwise 5. So l.o = 600 pairs -12 with 5, while 601 pairs
            // -15 with 8.
            if(com.badlogic.gdx.utils.l.o > 600){
            	this.scoreWidget.loadUserScore(MelteVan.socialSession.getClientSession().getSessionUser(), 8);
            } else {
	            this.scoreWidget.loadUserScore(MelteVan.socialSession.getClientSession().getSessionUser(), 5);
            }
     
            success = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        
        return success;
    
    }
    public final boolean refresh(){
        return this.populate(null);
    }
    
    public final void updateTimeLeft(){
    	
        // getTimeInMillis counts milliseconds since the epoch whatever the locale, so
        // Locale.GERMANY does not change the difference computed below.
        Calendar desktopCal = Calendar.getInstance(Locale.GERMANY);
        try {
        	// A null session or competition throws here. The exception is printed and the label
        	// keeps its previous text.
        	remainingMinutes = ((MelteVan.socialSession.getClientSession().daily.getEndDate().getTime()-desktopCal.getTimeInMillis())/60000f);
        	
        	// The casts truncate toward zero. 150.7 minutes gives hours 2 and minutes (int)(150.7
        	// - 120) = 30, shown as "2h 30 mins". After the end, -90.5 minutes shows as "-1h -30
        	// mins".
        	int hours = (int)((float)remainingMinutes / 60f);
			int minutes = (int)((float)remainingMinutes - (int)((float)remainingMinutes / 60f) * 60);
            timeLeftLabel.a("Time left: " + hours + "h " + minutes + " mins");
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
