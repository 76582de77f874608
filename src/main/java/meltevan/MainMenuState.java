/*
 * Main menu state: entry makes the main stage active, enables the current app state unless it is
 * the menu starter, and calls onShow.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class MainMenuState extends State {
   final MainScreen owner;

   MainMenuState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.activeState = this.owner.mainStage;
      if(MelteVan.instance.currentState != MelteVan.instance.menuStarter) {
         MelteVan.instance.currentState.setEnabled(true);
         com.badlogic.gdx.utils.aq.a(true);
      }

      // The i.g hook is optional; when present it is given true and then run, the same sequence
      // RestartGameListener uses.
      if(com.badlogic.gdx.utils.i.g != null) {
         com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
         com.badlogic.gdx.utils.i.g.a();
      }

      this.owner.onShow();
   }

   @Override
   public void onExit() {
      super.onExit();
      // Unlike entry, exit disables the current state even when it is the menu starter.
      MelteVan.instance.currentState.setEnabled(false);
      this.owner.previousState = this.owner.activeState;
      this.owner.activeState = null;
      this.owner.onExit();
   }
}
