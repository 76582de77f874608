/*
 * Holds one login's state for the daily competition and sends scores for it. reloadDaily fills
 * daily, the login count, the game group id and the mode through the server and user APIs in
 * ClientRegistry. addScore PUTs a score under this session's game group.
 */
package org.brasaro.client.serverManager;

import org.fenvatro.data.Session;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.model.competition.Score;
import org.brasaro.client.ClientRegistry;

public class ClientSession extends Session{
    public Competition daily;
    public int amountLogins = 0;
    public boolean newUser = false;
    /**
     * Static, so every ClientSession shares it, and it keeps the group of whichever daily was
     * loaded last.
     */
    public static int gameGroupId = -1;
    public int dailyMode = -1;

    /**
     * Adds a Score to the Daily
     *
     * @param score
     */
    public void addScore(String eventName, Score score ) {
        RestClient.getInstance().put(RestClient.BASE_URL+"session/addscore/groupId/"+getGameGroup().getId()+"/eventName/"+eventName, score);
    }

    /**
     * Reloads the Daily
     */
    public void reloadDaily() {
        try {
            daily = ClientRegistry.serverApi.getCompetition(this);
            // If getUserLogins yields null, getValue throws and the catch below skips the rest,
            // leaving daily set but the group and mode unchanged.
            amountLogins = ClientRegistry.userApi.getUserLogins(getSessionUser().getId()).getValue();
            if(daily != null) {
                gameGroupId = daily.getGameGroup().getId();
                // The daily's description is read as the mode number, so a non-numeric description
                // throws NumberFormatException, which is caught below.
                dailyMode = Integer.parseInt(daily.getDescription());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
