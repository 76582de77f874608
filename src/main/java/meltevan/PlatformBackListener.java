/*
 * Button listener that, on Android, runs the i.j hook if present, and on every other platform asks
 * the owner to update the user name.
 */
package meltevan;

import com.badlogic.gdx.Application;

class PlatformBackListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   PlatformBackListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(com.badlogic.gdx.m.a.b() == Application.ApplicationType.Android) {
         if(com.badlogic.gdx.utils.i.j != null) {
            com.badlogic.gdx.utils.i.j.a();
         }
      } else {
         this.owner.updateUsername();
      }

   }
}
