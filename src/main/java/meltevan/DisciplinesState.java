/*
 * Menu state for picking disciplines: entry makes the disciplines stage active and either leaves
 * or enters the game; exit slides the menu out and disables the aq.J state.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class DisciplinesState extends State {
   final MainScreen owner;

   DisciplinesState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.disciplinesStage;
      // isRestarting picks the branch: StartModeListener sets it true before switching here, and
      // SoundOffListener sets it false.
      if(!MelteVan.isRestarting) {
         this.owner.leaveGame();
         this.owner.inGame = false;
      } else {
         this.owner.enterGame();
         this.owner.inGame = true;
      }

      // The menu starter is never enabled here; any other current state is enabled and the aq flag
      // set.
      if(com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
         com.badlogic.gdx.utils.aq.J.setEnabled(true);
         com.badlogic.gdx.utils.aq.a(true);
      }

   }

   @Override
   public void onExit() {
      super.onExit();
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      com.badlogic.gdx.utils.aq.a(false);
      this.owner.slideOutMenu();
      com.badlogic.gdx.utils.aq.J.setEnabled(false);
   }
}
