package meltevan.starter;

import com.badlogic.gdx.utils.ar;

/**
 * The Class GoToGameOverCallback.
 */
class GoToGameOverCallback implements ar 
{
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new go to game over callback.
   *
   * @param owner the owner
   */
  GoToGameOverCallback (RunnerScreen owner)
  {
    this.owner = owner;
  }

  /**
   * Moves the runner's state machine to its finish state when the callback fires.
   */
  @Override
  public final void a ()
  {
    owner.stateMachine.changeState (owner.finishState); 
  }

}
