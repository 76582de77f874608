/*
 * Prepares the starter screen each time it is shown: on the first show it adds the root node and
 * switches the main state machine to the starter state, then it activates the ground ray and
 * enters its show state. Outside Android it restores the social session data, warns a guest user,
 * and loads a stored score from preferences into the game data.
 */
package meltevan.starter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;

import meltevan.MainScreen;
import meltevan.MelteVan;
import meltevan.ScoreData;

import org.codehaus.jackson.map.ObjectMapper;
import org.brasaro.client.ClientRegistry;

/**
 * The Class StarterScreen.
 */
public class StarterScreen extends aq {
  
  /** The multipliers. */
  public static float [] multipliers = new float [] {2.0f, 5.0f, 10.0f, 1};
  
  /** The tint. */
  float[] tint = new float [] {1, 0, 0, 0};
  
  /** The started. */
  boolean started = false;
  
  /** The mapper. */
  ObjectMapper mapper = new ObjectMapper ();
  
  /**
   * The root node.
   */
  Node rootNode;
  
  /**
   * The screen state.
   */
  public ScreenState screenState;
  
  
  /**
   * Instantiates a new starter screen.
   *
   * @param rootNode the root node
   */
  public StarterScreen (Node rootNode)
  {
    this.rootNode = rootNode;    
    screenState = new StartScreenState (this, "showStartScreen");
  }
  
  @Override
  public final void d ()
  {
    super.d ();
    // started keeps the root node from being added again when the screen is shown a second time.
    if (!started)
    {
      N.addNode (rootNode);
      started = true;
      MainScreen.instance.stateMachine.changeState (MainScreen.instance.stateStarter);
      
    }
    MelteVan.instance.groundRay.setActive (true);
    MelteVan.instance.groundRay.setMode (1);
    
    this.enterState(screenState);
    
    // Skipped only when both l.B and ClientRegistry.debugMode are true.
    if (!com.badlogic.gdx.utils.l.B || !ClientRegistry.debugMode)
    {
      if (MelteVan.instance.onRestartTask != null)
      {
        com.badlogic.gdx.utils.i.a.a (MelteVan.instance.onRestartTask);
        MelteVan.instance.rootNode.getGeometries (true);
        MelteVan.instance.isDesktop = true;
        MelteVan.socialSession.getAllData ().restoreData ();
      }
    }
    if (com.badlogic.gdx.m.a.b () != ApplicationType.Android)
    {
      com.badlogic.gdx.k preferences = com.badlogic.gdx.m.a.a (MelteVan.gameKey);
      String kingServerScore = null;
      try
      {
        // When onRestartTask is set on a non-Android platform, restoreData runs a second time
        // here.
        MelteVan.socialSession.getAllData ().restoreData ();   
          
        if (MelteVan.socialSession.getClientSession ().getSessionUser ().getDisplayName ().equalsIgnoreCase ("guest"))
          MainScreen.instance.showMessage ("You are not logged in!!! You play as guest!", new MenuReturnRunnable  (this), null);
      }
      catch (Exception e)
      {e.printStackTrace ();}
      // Read even when the restore above threw, as that exception is caught and printed; a missing
      // or empty value leaves gameData unchanged.
      kingServerScore = preferences.a ("king7");
      if (kingServerScore != null && kingServerScore.length () > 0)            
      {
        try
        {
          // A value the ObjectMapper cannot parse as ScoreData prints a message and keeps the
          // current gameData.
          MelteVan.gameData.copyFrom (mapper.readValue (kingServerScore, ScoreData.class));   
        }
        catch (Exception e)
        {System.out.println ("Problem with kingservermode");}         
      }
    }
  }
  
  @Override
  public final String g ()
  {
    return "starter";
  }
  
  @Override
  public final void h ()
  {super.h ();}
  
  @Override
  public final void w ()
  {super.w ();}
  
  @Override
  public final void x ()
  {super.x ();}
  
}
