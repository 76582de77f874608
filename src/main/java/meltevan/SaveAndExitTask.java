/*
 * Runnable that resets game data, stores all session data, leaves the game and returns to the
 * menu.
 */
package meltevan;

class SaveAndExitTask implements Runnable {
   final MainScreen owner;

   SaveAndExitTask(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      MelteVan.resetGameData();

      // A failed store is printed but does not stop the exit.
      try {
         MelteVan.socialSession.getAllData().storeData();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.owner.leaveGame();
      this.owner.setState(this.owner.menuState);
   }
}
