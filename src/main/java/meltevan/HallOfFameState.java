/*
 * Menu state that shows the hall of fame on entry and hides it on exit, enabling the current app
 * state unless it is the menu starter.
 */
package meltevan;

import com.badlogic.gdx.utils.State;

class HallOfFameState extends State {
   final MainScreen owner;

   HallOfFameState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      if(MelteVan.instance.currentState != MelteVan.instance.menuStarter) {
         MelteVan.instance.currentState.setEnabled(true);
         com.badlogic.gdx.utils.aq.a(true);
      }

      // Only when l.B is set and the game is offline does it schedule with the player count and
      // the session user's id; failures are printed.
      if(com.badlogic.gdx.utils.l.B && !MelteVan.online) {
         try {
            MelteVan.schedule(MelteVan.playerCount, MelteVan.socialSession.getClientSession().getSessionUser().getId().intValue(), null);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      this.owner.showHallOfFame();
   }

   @Override
   public void onExit() {
      this.owner.hideHallOfFame();
      MelteVan.instance.currentState.setEnabled(false);
   }
}
