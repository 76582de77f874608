/*
 * Flies the camera to the long-jump start and resets the jumper there. On entry it places the
 * jumper at the start node facing negative z with zero speed. It aims the camera at the look-at
 * node and activates the secondary way controller toward the start camera node. Each update polls
 * that controller, and once it reports inactive the machine moves to the before-try state.
 * Touch-up resets the controller speed to maximum, and exit fades the wind music out.
 */
package meltevan.starter;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.MusicFade;
import com.badlogic.gdx.utils.l;

import meltevan.MainScreen;
import meltevan.MelteVan;

class FlyToLongJumpState extends com.badlogic.gdx.utils.ScreenState {
    final LongJumpGameState longJump;

    FlyToLongJumpState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        l.E = 5;
        MelteVan.instance.secondaryWayController.setSpeed(MelteVan.maxSpeed);
        MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
        if (longJump.modalWindow != null) {
            MusicFade.fade(longJump.modalWindow, 0.0f, 1.0f, true);
        }
        MusicFade.fade(MelteVan.windMusic, 0.0f, 0.25f, 1.0f, false);
        // -1 is kept when the daily description does not parse, so the daily layout only appears
        // when the parsed value equals the current choice.
        int i = -1;
        try {
            i = Integer.parseInt(MelteVan.socialSession.getClientSession().daily.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i == MelteVan.noChoice.intValue()) {
            MainScreen.instance.layoutDaily(true);
        }
        MelteVan.instance.groundRay.setActive(false);
        longJump.followController.setActive(false);
        // The fly-in ends when the secondary way controller turns inactive, which update checks
        // every frame.
        MelteVan.instance.secondaryWayController.setDynamicTarget(longJump.startCamNode.getWorldPosition());
        MelteVan.instance.secondaryWayController.setActive(true);
        longJump.camera.setLookAt(longJump.lookAtNode.getWorldPosition());
        longJump.jumper.setPosition(longJump.startNode.getWorldPosition());
        // Facing (0, 0, -1) matches the run direction: later states treat a smaller z as further
        // along the track.
        longJump.jumper.getRotation().lookAt(new Vector3(0.0f, 0.0f, -1.0f), Vector3.UP);
        longJump.jumperModel.setAnimation("idle");
        // Later states move the jumper by changing jumperPosition, so it is taken here after the
        // reset to the start node.
        longJump.jumperPosition = longJump.jumper.getWorldPosition();
        MelteVan.instance.moveController.setActive(false);
        // The run always begins from a standstill, and taps in the running state build speed from
        // zero.
        longJump.speed = 0.0f;
    }

    @Override
    public void onExit() {
        super.onExit();
        MusicFade.fade(MelteVan.windMusic, 0.0f, 1.0f, false);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        MelteVan.instance.secondaryWayController.setSpeed(MelteVan.maxSpeed);
        return true;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (!MelteVan.instance.secondaryWayController.isActive()) {
            longJump.enterState(longJump.beforeTryState);
        }
    }
}
