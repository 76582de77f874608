/*
 * Handles a failed jump. Entry plays the fail sound when l.J is set, swaps the music and shows
 * hints to players who have never landed a jump. It starts the fall animation, posts a zero-score
 * task and may store a 0 result. Updates slide the jumper to a stop, and after 0.75 seconds a zero
 * score is shown once. Exit zeroes the speed and turns the follow controller off.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.MusicFade;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;

import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.PercentCalculator;

class JumpFaultState extends ScreenState {
    final LongJumpGameState longJump;
    float faultTimer = 0.0F;
    boolean scoreVisible = false;

    JumpFaultState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        if (l.J) {
            MelteVan.failSound.play();
        }
        MusicFade.fade(MelteVan.windMusic, 0.0F, 0.025F, false);
        MusicFade.fade(MelteVan.firebrandMusic, 0.0F, 5.0F, true);
        if (i.g != null) {
            i.g.a(Boolean.valueOf(true));
            i.g.a();
        }
        // gotJump is only set by the success state, so these hints keep appearing until one jump
        // has landed.
        if (!MelteVan.socialSession.getAllData().persistedData.gotJump) {
            MainScreen.instance.showMessage("- Jump earlier!\n- Press display at about the stone!\n- Keep it pressed until you jump!", new MenuOpenRunnable(
                    this), null);
        }
        longJump.jumperModel.setAnimation("fall", 1);
        this.faultTimer = 0.75F;
        this.scoreVisible = false;
        Scheduler.instance().poster().a(new SubmitZeroScoreTask(this));
        // Slot 0 is filled with 0 only while restarting, only below the difficulty's play count
        // and only if the slot is empty, so an existing result is kept.
        if ((MelteVan.isRestarting) && (MelteVan.gameData.playCount < MelteVan.gameData.difficulty) && (MelteVan.gameData.results.get(0) == null)) {
            MelteVan.addScore(0, Double.valueOf(0.0D));
        }
    }

    @Override
    public void onExit() {
        longJump.speed = 0.0F;
        longJump.followController.setActive(false);
    }

    @Override
    public void update(float delta) {
        if (!aq.t()) {
            longJump.moveJumper();
            // Braking at 8 per second stops a speed of 4 within half a second.
            longJump.speed -= 8.0F * delta;
            if (longJump.speed < 0.0F) {
                longJump.speed = 0.0F;
            }
            // scoreVisible makes the result appear once. Until the delay passes, the timer counts
            // down instead.
            if ((this.faultTimer < 0.0F) && (!this.scoreVisible)) {
                MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
                if (MelteVan.socialSession.isLoggedIn()) {
                    MainScreen.instance.showResult("Score:", Double.valueOf(0.0D), Double.valueOf(0.0D), null, 0);
                } else if (MelteVan.isRestarting) {
                    MainScreen.instance.showResult("Score:", Double.valueOf(0.0D), Double.valueOf(0.0D),
                            PercentCalculator.computePercent(MelteVan.noChoice.intValue(), Double.valueOf(0.0D)), 0);
                } else {
                    MainScreen.instance.showResult("Score:", Double.valueOf(0.0D), Double.valueOf(0.0D), null, 0);
                }
                this.scoreVisible = true;
            } else {
                this.faultTimer -= delta;
            }
        }
    }
}
