package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;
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
  
  /** The state the screen is in until it is shown. */
  public ScreenState startState = new ScreenState ("start");
  
  /**
   * Show.
   */
  public final void show ()
  {
    // Remembered so that hide() can return the state machine to whatever state was current when
    // the overlay was shown.
    previousState = MainScreen.instance.stateMachine.getCurrentState ();
    setEnabled (true);
    aq.a (true);
    if (modalWindow != null && modalWindow.b ())
      com.badlogic.gdx.utils.MusicFade.fade (modalWindow, 0, 1.5f, true);
    // funkMusic fades from 0 up to MelteVan.scale over 1.5 while the overlay is up; hide() fades
    // it to 0 again.
    com.badlogic.gdx.utils.MusicFade.fade (MelteVan.funkMusic, 0, MelteVan.scale, 1.5f, true);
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
   * On lap complete: the run or jump is over and its result shown.
   */
  public abstract void onLapComplete ();
  
  /**
   * On enter2: the screen is shown.
   */
  public void onEnter2 ()
  {
  }
  
  /**
   * On exit: the screen is left.
   */
  public void onExit ()
  {
  }
  
  /**
   * On exit base: fades out the music of the game unless it is kept.
   *
   * @param keepMusic whether the music keeps playing
   */
  public final void onExitBase (boolean keepMusic)
  {
    // The modal window's sound is kept when asked, and is never touched when no window is set.
    if (!keepMusic && modalWindow != null)
      com.badlogic.gdx.utils.MusicFade.fade (modalWindow, 0, 1.5f, true);
  }
  
  /**
   * onEnter2 runs only after the base class entry step has finished.
   */
  @Override
  public void d ()
  {
    super.d ();
    onEnter2 ();
  }
  
  @Override
  public void e ()
  {
    // onExit runs only after the base class exit step has finished.
    super.e ();
    onExit ();
  }
  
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
    // Before any show() this is the main screen's idle state, the field's initial value.
    MainScreen.instance.stateMachine.changeState (previousState);
    setEnabled (false);
    aq.a (false);
    // The window fades back up to MelteVan.scale only when the subclass allows hiding.
    if (modalWindow != null && canHide ())
      com.badlogic.gdx.utils.MusicFade.fade (modalWindow, MelteVan.scale, 1.5f, true);
    if (MelteVan.funkMusic.b ())
      com.badlogic.gdx.utils.MusicFade.fade (MelteVan.funkMusic, 0, 1.5f, true);
  }
}
