/*
 * Ends a throw: without the isBia setting it goes straight to the finish state; with it, it
 * records split times, adjusts the result by the seconds from calculateBiaSecs and returns to
 * running.
 */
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
  final ThrowingState owner;
  
  /**
   * Instantiates a new time bonus callback.
   *
   * @param owner the owner
   */
  TimeBonusCallback(ThrowingState owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    if (!RunnerScreen.settings.getIsBia ())
      owner.screen.stateMachine.changeState (owner.screen.finishState);
    else
    {
      // A splitStartTime of -1 marks the first call; the second call stores the end time and
      // queues AfterThrowCallback.
      if (owner.screen.splitStartTime == -1)
        owner.screen.splitStartTime = owner.screen.elapsedTime;
      else
      {
        owner.screen.splitEndTime = owner.screen.elapsedTime;
        com.badlogic.gdx.utils.l.b.i.a (new AfterThrowCallback (this));
      }
      float secs = owner.calculateBiaSecs (owner.screen.throwScore);
      // Subtracting makes a positive value a bonus: 2.5 secs lowers result by 2.5, -1 raises it by
      // 1, and zero still shows as a bonus.
      owner.screen.result -= secs;
      if (secs >= 0)
        MainScreen.instance.showMessage ("TIME BONUS:" + com.badlogic.gdx.utils.s.a (secs), true, 1500, com.badlogic.gdx.graphics.g.d);
      else
        MainScreen.instance.showMessage ("TIME LOST:" + com.badlogic.gdx.utils.s.a (secs), true, 1500, com.badlogic.gdx.graphics.g.c);
      owner.screen.stateMachine.changeState (owner.screen.runningState);
    }
  }
}
