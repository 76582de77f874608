/*
 * Shows a header and three ChampionRow entries for the current champions, and refreshes them when
 * the scheduler's poster notifies. The constructor registers a ChampsRefreshListener, which calls
 * loadChampions to fetch entries 0 to 6 into champsByPlace and then calls showChampion(0) to copy
 * one entry into the rows. showChampion can only show what an earlier loadChampions stored.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.ui.aj;
import com.badlogic.gdx.scenes.scene2d.ui.f;
import com.badlogic.gdx.scenes.scene2d.ui.p;

import java.util.HashMap;

import meltevan.MainScreen;

import org.fenvatro.server.connection.CurrentChamps;
import org.brasaro.client.ClientRegistry;

public class ChampsPanel extends f{
	/**
	 * Keys are the indices 0 to 6 passed to getCurrentChamps. A null reply is stored as well and
	 * later skipped by showChampion.
	 */
	private HashMap <Integer, CurrentChamps> champsByPlace = new HashMap<Integer, CurrentChamps>();

	public final p header;
	public final ChampionRow winnerRow;
    public final ChampionRow secondRow;
    public final ChampionRow thirdRow;
    public ChampsPanel(String name, d stage,
    		int width, int height, aj windowStyle, String styleName){
        super(name, stage, width, height, windowStyle);
        
        O.a(com.badlogic.gdx.graphics.g.b).m = 1f;
        header = MainScreen.uiFactory.a("Current Champs:", "Current Champs:");
        g().b(true, false).a(true, false).a(8);
        c(header);
        winnerRow = new ChampionRow("", (int)(width * 0.33f), 0, "No Champion", 10d, 1, styleName);
        secondRow = new ChampionRow("", (int)(width * 0.33f), 0, "No Second", 10d, 2, styleName);
        thirdRow = new ChampionRow("", (int)(width * 0.33f), 0, "No Third", 10d, 3, styleName);
        g().b(true, false).a(true, false).a(8);
        c(winnerRow);
        c(secondRow);
        c(thirdRow);
        
        
        //Reload and show the champions when notified
        com.badlogic.gdx.utils.Scheduler.instance().poster().a(new ChampsRefreshListener(this));
     
    }
    /**
     * Copies the winner, second and third names and results of the stored entry into the three
     * rows. A missing key or a null entry leaves the rows unchanged, and any exception is printed
     * and swallowed.
     */
    public final void showChampion(int place){
    	try {
			//Nur wenn aktualisiert
			if(champsByPlace != null && champsByPlace.containsKey(place)) {
				CurrentChamps champ = champsByPlace.get(place);
				if (champ != null){
					winnerRow.setUserName(champ.winnerName);
					winnerRow.setScore(champ.winnerResult);
					secondRow.setUserName(champ.secondName);
					secondRow.setScore(champ.secondResult);
					thirdRow.setUserName(champ.thirdName);
					thirdRow.setScore(champ.thirdResult);
				}
			}
    	} catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
    /**
     * Makes seven server calls, for indices 0 to 6, and each reply overwrites the earlier entry
     * under the same key.
     */
    public final void loadChampions(){
    	for(int i=0; i<7; i++){
    		CurrentChamps champ = ClientRegistry.serverApi.getCurrentChamps(i);
    		champsByPlace.put(i, champ);
    	}
    }
}
