package meltevan.starter;

import gdxe.command.Command;

/**
 * The Class JumpWaitState.
 */
class JumpWaitState implements Command
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new jump wait state.
   *
   * @param owner the owner
   */
  JumpWaitState (RunnerScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final String getName ()
  {
    return "jumpwait";
  }
  
  @Override
  public final void execute (Object param)
  {
    // The parameter must be a String holding a float; any other value throws.
    float pause = Float.parseFloat ((String)param);
    // Speed and floor are both cleared before the wait is queued.
    owner.speed = 0;
    owner.speedFloor = 0;
    com.badlogic.gdx.utils.l.b.i.a (new RunnerWaitAction (this, pause));
  }
}
