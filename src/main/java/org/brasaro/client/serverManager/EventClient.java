/*
 * Implements ServerApi by building event/ query URLs and handing them to the shared RestClient,
 * which decodes the JSON reply into the requested type. Results are whatever RestClient returns,
 * which is null in offline mode or after a failed request. getHallOfFameRanked and getUserHofRank
 * also catch exceptions themselves and return null. getCompetition reuses fetchDaily with the
 * session's game group id.
 */
package org.brasaro.client.serverManager;

import org.fenvatro.data.Session;
import org.fenvatro.model.Event;
import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.model.competition.Score;
import org.fenvatro.server.connection.CurrentChamps;
import org.fenvatro.server.connection.HOFElement;
import org.fenvatro.server.connection.HallOfFame;
import org.fenvatro.server.connection.IntegerList;
import org.fenvatro.server.connection.NewInteger;
import org.fenvatro.server.connection.ScoreList;
import org.brasaro.client.ServerApi;

public class EventClient implements ServerApi{
    @Override
    public final <T extends Event> T getEvent(Class<T> clazz, String type, String typevalue,int groupId) {
        // Only typevalue is URL-encoded; type and groupId are concatenated as they are, so type
        // must not contain characters that need escaping.
        return RestClient.getInstance().getAccept(RestClient.BASE_URL+"event/geteventbytype?type="+type+"&typevalue="+java.net.URLEncoder.encode(typevalue)+"&groupId="+groupId,clazz,"application/json");
    }

    @Override
    public final Competition getCompetition(Session session) {
        // The session must carry a game group, or getGameGroup().getId() throws before any request
        // is made.
        return fetchDaily(session.getGameGroup().getId());
    }

    @Override
    public final CurrentChamps getCurrentChamps(int mode) {
        return RestClient.getInstance().getAccept(RestClient.BASE_URL+"event/getchamps?MODE="+mode,CurrentChamps.class,"application/json");
    }

    @Override
    public final HallOfFame getHallOfFame(int groupId, int mode, int amount) {
        // Uses getWithMapping so RestClient also receives HOFElement as the element class when
        // decoding the HallOfFame reply.
        return RestClient.getInstance().getWithMapping(RestClient.BASE_URL+"event/halloffamescore?groupId="+groupId+"&amount="+amount+"&MODE="+mode,HallOfFame.class,HOFElement.class,"application/json");
    }

    @Override
    public final HallOfFame getHallOfFameRanked(int userId, int mode, int groupId, int amount) {
        HallOfFame hallOfFame = null;
        try {
            hallOfFame = RestClient.getInstance().getAccept(RestClient.BASE_URL+"event/get_user_hof_around?userid="+userId+"&MODE="+mode+"&groupId="+groupId+"&amount="+amount,HallOfFame.class,"application/json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hallOfFame;
    }

    @Override
    public final IntegerList getUserMedals(int userId, int medalNumber) {
        // medalNumber goes out as the medalnr parameter, and the reply is decoded as an
        // IntegerList with Integer given as the element class.
        return RestClient.getInstance().getWithMapping(RestClient.BASE_URL+"event/usermedals?userid="+userId+"&medalnr="+medalNumber, IntegerList.class, Integer.class,"application/json");
    }

    @Override
    public final ScoreList getScores(Competition competition, int index, int amount) {
        // index is sent as the rank to start from and amount as how many scores to return, for the
        // competition's event id.
        return RestClient.getInstance().getWithMapping(RestClient.BASE_URL+"event/getscoresbyrank?eventid="+competition.getId()+"&rank="+index+"&amount="+amount,ScoreList.class, Score.class,"application/json");
    }

    @Override
    public final ScoreList getUserScores(Competition competition,User user, int amount) {
        // Asks for amount scores around the given user's entry in the competition, rather than
        // from a fixed rank as getScores does.
        return RestClient.getInstance().getWithMapping(RestClient.BASE_URL+"event/getscoresarounduser?eventid="+competition.getId()+"&userid="+user.getId()+"&amount="+amount,ScoreList.class, Score.class,"application/json");
    }

    @Override
    public final NewInteger getUserHofRank(int userId, int mode, int groupId) {
        NewInteger newInteger = null;
        try {
            newInteger = RestClient.getInstance().getAccept(RestClient.BASE_URL+"event/get_user_hof_rank?userid="+userId+"&MODE="+mode+"&groupId="+groupId,NewInteger.class,"application/json");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newInteger;
    }

    public final Competition fetchDaily(int groupId){
        // Returns null if no daily could be fetched, which ClientSession.reloadDaily checks before
        // reading it.
        return RestClient.getInstance().getAccept(RestClient.BASE_URL+"event/getdaily?groupId="+groupId, Competition.class,"application/json");
    }
}
