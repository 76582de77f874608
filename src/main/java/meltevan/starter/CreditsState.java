/*
 * Flies the camera along the straight line from the "credits_start" node toward "credits_end" at a
 * fixed rate, and starts over from the start node once the end is passed. Entering switches the
 * main screen's state machine to its credits state, turns off the follow controller, idles the
 * player and clears the camera's look-at target. It then derives a unit direction and a remaining
 * distance, which update uses to step the camera. A touch release blocks input, shows the runner
 * screen and moves the main state machine to its exit state; onExit unblocks input again.
 */
package meltevan.starter;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ScreenState;

import meltevan.MainScreen;
import meltevan.MelteVan;

class CreditsState extends ScreenState {
   final RunnerScreen screen;
   float dist = 0.0F;
   final Vector3 direction = new Vector3();
   /**
    * Both nodes are looked up once, when the state is built, so MelteVan.instance and its root
    * node must already exist at that point.
    */
   Node creditsEnd = MelteVan.instance.rootNode.descendentMatch("credits_end");
   Node creditsStart = MelteVan.instance.rootNode.descendentMatch("credits_start");

   CreditsState(RunnerScreen runnerScreen, String name) {
      super(name);
      this.screen = runnerScreen;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.creditsState);
      MelteVan.instance.followController.setActive(false);
      MelteVan.instance.playerModel.setAnimation("idle");
      MelteVan.instance.playerModel.setSpeed(1.0F);
      MelteVan.instance.characterComponent.smMove.changeState(MelteVan.instance.characterComponent.stateIdle);
      MelteVan.camera.setLookAt(null);
      // The length is stored before normalizing: start (0,0,0) and end (0,0,7) give dist 7 and
      // direction (0,0,1).
      this.direction.set(this.creditsEnd.getWorldPosition()).sub(this.creditsStart.getWorldPosition());
      this.dist = this.direction.len();
      this.direction.nor();
   }

   @Override
   public void onExit() {
      super.onExit();
      MainScreen.instance.inputBlocked = false;
   }

   @Override
   public boolean touchUp(int screenX, int screenY, int pointer, int button) {
      MainScreen.instance.inputBlocked = true;
      this.screen.show();
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.exitState);
      return super.touchUp(screenX, screenY, pointer, button);
   }

   @Override
   public void update(float delta) {
      super.update(delta);
      // The camera and dist use the same 0.175 rate, so dist is the path still ahead; a path of 7
      // runs out after 40 units of delta.
      this.dist = this.dist - 0.175F * delta;
      MelteVan.camera.getPosition().add(this.direction.tmp().mul(0.175F * delta));
      MelteVan.camera.translationDirty = true;
      // restart the credits flight once the end has been reached
      if(this.dist < 0.0F) {
         MelteVan.camera.setPosition(this.creditsStart.getWorldPosition());
         MelteVan.camera.translationDirty = true;
         // Re-running onEnter recomputes direction and dist, and repeats the main state change and
         // the player resets.
         this.onEnter();
      }

   }
}
