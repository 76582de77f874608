/*
 * Button listener that hides a current GameOverlayState and clears pauseMenuOpen, then switches
 * the state machine to the menu state.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class PauseStarterListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   PauseStarterListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(MelteVan.instance.currentState instanceof GameOverlayState) {
         ((GameOverlayState)MelteVan.instance.currentState).hide();
         this.owner.pauseMenuOpen = false;
      }
      // The menu switch happens whatever the current state is.
      this.owner.stateMachine.changeState(this.owner.menuState);

   }
}
