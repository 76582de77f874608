package meltevan.starter;

import com.badlogic.gdx.utils.ar;

/**
 * The Class RunAnimationCallback.
 */
class RunAnimationCallback implements ar 
{
  
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new run animation callback.
   *
   * @param owner the owner
   */
  RunAnimationCallback (RunnerScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a ()
  {
    // Plays runjump forward, then notifies runStartListener when one is set.
    owner.playerModel.setAnimation ("runjump", 1);
    owner.playerModel.getCurrentAnimator ().setAnimationDirection ((byte) 1);
    if (owner.runStartListener != null)
      owner.runStartListener.a ();
  }  
}
