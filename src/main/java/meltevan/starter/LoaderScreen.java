/*
 * Runs the loading intro: a presents image slides in, the title and an optional info pane follow,
 * and a touch hint comes in once loading is done and the screen is in its info step. An int state
 * walks idle, title and info; touches and a countdown in the per-frame a(delta) advance it, and
 * each step method acts only in its own state. A touch in the info state moves on to the menu once
 * readyToContinue is set.
 */
package meltevan.starter;

import a.a.b_2;

import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.aq;
import com.badlogic.gdx.utils.TimedTaskQueue;

import meltevan.MainScreen;
import meltevan.MelteVan;

/**
 * The Class LoaderScreen.
 */
public class LoaderScreen extends aq
{
  
  /**
   * The sprite cache.
   */
  com.badlogic.gdx.utils.SceneLoader spriteCache;
  
  /**
   * The stage.
   */
  private com.badlogic.gdx.scenes.scene2d.d stage;
  
  /**
   * The fade out tween.
   */
  private com.badlogic.gdx.utils.t fadeOutTween;
  
  /**
   * The touch hint tween.
   */
  private com.badlogic.gdx.utils.t touchHintTween;
  
  /**
   * The info pane.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.f infoPane;
  
  /**
   * The info label.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.p infoLabel;
  
  /**
   * The info style.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.ah infoStyle;
  
  /**
   * The presents actor.
   */
  private com.badlogic.gdx.scenes.scene2d.actors.b presentsActor;
  
  /**
   * The title actor.
   */
  private com.badlogic.gdx.scenes.scene2d.actors.b titleActor;
  
  /**
   * The presents tween.
   */
  private com.badlogic.gdx.utils.t presentsTween;
  
  /**
   * The title tween.
   */
  private com.badlogic.gdx.utils.t titleTween;
  
  /**
   * The white bar.
   */
  private com.badlogic.gdx.scenes.scene2d.actors.b whiteBar;
  
  /**
   * The touch actor.
   */
  private com.badlogic.gdx.scenes.scene2d.actors.b touchActor;
  
  /**
   * The timer.
   */
  final TimedTaskQueue timer = new TimedTaskQueue (1L);
  
  /**
   * The tween manager.
   */
  private final b_2 tweenManager = new b_2 ();
  
  /**
   * The action queue.
   */
  private final a.a.f actionQueue = new a.a.f ();
  
  /**
   * The ready to continue.
   */
  boolean readyToContinue = false;
  
  /**
   * The state idle.
   */
  private int stateIdle = 0;
  
  /**
   * The state title.
   */
  private int stateTitle = 1;
  
  /**
   * The state info.
   */
  private int stateInfo = 2;
  
  /**
   * The state.
   */
  private int state = stateIdle;
  
  /**
   * The timer done.
   */
  private boolean timerDone = false;
  
  /**
   * The time left.
   */
  private float timeLeft = 0;
  
  /**
   * The animating.
   */
  private boolean animating = false;
  
  /**
   * The loader state.
   */
  private ScreenState loaderState;
  
  /**
   * Instantiates a new loader screen.
   */
  public LoaderScreen ()
  {
    // d() enters this state on every show, so it is built once per screen instance.
    loaderState = new LoaderState (this, "loader");
  }
  
  /**
   * Queue tween.
   *
   * @param actor the actor
   * @param x the x
   * @param y the y
   * @param easing the easing
   * @param duration the duration
   */
  private void queueTween (com.badlogic.gdx.utils.t actor, int x, int y, a.a.g easing, int duration)
  {
    // Each tween is built with type 2, the given duration, easing and target x,y, added to
    // actionQueue, and the queue's result is handed to tweenManager, which a(delta) advances each
    // frame.
    actionQueue.a (a.a.d.a (actor, 2, duration, easing).a (x, y));
    tweenManager.a (actionQueue.a ());
  }
  
