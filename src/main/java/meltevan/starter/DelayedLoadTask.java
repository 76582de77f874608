/*
 * Runnable that StartScreenState.onEnter starts on its own thread; when onRestartTask is set after
 * the sleep, it hands that task to i.a.a and marks isDesktop.
 */
package meltevan.starter;

import meltevan.MelteVan;

class DelayedLoadTask implements Runnable {
   final StartScreenState owner;

   DelayedLoadTask(StartScreenState owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      try {
         // wait before posting the pending restart task
         Thread.sleep(8000L);
         if(MelteVan.instance.onRestartTask != null) {
            com.badlogic.gdx.utils.i.a.a(MelteVan.instance.onRestartTask);
            MelteVan.instance.isDesktop = true;
         }
      } catch (Exception e) {
         // Any exception, including an interrupt during the sleep, is printed and the task ends.
         e.printStackTrace();
      }

   }
}
