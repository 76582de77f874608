package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ModeSetterTask implements Runnable {
   final LongJumpCallbacks owner;

   ModeSetterTask(LongJumpCallbacks owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
   }
}
