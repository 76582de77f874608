/*
 * Sends the finished run as one record: the type joins the highscore mode and name with " - ",
 * value3 holds owner.result, value2 the value of m.b.g(), and the extras carry the plus and jump
 * counts as "Plus:" and "Jumps:" text.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import java.util.Date;

import meltevan.MelteVan;

import org.fenvatro.data.UniversalData;
import org.brasaro.client.ClientRegistry;

/**
 * The Class SubmitHighscoreCallback.
 */
class SubmitHighscoreCallback implements ar 
{
  /**
   * The owner.
   */
  final RunnerScreen owner;
  
  /**
   * Instantiates a new submit highscore callback.
   *
   * @param owner the owner
   */
  SubmitHighscoreCallback(RunnerScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void a ()
  {
    UniversalData data = new UniversalData ();
    // For a mode "run" and a name "A", the type is "run - A".
    data.setType (RunnerScreen.settings.getHighscoreMode () + " - " + RunnerScreen.settings.getName ());
    data.setValue3 (new Double (owner.result));
    data.setDate (new Date ());
    data.setUser1 (MelteVan.socialSession.getUser ().getIdentifier ());
    data.setValue2 ((double)com.badlogic.gdx.m.b.g ());
    data.setExtra1 ("Plus:" + RunnerScreen.plusCount);
    data.setExtra2 ("Jumps:" + RunnerScreen.jumpCount);  
    ClientRegistry.newsApi.submit (data);
  }
}
