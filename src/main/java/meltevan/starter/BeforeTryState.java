/*
 * Waiting pose before a run starts. On entry it syncs the jumper, shows the forced instructions
 * once or switches the main screen to its game state, and holds the camera still with the jumper
 * idle. A touch starts the run unless the main screen is exiting. Leaving returns the main screen
 * to idle and places the high-score table.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;

import meltevan.MainScreen;
import meltevan.MelteVan;

class BeforeTryState extends com.badlogic.gdx.utils.ScreenState {
    final LongJumpGameState longJump;

    BeforeTryState(LongJumpGameState longJump, String name) {
        super(name);
        this.longJump = longJump;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        longJump.syncJumperPosition();
        // The flag is set right after the instructions are shown, so every later entry for the
        // same choice takes the else branch.
        if (MelteVan.socialSession.getAllData().showForceInstructions(MelteVan.noChoice)) {
            MainScreen.instance.showInstructions(MainScreen.instance.instructionKey);
            MelteVan.socialSession.getAllData().setForceInstructionShowed(MelteVan.noChoice);
        } else {
            MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
        }
        MelteVan.instance.secondaryWayController.setSpeed(MelteVan.maxSpeed);
        // With no look-at target and the follow controller off, the camera stays put until the
        // running state turns following back on.
        longJump.camera.setLookAt(null);
        longJump.followController.setActive(false);
        longJump.jumperModel.setAnimation("idle");
    }

    @Override
    public void onExit() {
        super.onExit();
        MainScreen.instance.stateMachine.changeState(MainScreen.instance.idleState);
        MainScreen.instance.placeHighScoreTable();
        MainScreen.instance.hideDailyPanel();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        boolean bool = true;
        // While the main screen is in its exit state the touch goes unconsumed (false) and no run
        // starts.
        if (MainScreen.instance.stateMachine.getCurrentState() != MainScreen.instance.exitState) {
            longJump.enterState(longJump.inTryState);
        } else {
            bool = false;
        }
        return bool;
    }
}