  @Override
  public boolean touchDown (int x, int y, int pointer, int button)
  {
    // A touch advances one step at most: idle starts the intro, title skips to the title before
    // the countdown ends, and info leaves only once readyToContinue is true; otherwise the touch
    // does nothing.
    if (state == stateIdle)
      startIntro ();
    else
      if (state == stateTitle)
        startTitle ();
      else
        if (state == stateInfo && readyToContinue)
        {
          MelteVan.instance.a (MelteVan.instance.menuStarter);
        }
    return true;
  }
  
  /**
   * Start intro.
   */
  public void startIntro ()
  {
    if (state == stateIdle)
    {
      // Moves the presents image to m.b.d()/2 minus its J along x and m.b.e()/2 along y over 1500
      // ms; a timeLeft of 4 starts the countdown after which a(delta) calls startTitle.
      queueTween (presentsTween, (int)( (com.badlogic.gdx.m.b.d () / 2.0f) - presentsActor.J), (int)( (com.badlogic.gdx.m.b.e () / 2.0f)), a.a.a.j.b, 1500);
      timeLeft = 4;
      animating = true;
      state = stateTitle;
    }
  }
  
  @Override
  public final void a (float delta)
  {
    super.a (delta);
    tweenManager.a ();
    stage.a ();
    // With timeLeft 4 and a delta near 0.016, startTitle fires after about 250 frames; animating
    // stays true afterwards, so startTitle is called every later frame but does nothing once the
    // state is info.
    if (timeLeft > 0)
      timeLeft -= delta;
    if (animating && timeLeft < 0)
      startTitle ();        
    // Guarded because the bar's H is m.b.d() divided by the queue size: with d() at 800 it is 200
    // at four entries and 800 at one.
    if (timer.size () > 0)
      whiteBar.H = (com.badlogic.gdx.m.b.d () / timer.size ());
    
    // timerDone makes this run once; if the state is not yet info at that moment, startOutro does
    // nothing, and startTitle calls it later only when readyToContinue is true.
    if (!timerDone && timer.size () == 0)
    {
      timerDone = true;
      startOutro ();
    }
  }
  
  /**
   * Start outro.
   */
  public void startOutro ()
  {
    if (state == stateInfo)
    {
      queueTween (touchHintTween, (int)( (com.badlogic.gdx.m.b.d () / 2.0f) - touchActor.J), (int)(touchActor.K + 30), a.a.a.j.b, 1500);
    }
  }
  
  /**
   * Start title.
   */
  public void startTitle ()
  {
    if (state == stateTitle)
    {
      // Setting the state to info here is what makes later calls to startTitle harmless.
      queueTween (presentsTween, (int)(-presentsActor.H), (int)(com.badlogic.gdx.m.b.e () / 2.0f), a.a.a.a_2.b, 500);
      queueTween (titleTween, (int)( (com.badlogic.gdx.m.b.d () / 2.0f) - titleActor.J), (int)(com.badlogic.gdx.m.b.e () - titleActor.I), a.a.a.e.b, 1500);
      state = stateInfo;
      
      // Without readyToContinue, the white bar's tween to 0,30 is queued instead of the touch
      // hint.
      if (readyToContinue)
        startOutro ();
      else
        queueTween (fadeOutTween, 0, 30, a.a.a.e.c, 500);
      if (MelteVan.pendingName != null)
      {
        // Any '#' in pendingName becomes a line break; d() creates the pane hidden, so it shows
        // only when a name is pending.
        infoLabel = new com.badlogic.gdx.scenes.scene2d.ui.p ("info", MelteVan.pendingName.replace ('#', '\n'), infoStyle);
        infoPane.c (infoLabel).a (true, false).a (1);
        infoPane.b ();        
        infoPane.E = true;
      }
    }
  }
  

