/*
 * Game entry class that also serves as a holder of app-wide statics read by listeners and screens
 * through MelteVan.instance. f() runs at startup: it publishes instance, loads sounds and music,
 * registers node and component types and camera commands, draws a level seed and installs
 * LoaderScreen. Score results live in gameData and are written through the i.k writer by addScore,
 * syncGameData and resetGameData. a(Integer) reacts to a menu choice by opening mainMenu or
 * starting a run by mode. d() also drives updateChallengeTimer, which turns server medals into
 * social achievements.
 */
package meltevan;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.utils.AnimatedModel;
import com.badlogic.gdx.utils.FollowController;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.WayNode.WayController;
import com.badlogic.gdx.utils.WayPoint;

import gdxe.component.CharacterComponent;
import gdxe.component.LookAtComponent;
import gdxe.component.RayComponent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import meltevan.components.RunComponent;
import meltevan.camera.CameraLookAtCommand;
import meltevan.camera.CameraMoveCommand;
import meltevan.starter.LoaderScreen;
import meltevan.starter.LongJumpGameState;
import meltevan.starter.RunnerScreen;
import meltevan.starter.StarterScreen;

import org.codehaus.jackson.map.ObjectMapper;
import org.fenvatro.data.UniversalData;
import org.fenvatro.model.competition.Competition;
import org.fenvatro.server.connection.IntegerList;
import org.fenvatro.server.connection.NewsList;
import org.brasaro.client.ClientRegistry;
import org.brasaro.client.NewsApi;
import org.brasaro.client.serverManager.RestClient;

import social.ISocialSession;

public class MelteVan extends com.badlogic.gdx.utils.Game implements com.scoreloop.client.android.ui.c, com.scoreloop.client.android.ui.d {
  /**
   * Drawn once in f() from nextInt(100000).
   */
  public static int levelSeed;
  /**
   * Assigned in f(), not in the constructor, so code reading MelteVan.instance sees null until
   * startup has run.
   */
  public static MelteVan instance;
  public static ISocialSession socialSession;
  public static String statusText;
  public static com.badlogic.gdx.utils.ar pendingTask;
  public static Competition currentCompetition;
  public static NewsList newsList;
  public static com.badlogic.gdx.b.a_2[] stepSounds;
  public static com.badlogic.gdx.b.a_2 clickSound;
  public static com.badlogic.gdx.b.a_2 whooshSound;
  public static b musicTrack;
  public static b funkMusic;
  public static b firebrandMusic;
  public static b decisionsMusic;
  public static b victoryMusic;
  public static b windMusic;
  public static b nworldMusic;
  public static com.badlogic.gdx.b.a_2 sprungSound;
  public static com.badlogic.gdx.b.a_2 failSound;
  public static com.badlogic.gdx.b.a_2 throwSound;
  public static boolean isReady = true;
  public static int pendingCount = 0;
  public static float scale = 0.8F;
  public static float textScale = 0.8F;
  public static String pendingName = null;
  public static int stageCount = 13;
  public static String gameKey = "woodgames";
  private static Map<String, com.badlogic.gdx.scenes.scene2d.actors.b> actorsByName = new HashMap<>();
  /**
   * Final and cleared in place by resetGameData; results are keyed by duration, so a second score
   * for the same duration replaces the first.
   */
  public static final ScoreData gameData = new ScoreData();
  public static boolean isRestarting = false;
  public static final Calendar calendar = Calendar.getInstance(Locale.GERMANY);
  public static NewsApi brasaroClient = ClientRegistry.newsApi;
  /**
   * The choice value that makes a(Integer) open mainMenu instead of starting a run.
   */
  public static final Integer noChoice = 0;
  /**
   * Read and written only through getTimerSeconds and setTimerSeconds.
   */
  private static int timerSeconds = 0;
  public static int playerCount = 13;
  /**
   * Overwritten in f() from l.m_2.
   */
  public static int maxTime = 120;
  public static float timeStep = 0.025F;
  public static float maxSpeed = 65.0F;
  public static float jumpHeight = 25.0F;
  public static boolean gameOver = false;
  public static boolean isFinished = false;
  public static boolean isChallenged = false;
  public static int maxRounds = 7;
  public static final String[] eventNames = { "Long Jump", "" };
  public static ArrayList<HighscoreEntry> playerList = new ArrayList<>();
  public static HighscoreEntry currentPlayer = null;
  public static int currentEventIndex = -1;
  /**
   * Countdown used by updateChallengeTimer; it starts at zero, so the first call with a challenge
   * active polls straight away.
   */
  private static float challengeTimer = 0.0F;
  protected static boolean online = false;
  public static com.badlogic.gdx.utils.az<String> messageQueue = new EmptyStringTask("");
  public static long startTime;
  public static com.badlogic.gdx.utils.CameraNode camera;

