/*
 * Button listener that flips the shared sound-effects flag l.J, shows the sound-off icon when it
 * turns off and hides it when it turns on, and keeps the static a_2.a equal to the opposite of the
 * flag. The new value is then saved to the social session.
 */
package meltevan;

class SfxToggleListener
  implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;

  SfxToggleListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen;
  }

  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller)
  {
    com.badlogic.gdx.utils.l.J = (!com.badlogic.gdx.utils.l.J);

    if (!com.badlogic.gdx.utils.l.J) {
      this.gameScreen.soundOffIcon.E = true;
      com.badlogic.gdx.scenes.scene2d.actors.a_2.a = true;
    } else {
      this.gameScreen.soundOffIcon.E = false;
      com.badlogic.gdx.scenes.scene2d.actors.a_2.a = false;
    }

    try
    {
      // A failed save is only printed; the toggle stays in effect in memory.
      MelteVan.socialSession.getAllData().persistedData.playSFX = com.badlogic.gdx.utils.l.J;
      MelteVan.socialSession.getAllData().storeData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
