/*
 * Score record that Jackson maps to the short JSON keys "a", "b" and "c". The derived totalScore
 * is listed in the class's ignore list, so Jackson does not map it. A record qualifies once it
 * holds at least 7 results and 2 plays.
 */
package meltevan;

import java.util.HashMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties("totalScore")
public class ScoreData {
    // stored JSON keys
    @JsonProperty("a")
    public int                                  playCount = 0;
    @JsonProperty("b")
    public int                                  difficulty = 3;
    @JsonProperty("c")
    public HashMap<Integer, PercentCalculator> results = new HashMap<Integer, PercentCalculator>();

    /**
     * Adds up percent over all results, so an empty map gives 0.0.
     */
    public final Double getTotalScore() {
        Double s = 0.0;
        for( final PercentCalculator per : this.results.values() )
            s += per.percent;
        return s;
    }

    public final void copyFrom( final ScoreData source ) {
        // Assigns the source's map object itself, so both records then share the same results and
        // see each other's changes.
        this.results = source.results;
        this.playCount = source.playCount;
        this.difficulty = source.difficulty;
    }

    public final boolean qualifies() {
        boolean result = true;
        // Both conditions must hold: 7 results with 1 play gives false, and 7 results with 2 plays
        // gives true.
        result &= this.results.size() >= 7;
        result &= this.playCount >= 2;

        return result;
    }
}
