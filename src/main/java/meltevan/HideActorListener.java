/*
 * Scene listener that sets the two-finger hint's E field to false, then passes null to the hint
 * action's a method.
 */
package meltevan;

class HideActorListener implements com.badlogic.gdx.scenes.scene2d.e {
   final MainScreen owner;

   HideActorListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.h event) {
      this.owner.twoFingerHint.E = false;
      this.owner.hintAction.a((com.badlogic.gdx.scenes.scene2d.e)null);
   }
}
