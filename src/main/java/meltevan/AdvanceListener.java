/*
 * Button listener that runs the cancel task stored on the MelteVan instance when pressed, and does
 * nothing if no task is set.
 */
package meltevan;

class AdvanceListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   AdvanceListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(MelteVan.instance.onCancelTask != null) {
         MelteVan.instance.onCancelTask.a();
      }

   }
}
