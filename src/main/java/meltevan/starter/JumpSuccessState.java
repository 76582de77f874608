/*
 * Handles a landed jump. It fades in the victory music, persists the first successful jump and
 * computes the distance past marker2. It shows that distance, fills the shared score record,
 * raises the session best, stores a per-timer result when restarting and submits the score. A
 * check on tap count against distance can block saving. Exit zeroes the speed and turns the follow
 * controller off.
 */
package meltevan.starter;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.MusicFade;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;
import com.scoreloop.client.android.core.model.User;

import java.util.Date;

import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.PercentCalculator;

class JumpSuccessState extends ScreenState {
    /**
     * Cleared by the tap-count check and read by the result storage and both submission paths.
     */
    private boolean saveScore;
    final LongJumpGameState longJump;

    JumpSuccessState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    void OnNewCurrentBest() {
    }

    @Override
    public void onEnter() {
        if (l.J) {
            MelteVan.sprungSound.play(MelteVan.textScale);
        }
        MusicFade.fade(MelteVan.victoryMusic, 0.0F, 0.55F, 1.0F, false);
        MusicFade.fade(MelteVan.windMusic, 0.0F, 0.025F, false);
        if (i.g != null) {
            i.g.a(Boolean.valueOf(true));
            i.g.a();
        }
        // The first landed jump is written to persisted data once, which also stops the fault
        // state's hint message.
        if (!MelteVan.socialSession.getAllData().persistedData.gotJump) {
            MelteVan.socialSession.getAllData().persistedData.gotJump = true;
            MelteVan.socialSession.getAllData().storeData();
        }
        MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
        // Distance is the z gap past marker2 divided by 3 and truncated to hundredths. A gap of 10
        // gives 1000 / 3 = 333.33, which becomes 333 and then 3.33.
        float f = (int) ((Math.abs(longJump.jumperPosition.z) - Math.abs(longJump.marker2Position.z)) * 100.0F / 3.0) / 100.0F;
        this.saveScore = true;
        if (MelteVan.isRestarting) {
            // The second value shown is always the distance plus 32000, the same offset that is
            // passed to submitScore.
            MainScreen.instance.showResult("Score", new Double(f), Double.valueOf(new Double(f).doubleValue() + 32000.0D),
                    PercentCalculator.computePercent(MelteVan.noChoice.intValue(), new Double(f)), 0);
        } else {

            MainScreen.instance.showResult("Score", new Double(f), Double.valueOf(new Double(f).doubleValue() + 32000.0D), null, 0);
        }
        // More than 10 distance with fewer than 25 taps recorded by the in-zone state blocks
        // saving and shows an apology toast.
        if ((longJump.scoreRecord.getValue1() < 25.0D) && (f > 10.0F)) {
            this.saveScore = false;
            if (i.d != null) {
                i.d.a("Sry, there was a problem with submitting your excellent jump! Please try again!");
            }
        }
        longJump.scoreRecord.setType(MelteVan.noChoice + " - LONGJUMP");

        longJump.scoreRecord.setValue3(new Double(f));
        longJump.scoreRecord.setDate(new Date());
        User user = MelteVan.socialSession.getUser();
        // Without a user, the identifier falls back to "NO USER ID:" followed by the level seed.
        longJump.scoreRecord.setUser1(user == null ? "NO USER ID:" + MelteVan.levelSeed : user.getIdentifier());
        if (i.i != null) {
            i.i.a();
        }
        if (l.B) {
            Scheduler.instance().poster().a(new SubmitResultsCallback(this));
        }
        // bestScore only rises, and bestText is rebuilt only when it does.
        if (f > longJump.bestScore) {
            OnNewCurrentBest();
            longJump.bestScore = f;
            longJump.bestText = ("Current Best:" + longJump.bestScore);
        }
        // For the current timer key, a result is stored only if none exists or the new distance is
        // larger, so a weaker jump never replaces a better one.
        if ((MelteVan.isRestarting) && (MelteVan.gameData.playCount < MelteVan.gameData.difficulty) && (this.saveScore)) {
            Double previousResult;
            if (MelteVan.gameData.results.get(MelteVan.getTimerSeconds()) != null) {
                previousResult = MelteVan.gameData.results.get(MelteVan.getTimerSeconds()).value;
            } else {
                previousResult = null;
            }
            if (previousResult == null) {
                MelteVan.addScore(MelteVan.getTimerSeconds(), new Double(f));
            } else if (previousResult < f) {
                MelteVan.addScore(MelteVan.getTimerSeconds(), new Double(f));
            }
        }
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            // On Android, submission also requires Gdx.b.g() to reach MelteVan.stageCount.
            // Otherwise, when i.c is non-null, a ScoreFpsWarningCallback goes to i.a.a.
            if (Gdx.b.g() >= MelteVan.stageCount) {
                if (this.saveScore) {
                    LongJumpGameState.unlockJumpAchievements(f, true);
                    // Inside this branch the platform is Android, so the ternary always passes
                    // null as the final argument.
                    MelteVan.socialSession.submitScore(new Double(f).doubleValue(), 32000.0D + new Double(f).doubleValue(), 0, MelteVan.noChoice.intValue(), null, false, Gdx.app.getType() == Application.ApplicationType.Android ? null : new ModeSetterTask(this));
                }
                if (!l.B) {
                }
            } else if (i.c != null) {
                i.a.a(new ScoreFpsWarningCallback(this));
            }
        } else if (this.saveScore) {
            // Off Android, submission needs only saveScore and comes with a ResetHudTask.
            MelteVan.socialSession.submitScore(new Double(f).doubleValue(), 32000.0D + new Double(f).doubleValue(), 0, MelteVan.noChoice.intValue(), null, false, new ResetHudTask(this));
        }
    }

    @Override
    public void onExit() {
        // The jumper stops when the next state begins, and the camera stops following it.
        longJump.speed = 0.0F;
        longJump.followController.setActive(false);
    }
}
