package meltevan.starter;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ModeSetterTask implements Runnable {
   final LongJumpGSClosure7 owner;

   ModeSetterTask(LongJumpGSClosure7 owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      MainScreen.instance.onDataChanged(MelteVan.noChoice.intValue());
   }
}
