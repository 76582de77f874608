/*
 * Pause menu state: entry makes the pause stage active, enables the current state, sets
 * pauseMenuOpen and slides the menu in.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class PauseMenuState extends State {
   final MainScreen owner;

   PauseMenuState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.pauseStage;
      MelteVan.instance.currentState.setEnabled(true);
      com.badlogic.gdx.utils.aq.a(true);
      // Exit does not reset this flag; PauseStarterListener clears it.
      this.owner.pauseMenuOpen = true;
      this.owner.slideInPauseMenu();
   }

   @Override
   public void onExit() {
      super.onExit();
      // Exit records the stage, disables the current state and slides the pause menu out.
      this.owner.previousState = this.owner.activeState;
      MelteVan.instance.currentState.setEnabled(false);
      this.owner.activeState = null;
      this.owner.slideOutPauseMenu();
   }
}
