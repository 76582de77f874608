/*
 * Button listener that ignores the pressed actor and, only when the shared i.o handler is set,
 * calls its a().
 */
package meltevan;

class CloseListener
  implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;

  CloseListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen; }
  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller) { if (com.badlogic.gdx.utils.i.o != null)
      com.badlogic.gdx.utils.i.o.a();
  }
}
