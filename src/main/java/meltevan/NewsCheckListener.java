/*
 * Callback that fetches news for the session's game group with a count of 5 and, when the newest
 * id differs from the last one seen, may show it and records that id.
 */
package meltevan;

import meltevan.dialogs.NewsWindow;
import meltevan.starter.GameOverlayState;
import org.fenvatro.server.connection.NewsList;
import org.brasaro.client.ClientRegistry;

class NewsCheckListener implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;

   NewsCheckListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      NewsList news = ClientRegistry.newsApi.getNewsRange(MelteVan.socialSession.getClientSession().getGameGroup().getId().intValue(), 5);
      if(news.size() > 0 && news.get(0).getId() != this.owner.lastNewsId) {
         // The news window opens unless aq.J is a GameOverlayState whose canHide returns true.
         if(!(com.badlogic.gdx.utils.aq.J instanceof GameOverlayState) || !((GameOverlayState)com.badlogic.gdx.utils.aq.J).canHide()) {
            this.owner.showResetDialog();
            // The window is reached through the news tween's actor, cast to NewsWindow.
            NewsWindow newsWindow = (NewsWindow)this.owner.newsTween.a;
            newsWindow.showNews(news);
         }

         if(this.owner.lastNewsId != -1L) {
            try {
               MelteVan.socialSession.getClientSession();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Storing the newest id means the same first item does not trigger the window again on
         // the next check.
         this.owner.lastNewsId = news.get(0).getId();
      }

   }
}
