/*
 * Runnable that sets MainScreen.instance's exitState and hides the current overlay state;
 * currentState must be a GameOverlayState, or the cast fails.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class StartRunnable
  implements java.lang.Runnable
{
  final MainScreen gameScreen;

  StartRunnable(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen;
  }

  @Override
  public void run()
  {
    this.gameScreen.setState(MainScreen.instance.exitState);
    ((GameOverlayState)MelteVan.instance.currentState).hide();
  }
}
