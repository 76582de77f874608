package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MainScreen;

/**
 * The Class ThrowModeStartCallback.
 */
class ThrowModeStartCallback implements ar 
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new throw mode start callback.
   *
   * @param owner the owner
   */
  ThrowModeStartCallback(RunnerScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    // Outside throw mode the run starts with a GoGoGo message; in throw mode it goes straight to
    // the finish state.
    if (!RunnerScreen.settings.getThrowmode ())
    {
      owner.stateMachine.changeState (owner.runningState);
      MainScreen.instance.showMessage ("GoGoGo!!!", true, 500, com.badlogic.gdx.graphics.g.d);
    }
    else
      owner.stateMachine.changeState (owner.finishState);
  }
}
