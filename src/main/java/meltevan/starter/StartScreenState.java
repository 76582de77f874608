/*
 * Starts the starter screen. It points the camera at the overlay node, enables the secondary
 * waypoint controller, ground ray and look-at, and turns the follow controller off. It may hand
 * over the restart task right away, and a DelayedLoadTask thread tries the same handoff after its
 * sleep. Exit posts FPS and heap figures as an INFO-START message.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;

import meltevan.MelteVan;

class StartScreenState extends ScreenState {
   final StarterScreen screen;

   StartScreenState(StarterScreen starterScreen, String name) {
      super(name);
      this.screen = starterScreen;
   }

   @Override
   public void onEnter() {
      super.onEnter();
      if(com.badlogic.gdx.utils.i.n != null) {
         com.badlogic.gdx.utils.i.n.a();
      }

      MelteVan.camera.setLookAt(MelteVan.instance.overlayNode.getWorldPosition());
      MelteVan.instance.secondaryWayController.setActive(true);
      MelteVan.instance.secondaryWayController.setInitalSpeed();
      MelteVan.instance.followController.setActive(false);
      MelteVan.instance.groundRay.setActive(true);
      MelteVan.instance.followController.setActive(false);
      MelteVan.instance.lookAt.setActive(true);
      MelteVan.instance.secondaryWayController.backToWaypoints();
      // When l.B is false and a restart task exists, it is handed over at once; the delayed thread
      // checks onRestartTask again later.
      if(!com.badlogic.gdx.utils.l.B && MelteVan.instance.onRestartTask != null) {
         com.badlogic.gdx.utils.i.a.a(MelteVan.instance.onRestartTask);
         MelteVan.instance.isDesktop = true;
      }

      (new Thread(new DelayedLoadTask(this))).start();
   }

   @Override
   public void onExit() {
      super.onExit();
      MelteVan.postMessage("INFO-START", "FPS:" + com.badlogic.gdx.m.b.g() + " java-heap:" + com.badlogic.gdx.m.a.c() + " native-heap:" + com.badlogic.gdx.m.a.d());
   }

   @Override
   public boolean touchUp(int screenX, int screenY, int pointer, int button) {
      // Disables aq.J and returns true, so the release counts as handled and super.touchUp is
      // never called.
      com.badlogic.gdx.utils.aq.J.setEnabled(false);
      return true;
   }
}
