/*
 * Instructions state: entry makes the instruction stage active and shows results; exit records
 * that stage as previous, clears it and hides results.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class InstructionsState extends State {
   final MainScreen owner;

   InstructionsState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.instructionStage;
      this.owner.showResults();
   }

   @Override
   public void onExit() {
      super.onExit();
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      this.owner.hideResults();
   }
}
