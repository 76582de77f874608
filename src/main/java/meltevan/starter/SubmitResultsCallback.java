package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import org.brasaro.client.ClientRegistry;

/**
 * The Class SubmitResultsCallback.
 */
class SubmitResultsCallback implements ar 
{

  /**
   * The owner.
   */
  final JumpSuccessState owner;
  
  /**
   * Instantiates a new submit results callback.
   *
   * @param owner the owner
   */
  SubmitResultsCallback (JumpSuccessState owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a ()
  {
    // Submits the score record of the owner's long jump.
    ClientRegistry.newsApi.submit (owner.longJump.scoreRecord);
  }
}
