package meltevan.starter;

import com.badlogic.gdx.utils.ar;

/**
 * The Class ReturnToMenuCallback.
 */
class ReturnToMenuCallback implements ar 
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new return to menu callback.
   *
   * @param owner the owner
   */
  ReturnToMenuCallback(RunnerScreen owner)
  {
    this.owner = owner;
  }

  /**
   * Moves to the finish state, the same step GoToGameOverCallback takes.
   */
  @Override
  public final void a ()
  {
    owner.stateMachine.changeState (owner.finishState);
  }
}
