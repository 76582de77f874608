package meltevan;

import animation.core.Animation;
import animation.core.callback.FinishCallback;

class CallbackFinishListener implements FinishCallback {
   final MainScreen owner;
   private final com.badlogic.gdx.utils.ar callback;

   CallbackFinishListener(MainScreen owner, com.badlogic.gdx.utils.ar callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onFinished(Animation animation) {
      this.owner.previousState = null;
      if(this.callback != null) {
         this.callback.a();
      }

   }
}
