/*
 * Tween callback that sets the owner's highscoresShown flag back to false when its tween reports
 * back.
 */
package meltevan;

class AnimationDoneListener implements a.a.b.c {
   final MainScreen owner;

   AnimationDoneListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(a.a.d tween) {
      this.owner.highscoresShown = false;
   }
}
