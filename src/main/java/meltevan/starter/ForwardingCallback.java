/*
 * ar callback that keeps a RunnerWaitAction together with a delegate; its a() passes the delegate
 * to l.b.i.a instead of invoking it.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

class ForwardingCallback implements ar {
   final RunnerWaitAction action;
   private final ar delegate;

   ForwardingCallback(RunnerWaitAction action, ar delegate) {
      this.action = action;
      this.delegate = delegate;
   }

   @Override
   public final void a() {
      com.badlogic.gdx.utils.l.b.i.a(this.delegate);
   }
}
