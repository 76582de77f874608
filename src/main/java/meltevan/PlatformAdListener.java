/*
 * Button listener that runs the optional i.i hook, then calls a on the app's string list.
 */
package meltevan;

import com.badlogic.gdx.Application;

class PlatformAdListener implements com.badlogic.gdx.scenes.scene2d.actors.d {
   final MainScreen owner;

   PlatformAdListener(MainScreen owner) {
      this.owner = owner;
   }

   @Override
   public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 button) {
      if(com.badlogic.gdx.utils.i.i != null) {
         com.badlogic.gdx.utils.i.i.a();
      }

      // The string list call needs Android, the l.B flag and a non-null list.
      if(com.badlogic.gdx.m.a.b() == Application.ApplicationType.Android && com.badlogic.gdx.utils.l.B && MelteVan.instance.stringList != null) {
         MelteVan.instance.stringList.a();
      }

   }
}
