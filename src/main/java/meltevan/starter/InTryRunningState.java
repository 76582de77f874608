/*
 * Run-up before the take-off zone. Entry counts a play, syncs game data, fades music in and
 * enables the follow controller and the stage. Each tap changes speed by 0.4 and is counted, while
 * each update drains 1 unit of speed per second, clamps it at zero, moves and animates the jumper
 * and refreshes the speed label and energy bar. Once the jumper's z drops below marker1, the
 * machine hands over to the in-zone state.
 */
package meltevan.starter;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.MusicFade;
import com.badlogic.gdx.utils.i;

import meltevan.MainScreen;
import meltevan.MelteVan;

class InTryRunningState extends ScreenState {
    final LongJumpGameState longJump;
    /**
     * Countdown in seconds between repeated hint toasts. It only ticks while the speed hits zero,
     * and it is reset to 5 after each toast.
     */
    private float toastTimer = 5.0F;

    InTryRunningState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        // The play count is compared with the difficulty when the fault and success states decide
        // whether to store a result.
        MelteVan.gameData.playCount = (1 + MelteVan.gameData.playCount);
        MelteVan.syncGameData();
        MusicFade.fade(longJump.modalWindow, 0.0F, MelteVan.scale, 4.0F, true);
        MusicFade.fade(MelteVan.funkMusic, 0.0F, 0.15F, true);
        longJump.followController.setActive(true);
        MelteVan.instance.hudNode.setPosition(longJump.startCamNode.getWorldPosition());
        longJump.stage.setEnabled(true);
        if (i.g != null) {
            i.g.a(Boolean.valueOf(false));
            i.g.a();
        }
    }

    boolean playerInZone() {
        // Running goes toward decreasing z, so being past marker1 means a smaller z.
        return longJump.jumperPosition.z < longJump.marker1Position.z;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Returning false leaves touch-down unhandled, and all speed changes happen on touch-up.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        longJump.previousSpeed = longJump.speed;
        // On Android the first pointer accelerates and any other pointer brakes and animates the
        // sign hint. On other platforms mouse button 0 accelerates and any other button brakes.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            if (pointer == 0) {
                longJump.speed = (0.4F + longJump.speed);
            } else {
                longJump.speed -= 0.4F;
                MainScreen.instance.animateSignHint();
            }
        } else if (button == 0) {
            longJump.speed = (0.4F + longJump.speed);
        } else {
            longJump.speed -= 0.4F;
            MainScreen.instance.animateSignHint();
        }
        // jumpCount counts every tap, including braking taps. The in-zone state later saves it as
        // value1 of the score record.
        longJump.jumpCount++;
        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public void update(float delta) {
        if (!aq.t()) {
            super.update(delta);
            longJump.previousSpeed = longJump.speed;
            longJump.speed -= delta;
            longJump.elapsedTime = (delta + longJump.elapsedTime);
            if (longJump.speed < 0.0F) {
                // The first toast appears only after about 5 seconds of frames spent at zero
                // speed.
                if ((this.toastTimer < 0.0F) && (i.d != null)) {
                    i.d.a(
                            "Tap the screen as fast as possible to get speed and keep the screen touched to jump a bit before the marker");
                    this.toastTimer = 5.0F;
                } else {
                    this.toastTimer -= delta;
                }
                longJump.speed = 0.0F;
            }
            if (playerInZone()) {
                // The rest of this frame still runs after the state change, so the jumper moves
                // once more.
                longJump.enterState(longJump.inZoneState);
            }
            longJump.moveJumper();
            longJump.updateAnimation();
            // The label shows twice the speed, truncated: speed 1.3 gives 2. The text is rebuilt
            // in the shared buffer only when this integer changes.
            int i = (int) (2.0F * longJump.speed);
            if (i != longJump.lastSpeed) {
                longJump.textBuffer.setLength(0);
                longJump.textBuffer.append("Speed: ").append(i);
                longJump.speedLabel.a(longJump.textBuffer.toString(), false);
                longJump.lastSpeed = i;
            }
            longJump.energyBar.setValue(longJump.speed);
        }
    }
}
