package meltevan;

import animation.core.Animation;
import animation.core.callback.FinishCallback;

class AnimationDoneListener implements FinishCallback {
   final MainScreen owner;

   AnimationDoneListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void onFinished(Animation animation) {
      this.owner.animating = false;
   }
}
