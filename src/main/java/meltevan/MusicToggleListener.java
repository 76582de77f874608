/*
 * Button listener that flips the shared music flag l.I. Turning it off shows the music-off icon
 * and queues one ShutdownTask, while turning it on hides the icon and queues a FadeTask for each
 * track in l.M. The new flag is then saved to the social session's persisted data.
 */
package meltevan;

import com.badlogic.gdx.b.b;

class MusicToggleListener
  implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;

  MusicToggleListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen;
  }

  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller)
  {
    com.badlogic.gdx.utils.l.I = (!com.badlogic.gdx.utils.l.I);

    if (!com.badlogic.gdx.utils.l.I) {
      this.gameScreen.musicOffIcon.E = true;
      com.badlogic.gdx.utils.l.b.i.a(new ShutdownTask(this));
    } else {
      this.gameScreen.musicOffIcon.E = false;

      for (int i = 0; i < com.badlogic.gdx.utils.l.M.size(); i++) {
        b localMusic = com.badlogic.gdx.utils.l.M.get(i);
        com.badlogic.gdx.utils.l.b.i.a(new FadeTask(this, localMusic));
      }
    }

    try
    {
      // A failed save is only printed, so the toggle still takes effect in memory.
      MelteVan.socialSession.getAllData().persistedData.playMusic = com.badlogic.gdx.utils.l.I;
      MelteVan.socialSession.getAllData().storeData();
    } catch (Exception e) {
      e.printStackTrace();
    }
    System.out.println("SWITCH! PlayMusic:" + com.badlogic.gdx.utils.l.I);
  }
}
