/*
 * Data holder for SocialSessionFake that keeps PersistData as JSON under the "context" key of the
 * prefs object named by SocialSessionFake.prefsName. restoreData parses that JSON and replaces the
 * owner's persistedData, while storeData writes it and then calls prefs.a(). Rank tracking is
 * switched off: checkRankings always returns a new empty list and updateCurrentRanks does nothing.
 */
package social;

import java.util.ArrayList;
import java.util.List;

public class SocialSessionFake$FakeAllData extends ISocialSession$AbsAllData {
        final SocialSessionFake owner;

        public SocialSessionFake$FakeAllData(SocialSessionFake socialSessionFake,int modeCount) {
            super(modeCount);
            this.owner=socialSessionFake;
        }

        @Override
        public List<RankChange> checkRankings() {
            return new ArrayList<RankChange>();
        }

        @Override
        public void restoreData() {
            try {
                com.badlogic.gdx.k prefs = com.badlogic.gdx.m.a.a(SocialSessionFake.prefsName);
                String str = prefs.a("context");

                if (str != null && str.length() > 0) {
                    owner.allData.persistedData = PersistData.fromJSON(str);
                    // NO_MODE is null, so this only checks that some mode is set.
                    if (currentMode != NO_MODE && owner.allData.historyUpdate != null) {
                        owner.allData.historyUpdate.onHistoryUpdate(currentMode);
                    }
                } else {
                    System.out.println("no prefs");
                }
            } catch (Exception e) {
                System.out.println("no prefs");
            }
        }

        @Override
        public void retrieve() {
            int mode = 0;
            while (mode < owner.modeCount) {
                // Fills placeholder ranks where each mode's rank equals its number; for example,
                // mode 3 gets rank 3.
                persistedData.lastKnownRanks.put(mode, mode);
                mode++;
            }
        }

        @Override
        public void storeData() {
            com.badlogic.gdx.k prefs = com.badlogic.gdx.m.a.a(SocialSessionFake.prefsName);
            prefs.a("context",owner.allData.persistedData.toJSON());
            prefs.a();
            System.out.println("wrote it!");
        }

        @Override
        public void updateCurrentRanks(int mode) {
        }

    }
