/*
 * Callback that drops the owner screen's modal stage reference by setting it to null.
 */
package meltevan;

class ClearFlagsListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   ClearFlagsListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      this.owner.modalStage = null;
   }
}
