/*
 * Shows a fixed notice through i.c.a, then submits a score of zero for the highscore mode of the
 * active node's RunComponent.
 */
package meltevan.starter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;
import meltevan.components.RunComponent;

/**
 * The Class SubmitScoreCallback.
 */
class SubmitScoreCallback implements ar 
{
  /**
   * The owner.
   */
  final RunFinishState owner;
  
  /**
   * Instantiates a new submit score callback.
   *
   * @param owner the owner
   */
  SubmitScoreCallback (RunFinishState owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    com.badlogic.gdx.utils.i.c.a ("Sry,because of a bug the sling-part was left out!It would be nice if you could leave a reply what disciplines you tried until now! Sry for that!");
    // The last argument is null on Android, so a HighscoreRunnable is handed over only on other
    // platforms.
    MelteVan.socialSession.submitScore (new Double (0), 0, 0, owner.screen.activeNode.getController (RunComponent.class).getHighscoreMode (), null, false, (com.badlogic.gdx.m.a.b () == ApplicationType.Android) ? null : new HighscoreRunnable (this));
  }
 }
