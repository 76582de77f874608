/*
 * Button listener for continuing a game: it hides the current state when that state is a
 * GameOverlayState.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class ContinueStarterListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   ContinueStarterListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      // Any other current state throws a RuntimeException whose message carries that state's
      // string form, so the press never passes silently.
      if(!(MelteVan.instance.currentState instanceof GameOverlayState)) {
         throw new RuntimeException("Want to continue but dont know how:" + MelteVan.instance.currentState);
      } else {
         ((GameOverlayState)MelteVan.instance.currentState).hide();
      }
   }
}
