package meltevan.starter;

import com.badlogic.gdx.graphics.g3d.Animator;

/**
 * The Class RunSpeedListener.
 */
class RunSpeedListener implements com.badlogic.gdx.graphics.g3d.a_2 
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new run speed listener.
   *
   * @param owner the owner
   */
  RunSpeedListener(RunnerScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a (Animator animator)
  {
    // Switches to fastrun with playback speed equal to speed times speedMultiplier.
    owner.playerModel.setAnimation ("fastrun", 0);
    owner.playerModel.setSpeed (owner.speed * RunnerScreen.speedMultiplier);    
  }
}
