package org.fenvatro.server.connection;

import java.io.Serializable;
import java.util.ArrayList;

import org.fenvatro.model.competition.Score;

/**
 * A serializable list of Score entries that holds a page or range of results.
 */
public class ScoreList extends ArrayList<Score> implements Serializable {

    public ScoreList() {
        super();
    }

}
