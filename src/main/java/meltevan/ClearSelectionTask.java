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
    this.gameScreen.activeDialog = null;
    this.gameScreen.dialogPane.a.E = false;
  }
}
