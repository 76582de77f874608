/*
 * Inert ISocialSession: each method does nothing or returns null or false. Callers get a null
 * achievement, challenge, state, user, client session and data holder, and a session that reports
 * logged out with no overlay.
 */
package social;

import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.core.model.Achievement;
import com.scoreloop.client.android.core.model.Challenge;
import com.scoreloop.client.android.core.model.User;

import java.util.Map;

import org.brasaro.client.serverManager.ClientSession;

public class SocialFAW implements ISocialSession {

    @Override
    public final Achievement getAchievement(String achievementId) {
        return null;
    }

    @Override
    public final void startNormalGame() {
    }

    /**
     * The score is dropped: there is no history entry and no submission, and doOnSuccess is never
     * run.
     */
    @Override
    public final void submitScore(double score, double minorScore, int gameMode, int maxMode,
            Map<String, Object> context, boolean showDialog, Runnable doOnSuccess) {
    }

    @Override
    public final void submitScoreWithHistory(double score, double minorScore, int gameMode, int maxMode,
            Map<String, Object> context, boolean showDialog, Runnable doOnSuccess, boolean addToHistory) {
    }

    @Override
    public final void resetMode(int mode) {
    }

    @Override
    public final void setUserName(String userName, Runnable doOnSuccess, az<String> forbiddenNames) {
    }

    @Override
    public final void awardAchievement(String achievementId, boolean showDialog) {
    }

    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    @Override
    public final Challenge getCurrentChallenge() {
        return null;
    }

    @Override
    public final State getState() {
        // SocialSessionFake reports normalGameState here; this returns no state at all.
        return null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final ISocialSession$AbsAllData getAllData() {
        // No data holder is returned; nothing here creates a SocialFAW$FAWAllData.
        return null;
    }

    @Override
    public final User getUser() {
        return null;
    }

    @Override
    public final ClientSession getClientSession() {
        return null;
    }

    @Override
    public final void submitAchievements() {
    }

    @Override
    public final boolean isOverlayShown() {
        return false;
    }

    @Override
    public final void onGameFinished() {
    }

}
