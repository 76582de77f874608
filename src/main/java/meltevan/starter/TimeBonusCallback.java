package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MainScreen;

/**
 * The Class TimeBonusCallback.
 */
class TimeBonusCallback implements ar 
{
  
  /**
   * The owner.
   */
  final RunnerTimerCallbacks owner;
  
  /**
   * Instantiates a new time bonus callback.
   *
   * @param owner the owner
   */
  TimeBonusCallback(RunnerTimerCallbacks owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    if (!RunnerScreen.runnerData.getIsBia ())
      owner.screen.stateMachine.changeState (owner.screen.stateMenu);
    else
    {
      if (owner.screen.biaStart == -1)
        owner.screen.biaStart = owner.screen.biaCurrent;
      else
      {
        owner.screen.biaEnd = owner.screen.biaCurrent;
        com.badlogic.gdx.utils.l.b.i.a (new BiaTimeRunnable (this));
      }
      float secs = owner.calculateBiaSecs (owner.screen.biaCurrent);
      owner.screen.bonusScore -= secs;
      if (secs >= 0)
        MainScreen.instance.showMessage ("TIME BONUS:" + com.badlogic.gdx.utils.s.a (secs), true, 1500, com.badlogic.gdx.graphics.g.d);
      else
        MainScreen.instance.showMessage ("TIME LOST:" + com.badlogic.gdx.utils.s.a (secs), true, 1500, com.badlogic.gdx.graphics.g.c);
      owner.screen.stateMachine.changeState (owner.screen.stateRunning);
    }
  }
}
