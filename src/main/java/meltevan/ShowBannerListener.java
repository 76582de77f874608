/*
 * Button listener that runs the app's finish task when one is set and does nothing otherwise.
 */
package meltevan;

class ShowBannerListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   ShowBannerListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(MelteVan.instance.onFinishTask != null) {
         MelteVan.instance.onFinishTask.a();
      }

   }
}
