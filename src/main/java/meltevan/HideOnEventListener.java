/*
 * Event handler that ignores the event and clears E on activeMessageTween's a.
 */
package meltevan;

class HideOnEventListener
  implements a.a.b.c
{
  final MainScreen gameScreen;

  HideOnEventListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen;
  }

  @Override
  public final void a(a.a.d event)
  {
    this.gameScreen.activeMessageTween.a.E = false;
  }
}
