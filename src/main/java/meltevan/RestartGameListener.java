/*
 * Button listener that restarts the game overlay by calling its onEnter and then hide, then fires
 * the optional i.g hook.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class RestartGameListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   RestartGameListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      // A current state that is not a GameOverlayState throws, naming the state.
      if(!(MelteVan.instance.currentState instanceof GameOverlayState)) {
         throw new RuntimeException("Want to restart but dont know how:" + MelteVan.instance.currentState);
      } else {
         ((GameOverlayState)MelteVan.instance.currentState).onEnter();
         ((GameOverlayState)MelteVan.instance.currentState).hide();
         // i.g, when present, is given true and then run, the same sequence used on main menu
         // entry.
         if(com.badlogic.gdx.utils.i.g != null) {
            com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
            com.badlogic.gdx.utils.i.g.a();
         }

      }
   }
}
