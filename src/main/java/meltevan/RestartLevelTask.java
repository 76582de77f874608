/*
 * Callback queued by ExitToMenuTask that calls onDraw on the current state, cast to
 * GameOverlayState.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class RestartLevelTask implements com.badlogic.gdx.utils.ar {
   final ExitToMenuTask owner;

   RestartLevelTask(ExitToMenuTask owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      ((GameOverlayState)MelteVan.instance.currentState).onDraw();
   }
}