  public Node cameraNode;
  public Node playerNode;
  public Node stadiumNode;
  public Node crowdNode;
  public Node trackNode;
  public Node hudNode;
  public StarterScreen menuStarter;
  public LongJumpGameState mainMenu;
  public RunnerScreen resultScreen;
  public LoaderScreen startScreen;
  public Node rootNode;
  public WayController moveController;
  public Node cameraPivot;
  public com.badlogic.gdx.utils.az<Integer> integerList;
  public com.badlogic.gdx.utils.az<String> stringList;
  public com.badlogic.gdx.utils.ar onRestartTask;
  public WayController secondaryWayController;
  public Node scoreNode;
  public ModelLoaderNode modelLoader;
  public AnimatedModel playerModel;
  public RayComponent groundRay;
  public LookAtComponent lookAt;
  public CharacterComponent characterComponent;
  public List<WayPoint> wayPoints;
  public MainScreen gameScreen;
  public FollowController followController;
  public com.badlogic.gdx.utils.ar onEndTask;
  public com.badlogic.gdx.utils.ar onStartTask;
  public com.badlogic.gdx.utils.ar onFinishTask;
  public com.badlogic.gdx.utils.ar onCancelTask;
  public com.badlogic.gdx.utils.ar onResetTask;
  public CameraMoveCommand soundPlugin;
  public CameraLookAtCommand modelPlugin;
  public com.badlogic.gdx.utils.az valueList;
  public Node overlayNode;
  public com.badlogic.gdx.utils.ar onFinishedTask;
  public com.badlogic.gdx.utils.ar onCloseTask;
  public boolean inputEnabled = true;
  public boolean hudEnabled = true;
  public boolean cameraEnabled = true;
  public boolean collisionEnabled = true;
  public boolean enabled = true;
  public ArrayList<Node> trackNodes = new ArrayList<>();
  public ArrayList<Node> stageNodes = new ArrayList<>();
  public com.badlogic.gdx.graphics.g orangeColor;
  public boolean isActive;
  public boolean isAutoPlay;
  public ArrayList<RunComponent> runners;
  public boolean choosePlayer;
  public boolean isRunning = false;
  public int selectedIndex = -1;
  public boolean isDesktop;
  public boolean finished;
  ObjectMapper mapper = new ObjectMapper();

  public MelteVan()
  {
    this.orangeColor = new com.badlogic.gdx.graphics.g(0.8F, 0.149F, 0.0F, 1.0F);
    this.isActive = true;
    this.isAutoPlay = true;
    this.choosePlayer = false;
    this.runners = new ArrayList<>();
    // Installing the WriteJsonTask as i.k here means it is set before f() runs, so any early
    // syncGameData or resetGameData call already has a writer.
    com.badlogic.gdx.utils.i.k = new WriteJsonTask(this, null);
  }

  public static void setTimerSeconds(int seconds) {
    timerSeconds = seconds;
  }

  public static void schedule(int seconds, int jitter, Runnable runnable) {
    // Nothing runs here; the arguments are only wrapped in a HighscoreTask and handed to the
    // Scheduler's poster.
    com.badlogic.gdx.utils.Scheduler.instance().poster().a(new HighscoreTask(seconds, jitter, runnable));
  }

  public static void addScore(int duration, Double score) {
    // Saves at once through syncGameData, so every added score also applies the playCount clamp.
    PercentCalculator results = new PercentCalculator(duration, score);
    gameData.results.put(Integer.valueOf(duration), results);
    syncGameData();
  }

