/*
 * Callback that submits the two UniversalData objects given at construction through the client
 * registry's news API, first then second.
 */
package meltevan;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

class SaveDataTask implements com.badlogic.gdx.utils.ar {
   final MainScreen owner;
   private final UniversalData firstData;
   private final UniversalData secondData;

   SaveDataTask(MainScreen owner, UniversalData firstData, UniversalData secondData) {
      this.owner = owner;
      this.firstData = firstData;
      this.secondData = secondData;
   }

   @Override
   public final void a() {
      // If the first submit throws, the second is never sent.
      ClientRegistry.newsApi.submit(this.firstData);
      ClientRegistry.newsApi.submit(this.secondData);
   }
}
