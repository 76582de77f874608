/*
 * State entered before a game: on entry it clears the aq flag, makes the in-game stage active and
 * shows the overview.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class BeforeGameState extends State {
   final MainScreen owner;

   BeforeGameState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      com.badlogic.gdx.utils.aq.a(false);
      this.owner.activeState = this.owner.ingameStage;
      this.owner.showOverview();
   }

   @Override
   public void onExit() {
      super.onExit();
      // The stage is saved as previousState before activeState is cleared, so later code can still
      // tell which stage was shown last.
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      this.owner.hideOverview();
   }
}
