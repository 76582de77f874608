/*
 * Button listener that calls a with null on the app's string list, skipping the call when no list
 * exists.
 */
package meltevan;

class ShowAdListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   ShowAdListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(MelteVan.instance.stringList != null) {
         MelteVan.instance.stringList.a(null);
      }

   }
}