  public static void postMessage(String key, String message) {
    // Only builds a SendUniversalDataTask and hands it to the Scheduler's poster.
    com.badlogic.gdx.utils.Scheduler.instance().poster().a(new SendUniversalDataTask(key, message));
  }

  public static void resetGameData()
  {
    // Clearing happens even with no writer set, in which case the reset stays in memory only;
    // unlike syncGameData this path skips the playCount clamp.
    gameData.results.clear();
    gameData.playCount = 0;

    if (com.badlogic.gdx.utils.i.k != null) {
      com.badlogic.gdx.utils.i.k.a(gameData);
      com.badlogic.gdx.utils.i.k.b("king7");
      com.badlogic.gdx.utils.i.k.a();
    }
  }

  public static void syncGameData() {
    // With no writer installed the clamp below is skipped as well, so playCount can stay above
    // difficulty in memory.
    if (com.badlogic.gdx.utils.i.k != null)
    {
      // the play count never goes above the stored limit
      if (gameData.playCount > gameData.difficulty) {
        // For example playCount 12 with difficulty 10 is stored as 10; equal values are left
        // alone.
        gameData.playCount = gameData.difficulty;
      }
      com.badlogic.gdx.utils.i.k.a(gameData);
      com.badlogic.gdx.utils.i.k.b("king7");
      com.badlogic.gdx.utils.i.k.a();
    }
  }

