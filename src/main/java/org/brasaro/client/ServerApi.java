/*
 * Contract for the server's event and competition queries: event lookup, current champions,
 * hall-of-fame listings and ranks, medals and score lists.
 */
package org.brasaro.client;

import org.fenvatro.data.Session;
import org.fenvatro.model.Event;
import org.fenvatro.model.User;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.CurrentChamps;
import org.fenvatro.server.connection.HallOfFame;
import org.fenvatro.server.connection.IntegerList;
import org.fenvatro.server.connection.NewInteger;
import org.fenvatro.server.connection.ScoreList;

public interface ServerApi {

    /**
     * The class argument fixes the Event subtype that is returned, so the caller gets a typed
     * result with no cast; the event is found by a type and value pair within a group.
     */
    public <T extends Event> T getEvent(Class<T> clazz, String type, String typevalue, int groupId);

    public CurrentChamps getCurrentChamps(int mode);

    public Competition getCompetition(Session session);

    public HallOfFame getHallOfFame(int groupId, int mode, int amount);

    public HallOfFame getHallOfFameRanked(int userId, int mode, int groupId, int amount);

    public IntegerList getUserMedals(int userId, int medalNumber);

    public NewInteger getUserHofRank(int userId, int mode, int groupId);

    public ScoreList getScores(Competition competition, int index, int amount);

    public ScoreList getUserScores(Competition competition, User user, int amount);

}
