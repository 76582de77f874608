/*
 * Callback that clears the owner's modalStage field, leaving no modal stage referenced.
 */
package meltevan;

class ClearTaskListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   ClearTaskListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.modalStage = null;
   }
}
