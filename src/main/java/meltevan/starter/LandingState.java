package meltevan.starter;

import gdxe.command.Command;

/**
 * The Class LandingState.
 */
class LandingState implements Command 
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new landing state.
   *
   * @param owner the owner
   */
  LandingState(RunnerScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final String getName ()
  {
    return "landing";
  }

  @Override
  public final void execute (Object param)
  {
    // The floor limits how far water can later lower the 0.75 speed set here.
    owner.speedFloor = RunnerScreen.landingSpeedFloor;
    owner.speed = 0.75f;
  }
}
