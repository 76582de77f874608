/*
 * Runnable held by a JumpSuccessState; running it reports a data change to the main screen for the
 * mode held in noChoice.
 */
package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ModeSetterTask implements Runnable {
   final JumpSuccessState owner;

   ModeSetterTask(JumpSuccessState owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
   }
}