  // While a challenge runs, asks the server every 300 seconds for earned achievements.
  public static void updateChallengeTimer() {
    // Outside a challenge the timer keeps counting down, so it goes negative and the first call
    // after a challenge starts polls at once.
    if ((!MainScreen.hasChallenge) || (challengeTimer > 0.0F)) {
      challengeTimer -= com.badlogic.gdx.m.b.f(); return;
    }

    // Reset before the request, so a failed request still waits a full 300 before the next try.
    challengeTimer = 300.0F;

    try
    {
      // Any failure here, including a null session, session user or id, is caught below and only
      // printed.
      IntegerList items = ClientRegistry.serverApi.getUserMedals(socialSession.getClientSession().getSessionUser().getId().intValue(), 1);

      boolean hasAchievement = false;
      for (int i = 0; i < items.size(); i++) {
        // Each medal id is appended to a fixed prefix to form the achievement key, for example id
        // 4 gives org.tt.w.4.
        socialSession.awardAchievement("org.tt.w." + items.get(i), false);
        hasAchievement = true;
      }
      // An empty medal list leaves the session undisposed.
      if (hasAchievement) {
        socialSession.dispose();
      }
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }

  public static int getTimerSeconds() {
    return timerSeconds;
  }

  public static void onMenuChanged() {}

  public final com.badlogic.gdx.b.a_2 loadSound(String path)
  {
    // For example step1.ogg is read as the internal file ingame/sound/step1.ogg.
    return com.badlogic.gdx.m.c.a(com.badlogic.gdx.m.e.a("ingame/sound/" + path, FileType.Internal));
  }

  @Override
  public final void a(int width, int height)
  {
    super.a(width, height);

    aX.a();
    // onResetTask is optional and runs after aX.a(), so it sees whatever state that call leaves.
    if (this.onResetTask != null) this.onResetTask.a();
  }

  @Override
  public final void a(Integer choice) {
    // Cleared for every choice, so the flag RestartListener sets lasts only until the next choice
    // arrives.
    isRestarting = false;

    // The no-choice value installs mainMenu, calls d() on it, moves MainScreen's state machine to
    // gameState and then calls d() on currentState.
    if (choice == noChoice) {
      com.badlogic.gdx.utils.aq.a(false);
      instance.mainMenu.setEnabled(false);
      instance.a(instance.mainMenu);
      this.mainMenu.d();
      MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
      instance.currentState.d();
      return;
    }

    // Only modes 1 to 6 start a run, for example 3 calls startRunByMode(3); 7 and above or
    // negatives fall through with only isRestarting cleared.
    if ((choice.intValue() > 0) && (choice.intValue() < 7)) {
      com.badlogic.gdx.utils.aq.a(false);
      // Clearing started before picking the mode matches GameStartListener, which does the same
      // before activateRun.
      instance.resultScreen.started = false;
      instance.resultScreen.startRunByMode(choice.intValue());
      instance.a(this.resultScreen);
      this.resultScreen.d();

      MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
      com.badlogic.gdx.utils.aq.J.setEnabled(false);
    }
  }

  @Override
  public final void b() {
    super.b();
  }

  @Override
  public final void c()
  {
    super.c();

    if (com.badlogic.gdx.utils.i.i != null) {
      // The i.i handler is optional and runs only after the base c().
      com.badlogic.gdx.utils.i.i.a();
    }
  }

  @Override
  public final void d()
  {
    super.d();

    // Runs after the base d(), so the challenge countdown advances once per d() call.
    updateChallengeTimer();
  }

  @Override
  public final void f()
  {
    super.f();
    // Set first so everything below, and anything it triggers, can reach the game through
    // MelteVan.instance.
    instance = this;
    UniversalData.version = "1.1";
    startTime = System.currentTimeMillis();

    // Four step sounds, held at indexes 0 to 3.
    stepSounds = new com.badlogic.gdx.b.a_2[] { loadSound("step1.ogg"), loadSound("step2.ogg"), loadSound("step3.ogg"), loadSound("step4.ogg") };
    clickSound = com.badlogic.gdx.m.c.a(com.badlogic.gdx.m.e.a("ingame/sound/click.ogg", FileType.Internal));
    musicTrack = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/music.ogg", FileType.Internal));
    funkMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/funkmusic.ogg", FileType.Internal));
    // a(0.0F) is applied only to funk, firebrand, decisions and nworld, not to musicTrack,
    // victoryMusic or windMusic.
    funkMusic.a(0.0F);

    firebrandMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/firebrand.ogg", FileType.Internal));
    firebrandMusic.a(0.0F);

    decisionsMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/decisions.ogg", FileType.Internal));
    decisionsMusic.a(0.0F);

    victoryMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/victory_fanfare.ogg", FileType.Internal));
    windMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/wind.ogg", FileType.Internal));
    nworldMusic = com.badlogic.gdx.m.c.b(com.badlogic.gdx.m.e.a("ingame/sound/nworld.ogg", FileType.Internal));
    nworldMusic.a(0.0F);

    // Five of the seven music tracks go into l.K; victoryMusic and windMusic are left out, and the
    // same five get a(true) below.
    com.badlogic.gdx.utils.l.K.add(musicTrack);
    com.badlogic.gdx.utils.l.K.add(funkMusic);
    com.badlogic.gdx.utils.l.K.add(firebrandMusic);
    com.badlogic.gdx.utils.l.K.add(decisionsMusic);
    com.badlogic.gdx.utils.l.K.add(nworldMusic);

    whooshSound = com.badlogic.gdx.m.c.a(com.badlogic.gdx.m.e.a("ingame/sound/whoosh.ogg", FileType.Internal));
    sprungSound = loadSound("sprung.ogg");
    failSound = loadSound("fail.ogg");
    throwSound = loadSound("throw.ogg");

    musicTrack.a(true);
    funkMusic.a(true);
    firebrandMusic.a(true);
    decisionsMusic.a(true);
    nworldMusic.a(true);

    com.badlogic.gdx.scenes.scene2d.actors.a_2.b = clickSound;

    // Registers node and component classes under the keys "ao", "run" and "plant" in the maps used
    // by SceneLoader and l.
    com.badlogic.gdx.utils.SceneLoader.nodeTypes.put("ao", ModelLoaderNode.class);
    com.badlogic.gdx.utils.l.k.put("run", RunComponent.class);
    com.badlogic.gdx.utils.l.k.put("plant", PlantNode.class);

    // The two command instances are kept in soundPlugin and modelPlugin as well as passed to l.b.
    com.badlogic.gdx.utils.l.b.a(this.soundPlugin = new CameraMoveCommand());
    com.badlogic.gdx.utils.l.b.a(this.modelPlugin = new CameraLookAtCommand());

    com.badlogic.gdx.utils.l.a = "ingame/models/level/tex";

    levelSeed = com.badlogic.gdx.math.d.a.nextInt(100000);

    if (com.badlogic.gdx.m.a.b() == ApplicationType.Android)
    {
      initAndroid();
    }

    // LoaderScreen is installed only after sounds, type registrations and the seed are in place.
    this.startScreen = new LoaderScreen();
    a(this.startScreen);

    // The value is truncated to int, for example an l.m_2 of 6.5 gives 130.
    maxTime = (int)(com.badlogic.gdx.utils.l.m_2 * 20.0F);

    ClientRegistry.debugMode = true;
    // RestClient's error hook is a ClearFlagTask bound to this game.
    RestClient.onError = new ClearFlagTask(this);
  }

  final void initAndroid() {}

  public final void loadLoxModel()
  {
    // on the desktop the serialized model is rebuilt from the md5 sources first
    if ((com.badlogic.gdx.m.a.b() == ApplicationType.Desktop) && (!com.badlogic.gdx.utils.l.N)) {
      // The mesh comes from the idle md5mesh and five named animations are attached before the
      // result is written to the serial file read back below.
      AnimatedModel animatedModel = new AnimatedModel("ingame/models/chars/lox2/lox-idle.md5mesh");
      animatedModel.addAnimation("jump", "ingame/models/chars/lox2/lox-jump.md5anim");
      animatedModel.addAnimation("fastrun", "ingame/models/chars/lox2/lox-fastrun.md5anim");
      animatedModel.addAnimation("idle", "ingame/models/chars/lox2/lox-idle.md5anim");
      animatedModel.addAnimation("fall", "ingame/models/chars/lox2/lox-fall.md5anim");
      animatedModel.addAnimation("runjump", "ingame/models/chars/lox2/lox-runjump.md5anim");
      animatedModel.writeSerial("ingame/models/chars/lox2/lox.md5");
    }

    // Every platform loads from the serial file, so outside the desktop rebuild lox.md5 must
    // already be present.
    AnimatedModel animatedModel = AnimatedModel.readSerial("ingame/models/chars/lox2/lox.md5");
    // The texture uses Nearest filtering and clamp-to-edge wrapping on both axes.
    animatedModel.addTexture(com.badlogic.gdx.utils.TextureCache.get(com.badlogic.gdx.m.e.a("ingame/models/chars/lox2/lox.jpg", FileType.Internal), TextureFilter.Nearest, TextureFilter.Nearest, TextureWrap.ClampToEdge, TextureWrap.ClampToEdge));

    animatedModel.setAnimation("fastrun", 0);
    animatedModel.setName("lox");
    animatedModel.setSpeed(1.5F);

    // Putting under "lox" replaces any earlier node with that name, so a second call leaves only
    // the newest model registered.
    NodeRegistry.nodesByName.put("lox", animatedModel);

    // Frame events at 35 and 77 get tasks bound to this game.
    animatedModel.addFrameEvent(35, new BackgroundRotatorAltTask(this));
    animatedModel.addFrameEvent(77, new BackgroundRotatorTask(this));
  }

  @Override
  public final void i() { this.currentState.onQuit();
  }

  // asks the platform to end the game
  public final void quit() {
    if (com.badlogic.gdx.utils.i.o != null) {
      com.badlogic.gdx.utils.i.o.a();
    }
  }

  public final void closeOverlay() {
    // Despite its name this only passes a challenge reminder to i.d.a and writes the same
    // BACKBUTTON log line three times.
    com.badlogic.gdx.utils.i.d.a("You are in a Challenge! Come on! Fight!!!");
    com.badlogic.gdx.m.a.a("BACKBUTTON", "Wanting to break challlange!");
    com.badlogic.gdx.m.a.a("BACKBUTTON", "Wanting to break challlange!");
    com.badlogic.gdx.m.a.a("BACKBUTTON", "Wanting to break challlange!");
  }

  @Override
  public final boolean m() {
    // True when the social session is not logged in; socialSession must be assigned before this is
    // called.
    return !socialSession.isLoggedIn();
  }
}