  @Override
  public final void d ()
  {
    super.d ();
    // The atlas and fonts come first, since every actor and style below reads MainScreen.atlas or
    // MainScreen.monoLargeFont.
    MainScreen.atlas = new com.badlogic.gdx.graphics.g2d.n (com.badlogic.gdx.m.e.b ("ingame/textures/pack"));
    MainScreen.loadFonts ();
    stage = new com.badlogic.gdx.scenes.scene2d.d (com.badlogic.gdx.m.b.d (), com.badlogic.gdx.m.b.e (), false);
    
    presentsActor = new com.badlogic.gdx.scenes.scene2d.actors.b ("presents", MainScreen.atlas.a ("tomagapresents"));
    com.badlogic.gdx.utils.s.a (presentsActor, 50, false);
    presentsTween = new com.badlogic.gdx.utils.t (presentsActor);
    presentsActor.F = (com.badlogic.gdx.m.b.d () / 2.0f) - presentsActor.J;
    presentsActor.G = com.badlogic.gdx.m.b.e () + presentsActor.I;
    
    titleActor = new com.badlogic.gdx.scenes.scene2d.actors.b ("title", MainScreen.atlas.a ("starterBG"));
    com.badlogic.gdx.utils.s.a (titleActor, 65);
    titleTween = new com.badlogic.gdx.utils.t (titleActor);
    titleActor.F = (com.badlogic.gdx.m.b.d () / 2.0f) - titleActor.J;
    titleActor.G = com.badlogic.gdx.m.b.e () + titleActor.I;
    
    stage.a (presentsActor);  
    stage.a (titleActor);
    infoStyle = new com.badlogic.gdx.scenes.scene2d.ui.ah (MainScreen.monoLargeFont, com.badlogic.gdx.graphics.g.a);
    com.badlogic.gdx.scenes.scene2d.ui.ah style = new com.badlogic.gdx.scenes.scene2d.ui.ah (MainScreen.monoLargeFont, new com.badlogic.gdx.graphics.g (0.4f, 0.4f, 0.4f, 1));
    com.badlogic.gdx.scenes.scene2d.ui.p infoVersion = new com.badlogic.gdx.scenes.scene2d.ui.p ("info", "1.1", style);
    infoVersion.F = com.badlogic.gdx.utils.l.n - infoVersion.H;
    infoVersion.G = com.badlogic.gdx.utils.l.o - infoVersion.I;
    stage.a (infoVersion);
    MainScreen.skin = new com.badlogic.gdx.graphics.g2d.f (MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"),
                                 MainScreen.atlas.a ("skin-win-mm"));
    com.badlogic.gdx.scenes.scene2d.ui.aj wstyle = new com.badlogic.gdx.scenes.scene2d.ui.aj (MainScreen.skin);
    infoPane = new com.badlogic.gdx.scenes.scene2d.ui.f ("infopane", stage, com.badlogic.gdx.utils.l.n, (int)com.badlogic.gdx.utils.l.m_2 * 20, wstyle);
    infoPane.E = false;
    infoPane.G = 30 * com.badlogic.gdx.utils.l.m_2;
    stage.a (infoPane);
    whiteBar = new com.badlogic.gdx.scenes.scene2d.actors.b ("white", MainScreen.atlas.a ("uniwhite"));
    whiteBar.H = 100;
    whiteBar.I = 20;
    whiteBar.O.a (com.badlogic.gdx.graphics.g.d);
    whiteBar.F = 0;
    whiteBar.G = -20;
    stage.a (whiteBar);
    fadeOutTween = new com.badlogic.gdx.utils.t (whiteBar);    
    touchActor = new com.badlogic.gdx.scenes.scene2d.actors.b ("touch", MainScreen.atlas.a ("touchscreen"));
    com.badlogic.gdx.utils.s.a (touchActor, 50);
    touchHintTween = new com.badlogic.gdx.utils.t (touchActor);
    // The touch image starts past m.b.d() by its own J and is brought in only by startOutro.
    touchActor.F = com.badlogic.gdx.m.b.d () + touchActor.J;
    stage.a (touchActor);
    
    // startIntro runs last because it reads presentsActor and presentsTween built above; state is
    // not reset, so on a later d() it is no longer idle and the call does nothing.
    this.enterState(loaderState);
    startIntro ();
  }
  
  @Override
  public final void e ()
  {super.e ();}
  
  @Override
  public final String g ()
  {
    return "loaderGS";
  }
}
