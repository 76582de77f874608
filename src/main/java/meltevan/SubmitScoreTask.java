/*
 * Runnable that submits the stored amount as a score, then posts the game data as a K7 message.
 */
package meltevan;

class SubmitScoreTask implements Runnable {
   final MainScreen owner;
   private final double amount;

   SubmitScoreTask(MainScreen owner, double amount) {
      this.owner = owner;
      this.amount = amount;
   }

   @Override
   public void run() {
      // The second value is 50000 plus the amount, so an amount of 120 sends 50120.
      MelteVan.socialSession.submitScore(this.amount, 50000.0 + this.amount, 0, MelteVan.maxRounds, null, false, null);
      MelteVan.postMessage("K7", "K7Score:" + MelteVan.gameData);
   }
}
