package meltevan.starter;

import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.aq;

import meltevan.MainScreen;
import meltevan.MelteVan;

/**
 * The Class GameOverlayState.
 */
public abstract class GameOverlayState extends aq
{
  
  /** The previous state. */
  private State previousState = MainScreen.instance.idleState;
  
  /** The modal window. */
  public com.badlogic.gdx.b.b modalWindow;
  
  /**
   * Show.
   */
  public final void show ()
  {
    previousState = MainScreen.instance.stateMachine.getCurrentState ();
    b (true);
    aq.a (true);
    if (modalWindow != null && modalWindow.b ())
      com.badlogic.gdx.utils.d.a (modalWindow, 0, 1.5f, true);
    com.badlogic.gdx.utils.d.a (MelteVan.funkMusic, 0, MelteVan.scale, 1.5f, true);
  }
  
  /**
   * On enter.
   */
  public abstract void onEnter ();
  
  /**
   * On draw.
   */
  public abstract void onDraw ();  
  
  /**
   * Can hide.
   *
   * @return true, if successful
   */
  public abstract boolean canHide ();
  
  /**
   * Hide.
   */
  public final void hide ()
  {
    MainScreen.instance.stateMachine.changeState (previousState);
    b (false);
    aq.a (false);
    if (modalWindow != null && canHide ())
      com.badlogic.gdx.utils.d.a (modalWindow, MelteVan.scale, 1.5f, true);
    if (MelteVan.funkMusic.b ())
      com.badlogic.gdx.utils.d.a (MelteVan.funkMusic, 0, 1.5f, true);
  }
}
