/*
 * Tween callback that clears the owner's previousState and then runs the follow-up callback given
 * at construction.
 */
package meltevan;

class CallbackFinishListener implements a.a.b.c {
   final MainScreen owner;
   private final com.badlogic.gdx.utils.ar callback;

   CallbackFinishListener(MainScreen owner, com.badlogic.gdx.utils.ar callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void a(a.a.d tween) {
      this.owner.previousState = null;
      // The follow-up is optional: a null callback only clears the state.
      if(this.callback != null) {
         this.callback.a();
      }

   }
}
