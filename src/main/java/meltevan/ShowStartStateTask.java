/*
 * Runnable that sets the owner screen's state to the disciplines state.
 */
package meltevan;

class ShowStartStateTask implements Runnable {
   final MainScreen owner;

   ShowStartStateTask(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.setState(this.owner.disciplinesState);
   }
}
