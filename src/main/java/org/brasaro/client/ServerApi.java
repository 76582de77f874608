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

    public <T extends Event> T getEvent(Class<T> type, String userName, String password, int userId);

    public CurrentChamps getCurrentChamps(int severId);

    public Competition getCompetition(Session session);

    public HallOfFame getHallOfFame(int mode, int medal, int page);

    public HallOfFame getHallOfFameRanked(int mode, int medal, int page, int scores);

    public IntegerList getUserMedals(int mode, int user);

    public NewInteger getUserHofRank(int medal, int user, int enabled);

    public ScoreList getScores(Competition competition, int opt, int user);

    public ScoreList getUserScores(Competition competition, User User, int medal);

}
