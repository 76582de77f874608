/*
 * Holds a MainScreen and, when run, sets its modalStage to null and clears E on overlayTween's a.
 */
package meltevan;

class ClearSelectionTask
  implements com.badlogic.gdx.utils.ar
{
  final MainScreen gameScreen;

  ClearSelectionTask(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen;
  }

  @Override
  public final void a()
  {
    this.gameScreen.modalStage = null;
    this.gameScreen.overlayTween.a.E = false;
  }
}
