package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

/**
 * The Class ScoreFpsWarningCallback.
 */
class ScoreFpsWarningCallback implements ar 
{
  /**
   * The owner.
   */
  final JumpSuccessState owner;
  
  /**
   * Instantiates a new score fps warning callback.
   *
   * @param owner the owner
   */
  ScoreFpsWarningCallback (JumpSuccessState owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    // The message shows MelteVan.stageCount as the FPS needed for scores to be submitted.
    com.badlogic.gdx.utils.i.c.a ("Sry, scores are only submitted with FPS>=" + MelteVan.stageCount);    
  }

}
