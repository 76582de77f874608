/*
 * Callback that sets the E field of the daily panel tween's actor to false.
 */
package meltevan;

class ResetFlagListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   ResetFlagListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.dailyPanelTween.a.E = false;
   }
}
