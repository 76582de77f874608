/*
 * Serializable record of one finished run: its score, minor score, creation date and a submited
 * flag. Records order by minor score from highest to lowest, so PersistData can keep each mode's
 * history sorted best first.
 */
package social;

import java.io.Serializable;
import java.util.Date;

public class ISocialSession$HistoryScore implements Serializable,Comparable<ISocialSession$HistoryScore> {
    public Double score;
    public Double minorscore;
    public Date date;
    public boolean submited=false;

    /**
     * No-argument constructor, used when Jackson builds instances in PersistData.fromJSON.
     */
    public ISocialSession$HistoryScore() {
        super();
    }

    public ISocialSession$HistoryScore(Double scoreValue, Double minorScoreValue) {
        this(new Date(), scoreValue, minorScoreValue);
    }

    public ISocialSession$HistoryScore(Date date, Double scoreValue, Double minorScoreValue) {
        super();
        this.date = date;
        this.score = scoreValue;
        this.minorscore = minorScoreValue;
    }

    @Override
    public int compareTo(ISocialSession$HistoryScore o) {
        // Compares o to this, which reverses natural order: minorscores 3.0 and 5.0 sort as 5.0
        // then 3.0. Both minorscores must be non-null.
        return o.minorscore.compareTo(minorscore);
    }

    public Date getDate() {
        return date;
    }

    public Double getMinorscore() {
        return minorscore;
    }

    public Double getScore() {
        return score;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMinorscore(Double minorscore) {
        this.minorscore = minorscore;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return Double.toString(score);
    }

}
