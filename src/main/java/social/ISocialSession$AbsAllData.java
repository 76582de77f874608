/*
 * Base holder for a session's local state: a PersistData with per-mode history, last known ranks
 * and instruction flags, plus listener slots and score caches. addHistoryScore and the two
 * instruction setters change persistedData and then call storeData. Each subclass defines
 * storeData, so whether those changes outlive the process depends on the subclass. checkRankings
 * compares the persisted ranks with the shared ISocialSession.currentRanks map, and
 * updateCurrentRanks copies one mode back into persistedData.
 */
package social;

import com.scoreloop.client.android.core.model.Score;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ISocialSession$AbsAllData implements Serializable {
    public static int modeCount = 6;
    public final static Integer NO_MODE = null;
    public static Integer currentMode = NO_MODE;
    public PersistData persistedData;
    public HistoryUpdateListener historyUpdate;
    public HistoryUpdateListener top5Update;
    public HistoryUpdateListener top10Update;
    public Runnable king7Submit;
    public final Map<Integer, List<Score>> playerScoreLeaderboardCache = new HashMap<Integer, List<Score>>();
    public final Map<Integer, List<Score>> highscoreCache = new HashMap<Integer, List<Score>>();

    public final List<Score> currentScore = new ArrayList<Score>();
    /**
     * This is the same map object as playerScoreLeaderboardCache, not a copy, so a write through
     * either name shows in both.
     */
    public final Map<Integer, List<Score>> currentScoreCache = playerScoreLeaderboardCache;

    /**
     * Every checkRankings call reuses this one list and clears it first, so a result held from an
     * earlier call changes too.
     */
    private List<RankChange> rankChanges = new ArrayList<RankChange>();

    public ISocialSession$AbsAllData(int modeCount) {
        persistedData = new PersistData(modeCount);
    }

    public ISocialSession$HistoryScore addHistoryScore(int mode, Double points, Double minorPoints) {
        ISocialSession$HistoryScore historyScore = persistedData.addHistoryScore(mode,points, minorPoints);
        storeData();
        return historyScore;
    }

    public List<RankChange> checkRankings() {
        rankChanges.clear();
        for (int mode = 0; mode < modeCount; mode++) {
            Integer lastKnownRank = persistedData.lastKnownRanks.get(mode);
            Integer rank = ISocialSession.currentRanks.get(mode);
            // A mode is reported only when both ranks exist and differ. For example,
            // lastKnownRanks {4:2} and currentRanks {4:3} give one RankChange(2, 3, 4).
            if (rank != null && lastKnownRank != null && !lastKnownRank.equals(rank)) {
                rankChanges.add(new RankChange(lastKnownRank, rank, mode));
            }
        }
        return rankChanges;
    }

    public void init() {
    }

    public void resetForceInstruction(int mode) {
        persistedData.forceInstructions.put(mode, true);
        storeData();
    }

    public abstract void restoreData();

    public abstract void retrieve();

    public void setForceInstructionShowed(int mode) {
        persistedData.forceInstructions.put(mode, false);
        storeData();
    }

    public boolean showForceInstructions(int mode) {
        boolean ret = false;
        // For a missing mode, get returns null and unboxing it throws; the catch turns that into
        // false.
        try {
            ret = persistedData.forceInstructions.get(mode);
        } catch (Exception e) {
        }
        return ret;
    }

    public abstract void storeData();

    public void updateCurrentRanks(int mode) {
        Integer rank = ISocialSession.currentRanks.get(mode);
        // With no current rank, -1 is stored, so a later rank of 5 shows up as a change from -1 to
        // 5.
        persistedData.lastKnownRanks.put(mode, rank != null ? rank : -1);
    }

}
