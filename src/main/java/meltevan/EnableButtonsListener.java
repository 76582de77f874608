/*
 * Callback that sets the D field to true on the actors of the score main-menu, score challenge and
 * again tweens.
 */
package meltevan;

class EnableButtonsListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   EnableButtonsListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.scoreMainMenuTween.a.D = true;
      this.owner.scoreChallengeTween.a.D = true;
      this.owner.againTween.a.D = true;
   }
}
