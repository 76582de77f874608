/*
 * Menu state for the daily panel: entry lays the panel out and may ask the player for a user name,
 * and exit hides the panel again.
 */
package meltevan;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.State;

import social.SocialSessionFake;

class DailyState extends State {
   final MainScreen owner;

   DailyState(MainScreen owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      this.owner.layoutDaily(false);
      // Players still carrying a generated "player..." name are asked for a real one
      boolean hasDefaultName;
      // The prompt needs all three: Android, a signed-in user, and a display name beginning with
      // "player" in any letter case, so "PlayerX" matches.
      if(com.badlogic.gdx.m.a.b() == Application.ApplicationType.Android && MelteVan.socialSession.getUser() != null && MelteVan.socialSession.getUser().getDisplayName().toLowerCase().startsWith("player")) {
         hasDefaultName = true;
      } else {
         hasDefaultName = false;
      }

      if(hasDefaultName) {
         this.owner.updateUsername();
      } else {
         // Failing that, a new user is also prompted once the fake session is initialized; a
         // session exception skips the prompt without stopping entry.
         try {
            if(MelteVan.socialSession.getClientSession().newUser && SocialSessionFake.initialized) {
               this.owner.updateUsername();
            }
         } catch (Exception e) {
            ;
         }
      }

   }

   @Override
   public void onExit() {
      super.onExit();
      this.owner.hideDailyPanel();
   }
}
