/*
 * Sets the E flag of the owning screen's paidOnlyButton when run, nothing else.
 */
package meltevan;

class DailyPopulateCallback implements Runnable {
   final MainScreen owner;

   DailyPopulateCallback(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.paidOnlyButton.E = true;
   }
}
