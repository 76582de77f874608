/*
 * Callback that asks the client session to reload the daily data; any exception is printed and not
 * passed on.
 */
package meltevan;

class DailyReloadListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   DailyReloadListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      try {
         MelteVan.socialSession.getClientSession().reloadDaily();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
