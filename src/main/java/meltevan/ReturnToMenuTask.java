/*
 * Runnable that switches the owner screen to its menu state when run.
 */
package meltevan;

class ReturnToMenuTask implements Runnable {
   final MainScreen owner;

   ReturnToMenuTask(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.setState(this.owner.menuState);
   }
}
