/*
 * Score state: entry makes the score stage active and shows the K7 entry; exit records the stage
 * as previous, clears it and hides the K7 entry.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class ScoreState extends State {
   final MainScreen owner;

   ScoreState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.scoreStage;
      this.owner.showK7Entry();
   }

   @Override
   public void onExit() {
      super.onExit();
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      this.owner.hideK7Entry();
   }
}
