/*
 * Builds and drives the menu layer around the game. The constructor creates every button, panel
 * and dialog, places each outside the 0..l.n and 0..l.o range, and wraps each in a `...Tween`
 * holder. The show and hide methods later slide these elements in or out by calling moveTo with
 * target coordinates. A Statemachine of State objects picks the current screen, while the
 * activeState, previousState and modalStage fields decide which element groups receive a(),
 * a(delta), key and touch calls; a non-null modalStage takes input first. Layout values are
 * multiples of l.l and l.m_2 around l.p and l.q, and atlas and the fonts from loadFonts must be
 * set before construction.
 */
package meltevan;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.d;
import com.badlogic.gdx.scenes.scene2d.actors.LinearGroup;
import com.badlogic.gdx.scenes.scene2d.actors.LinearGroup.LinearGroupLayout;
import com.badlogic.gdx.scenes.scene2d.actors.a_2;
import com.badlogic.gdx.scenes.scene2d.actors.b;
import com.badlogic.gdx.utils.State;
import com.badlogic.gdx.utils.Statemachine;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.TextLabel;
import com.scoreloop.client.android.core.model.Challenge;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.fenvatro.data.UniversalData;

import gdxe.ui.PrioritizedActor;
import meltevan.starter.GameOverlayState;
import meltevan.dialogs.ChampsPanel;
import meltevan.dialogs.ConfirmDialog;
import meltevan.dialogs.FinishedDialog;
import meltevan.dialogs.HallOfFameWindow;
import meltevan.dialogs.NewsWindow;
import meltevan.dialogs.NicknameWindow;
import meltevan.dialogs.ScoreEntryActor;
import meltevan.dialogs.WorldChampionshipPanel;
import social.ISocialSession;
import social.RankChange;
import social.SocialSessionFake;

public class MainScreen extends PrioritizedActor {

    /**
     * Filled by loadFonts; the constructor and init methods read these at once, so loadFonts has
     * to run before a MainScreen is built.
     */
    public static BitmapFont bigFont;
    public static BitmapFont smallFont;
    public static BitmapFont hugeFont;
    public static BitmapFont monoSmallFont;
    /**
     * Set by computeButtonSizes as (int)(l.l * 17) capped at 166, so it is a float that always
     * holds a whole number.
     */
    public static float buttonSize;
    public static com.badlogic.gdx.scenes.scene2d.ui.af uiFactory;
    public static com.badlogic.gdx.graphics.g2d.f skin;
    private static a_2 disciplinesBackButton;
    private static com.badlogic.gdx.utils.t disciplinesBackTween;
    public static BitmapFont monoLargeFont;
    public static boolean hasChallenge;
    /**
     * Assigned at the start of the constructor, which then calls computeButtonSizes and
     * onDataChanged paths through it.
     */
    public static MainScreen instance;
    public static com.badlogic.gdx.graphics.g2d.n atlas;
    /**
     * Discipline index to display name; indices 0 to 6 match the scoreEntries keys built in
     * initDisciplines, while 7 has no tile there.
     */
    public static HashMap<Integer, String> disciplineNames = new HashMap<Integer, String>();
    /**
     * Scale and x target of paidOnlyButton in the animated branch of layoutDaily; both stay 0
     * unless one of the constructor's l.o ranges sets them.
     */
    private static float paidOnlyScale;
    private static float paidOnlyX;

    /**
     * Every field ending in Tween wraps one element that moveTo animates, and the code reads that
     * element back through the holder's field a, as in the FinishedDialog cast in
     * showKing7Overview.
     */
    public ChampsPanel champsPanel;
    public ConfirmDialog confirmDialog;
    b backgroundImage;
    com.badlogic.gdx.utils.t backgroundTween;
    public HallOfFameWindow hallOfFameWindow;
    private com.badlogic.gdx.utils.t longJumpTween;
    private com.badlogic.gdx.utils.t millRunTween;
    private com.badlogic.gdx.utils.t sprintTween;
    com.badlogic.gdx.utils.t paidOnlyTween;
    private com.badlogic.gdx.utils.t hedgeRunTween;
    private com.badlogic.gdx.utils.t slingShotTween;
    private com.badlogic.gdx.utils.t slingRunTween;
    private a_2 exitButton;
    private com.badlogic.gdx.utils.t exitTween;
    private int smallButtonSize;
    private a_2 creditsButton;
    private com.badlogic.gdx.utils.t creditsTween;
    private a_2 dashboardButton;
    private com.badlogic.gdx.utils.t dashboardTween;
    private a_2 challengesButton;
    private com.badlogic.gdx.utils.t challengesTween;
    private a_2 disciplinesButton;
    com.badlogic.gdx.utils.t activeMessageTween;
    public WorldChampionshipPanel dailyPanel;
    public com.badlogic.gdx.utils.t newsTween;
    public com.badlogic.gdx.utils.t confirmDialogTween;
    private com.badlogic.gdx.utils.t restartTween;
    com.badlogic.gdx.utils.t top10Tween;
    private a_2 achievementsButton;
    private com.badlogic.gdx.utils.t achievementsTween;
    private com.badlogic.gdx.utils.t crossTween;
    private com.badlogic.gdx.scenes.scene2d.ui.p disciplinesHeader;
    private com.badlogic.gdx.scenes.scene2d.ui.p king7Header;
    private com.badlogic.gdx.utils.t disciplinesHeaderTween;
    private com.badlogic.gdx.utils.t king7HeaderTween;
    com.badlogic.gdx.utils.t dailyPanelTween;
    private com.badlogic.gdx.utils.t nicknameWindowTween;
    private b overlay;
    com.badlogic.gdx.utils.t overlayTween;
    private com.badlogic.gdx.utils.t disciplinesTween;
    private a_2 instructionsButton;
    private com.badlogic.gdx.utils.t instructionsTween;
    private com.badlogic.gdx.utils.t pressItTween;
    private b pressItImage;
    private b instructionImage;
    private b instructionBackground;
    private com.badlogic.gdx.utils.t instructionImageTween;
    private com.badlogic.gdx.utils.t instructionBackgroundTween;
    private TextLabel yourScoreLabel;
    private TextLabel resultLabel;
    private a_2 scoreMainMenuButton;
    private a_2 againButton;
    com.badlogic.gdx.utils.t againTween;
    private a_2 scoreChallengeButton;
    com.badlogic.gdx.utils.t scoreChallengeTween;
    com.badlogic.gdx.utils.t scoreMainMenuTween;
    private a_2 mainMenuBackButton;
    private com.badlogic.gdx.utils.t mainMenuBackTween;
    private a_2 continueButton;
    private com.badlogic.gdx.utils.t continueTween;
    private a_2 pauseMainButton;
    private com.badlogic.gdx.utils.t pauseMainTween;
    private a_2 restartButton;
    private com.badlogic.gdx.utils.t scoreGroupTween;
    com.badlogic.gdx.utils.t king7OverviewTween;
    private com.badlogic.gdx.utils.t hallOfFameTween;
    private com.badlogic.gdx.utils.t champsTween;
    /**
     * While true, onBackPressed does nothing except close the social overlay on Android; leaveGame
     * clears it.
     */
    public boolean inputBlocked;
    private boolean dailyVisible;
    private NicknameWindow nicknameWindow;
    a_2 paidOnlyButton;
    private a_2 king7Button;
    private com.badlogic.gdx.utils.t king7Tween;
    private a_2 hallOfFameButton;
    private com.badlogic.gdx.utils.t hallOfFameButtonTween;
    private com.badlogic.gdx.utils.t king7ResetTween;
    private com.badlogic.gdx.utils.t king7ScoreTween;
    Runnable resetConfirmedAction;
    Runnable resetCancelledAction;
    private com.badlogic.gdx.scenes.scene2d.ui.j backTextButton;
    private com.badlogic.gdx.scenes.scene2d.ui.j king7DisciplinesButton;
    com.badlogic.gdx.utils.t bottomBarTween;
    com.badlogic.gdx.utils.t userRankTween;
    private com.badlogic.gdx.utils.t highscoreBackgroundTween;
    com.badlogic.gdx.utils.t localBestTween;
    private TextLabel otherScoreLabel;
    public String statusText;
    public String instructionKey;
    boolean inGame;
    boolean pauseMenuOpen;
    public boolean runFinished;
    public ActorPool starPool = new ActorPool(this);
    /**
     * onBackPressed and touchDown compare getCurrentState() against the State fields below by
     * identity, so each must stay a single shared instance.
     */
    public final Statemachine<State> stateMachine = new Statemachine<State>();
    /**
     * showResult overwrites both with the last discipline name and the score as a string.
     */
    public String scoreName = "Score";
    public String scoreValue = "1000";
    /**
     * When true, onShow also brings in mainMenuBackButton and pushes dashboardButton further right
     * to make room.
     */
    public boolean showBackButton = false;

    /**
     * Element groups; each init method adds its elements to one of these, and only the ones
     * referenced by highscoresShown, activeState, previousState and modalStage get a() each pass.
     */
    final d startStage = new d(l.n, l.o, false);
    final d mainStage = new d(l.n, l.o, false);
    final d disciplinesStage = new d(l.n, l.o, false);
    final d pauseStage = new d(l.n, l.o, false);
    final d scoreStage = new d(l.n, l.o, false);
    final d ingameStage = new d(l.n, l.o, false);
    final d instructionStage = new d(l.n, l.o, false);
    final d nicknameStage = new d(l.n, l.o, false);
    final d highscoreStage = new d(l.n, l.o, false);
    final d king7Stage = new d(l.n, l.o, false);
    final d dialogStage = new d(l.n, l.o, false);
    final d hallOfFameStage = new d(l.n, l.o, false);
    /**
     * activeState gets a(delta) and input; modalStage, when non-null, takes key and touch input
     * ahead of it and is set by showMessage, updateUsername, showResetDialog and
     * showKing7Overview.
     */
    d activeState = null;
    d previousState = null;
    d modalStage = null;
    /**
     * Set by showHighscores; from then on a() also calls highscoreStage.a().
     */
    boolean highscoresShown = false;
    /**
     * Chosen per l.o range in the constructor before any init call, because initDailyPanel and the
     * NewsWindow in initDisciplines take their sizes from these fields.
     */
    private int dailyPanelHeight = 0;
    private int dailyPanelWidth = 0;
    private int dailyPanelWideWidth = 0;
    /**
     * Every moveTo adds its animation to tweenGroup and then passes tweenGroup.a() to
     * tweenManager; a() calls tweenManager.a() as its last step.
     */
    private a.a.f tweenGroup = new a.a.f();
    private final a.a.b_2 tweenManager = new a.a.b_2();
    StringBuffer textBuffer = new StringBuffer();
    float zoom = 1.0f;

    /**
     * idleState and creditsState are plain State objects not given this screen; the others are
     * screen-specific subclasses built with it.
     */
    public final State idleState = new State("clear");
    public final State stateStarter = new TitleState(this, "title");
    public final State menuState = new MainMenuState(this, "main");
    public final State hallOfFameState = new HallOfFameState(this, "halloffame");
    public final State disciplinesState = new DisciplinesState(this, "disciplines");
    public final State creditsState = new State("credits");
    /**
     * Acts as the pause screen: back from idleState or gameState enters it, and back while inside
     * it hides the game overlay.
     */
    public final State exitState = new PauseMenuState(this, "ingame");
    public final State gameState = new BeforeGameState(this, "beforegame");
    public final State dailyState = new DailyState(this, "daily");
    public final State instructionsState = new InstructionsState(this, "instructions");
    public final State scoreState = new ScoreState(this, "score");

    private ArrayList<com.badlogic.gdx.utils.t> extraTweens = new ArrayList<com.badlogic.gdx.utils.t>();
    /**
     * -1 means the daily competition has not been reloaded yet; onShow stores the time of each
     * reload in milliseconds.
     */
    private long lastDailyRefresh = -1L;
    long lastNewsId = -1L;
    /**
     * initDisciplines fills keys 0 to 6; leaveGame reads those keys, plus keys taken from rank
     * changes and from the daily description.
     */
    private final HashMap<Integer, ScoreEntryActor> scoreEntries = new HashMap<Integer, ScoreEntryActor>();
    private List<TextLabel> topLabels = new ArrayList<TextLabel>();
    private List<TextLabel> userLabels = new ArrayList<TextLabel>();
    private List<TextLabel> localLabels = new ArrayList<TextLabel>();
    private float scrollOffset = 0.0f;
    public int menuIndex = 0;
    /**
     * Shared listeners that showK7Entry and initScoreScreen assign to againButton.
     */
    public com.badlogic.gdx.scenes.scene2d.actors.d continueListener = new ContinueListener(this);
    public com.badlogic.gdx.scenes.scene2d.actors.d restartListener = new RestartListener(this);
    com.badlogic.gdx.scenes.scene2d.h hintAction = null;
    /**
     * Confirm and cancel actions of the quit-competition question in confirmQuitCompetition.
     */
    Runnable quitCompetitionAction = new ExitToMenuTask(this);
    Runnable stayInCompetitionAction = new StartRunnable(this);
    private float menuRowY = l.q;
    private com.badlogic.gdx.graphics.g2d.f windowPatch;
    public com.badlogic.gdx.scenes.scene2d.ui.g windowStyle;
    public com.badlogic.gdx.scenes.scene2d.ui.g plainWindowStyle;
    public com.badlogic.gdx.scenes.scene2d.ui.ah normalStyle;
    public com.badlogic.gdx.scenes.scene2d.ui.ah highlightStyle;
    private com.badlogic.gdx.scenes.scene2d.ui.aj windowPaneStyle;
    public com.badlogic.gdx.scenes.scene2d.ui.aj plainPaneStyle;
    private a_2 musicButton;
    private a_2 soundButton;
    b musicOffIcon;
    b soundOffIcon;
    private com.badlogic.gdx.utils.t soundTogglesTween;
    b twoFingerHint;
    private b challengeIcon;
    private b king7Icon;
    private TextLabel bigMessageLabel;
    private com.badlogic.gdx.utils.t bigMessageTween;
    private TextLabel messageLabel;
    private com.badlogic.gdx.utils.t messageTween;

    static {
        // These indices are the scoreEntries keys used in initDisciplines, e.g. 4 is the sprint
        // tile and 2 the hedge run tile.
        disciplineNames.put(0, "Long Jump");
        disciplineNames.put(1, "Mill Run");
        disciplineNames.put(2, "Hedge Run");
        disciplineNames.put(3, "Sling Run");
        disciplineNames.put(4, "Sprint");
        disciplineNames.put(5, "Sling Shot");
        disciplineNames.put(6, "Cross");
        disciplineNames.put(7, "7King");
        paidOnlyScale = 0;
        paidOnlyX = 0;
    }

    /**
     * Needs atlas, skin and the fonts to be set already, since the first statements read them;
     * afterwards instance points to this object and every element exists in its start position.
     */
    public MainScreen() {
        super(l.n, l.o, false);
        instance = this;
        setPriority(20);
        // Nine atlas regions form windowPatch, which both windowStyle and windowPaneStyle use.
        windowPatch = new com.badlogic.gdx.graphics.g2d.f(atlas.a("skin-win-lo"), atlas.a("skin-win-mo"),
                atlas.a("skin-win-ro"), atlas.a("skin-win-lm"), atlas.a("skin-win-mm"), atlas.a("skin-win-rm"),
                atlas.a("skin-win-lu"), atlas.a("skin-win-mu"), atlas.a("skin-win-ru"));
        windowStyle = new com.badlogic.gdx.scenes.scene2d.ui.g(bigFont, com.badlogic.gdx.graphics.g.c, windowPatch);
        plainWindowStyle = new com.badlogic.gdx.scenes.scene2d.ui.g(smallFont, com.badlogic.gdx.graphics.g.c, skin);
        Texture texture = new Texture(com.badlogic.gdx.m.e.b("ingame/ui/uiskin.png"));
        uiFactory = new com.badlogic.gdx.scenes.scene2d.ui.af(texture);
        // uiFactory.f("font") in initDisciplines reads back one of the fonts registered here.
        uiFactory.a("default-font", monoSmallFont);
        uiFactory.a("mono-normal", monoLargeFont);

        uiFactory.a("font", bigFont);
        uiFactory.a("fontSmall", smallFont);
        uiFactory.a("font64", hugeFont);

        uiFactory.a(com.badlogic.gdx.m.e.b("ingame/ui/uiskin.xml"));
        uiFactory.a().a(TextureFilter.Nearest, TextureFilter.Nearest);
        normalStyle = new com.badlogic.gdx.scenes.scene2d.ui.ah(monoSmallFont, com.badlogic.gdx.graphics.g.c);
        highlightStyle = new com.badlogic.gdx.scenes.scene2d.ui.ah(monoSmallFont,
                new com.badlogic.gdx.graphics.g(0.852f, 0.798f, 0.898f, 1));

        windowPaneStyle = new com.badlogic.gdx.scenes.scene2d.ui.aj(windowPatch);
        plainPaneStyle = new com.badlogic.gdx.scenes.scene2d.ui.aj(skin);

        l.A = new TextLabel("O", smallFont, "O").H;
        // Must precede the init methods, which place elements at multiples of smallButtonSize; for
        // l.l 4.8 it yields buttonSize 81 and smallButtonSize 54.
        instance.computeButtonSizes();

        // Defaults that the l.o ranges below may override. For l.o of 801 or more no range
        // matches, so dailyPanelHeight stays 0, paidOnlyScale and paidOnlyX keep 0, and l.G and
        // l.H keep their values.
        dailyPanelWidth = (int) (l.l * 50);
        dailyPanelWideWidth = (int) (l.l * 50);

        // Ranges are tested from the smallest l.o upward, so l.o 300 fails the first test and
        // takes the second: panel height 290 and width l.l * 80.
        if (l.o < 241) {
            l.G = l.l * 5;
            l.H = l.m_2 * 25;

            dailyPanelHeight = 190;
            dailyPanelWidth = (int) (l.l * 90);
            dailyPanelWideWidth = (int) (l.l * 60);
            MelteVan.playerCount = 10;
            paidOnlyScale = 0.5f;
            paidOnlyX = l.l * 25;

        } else if (l.o < 321) {
            l.G = l.l * 5;
            l.H = l.m_2 * 10;

            dailyPanelHeight = 290;
            dailyPanelWidth = (int) (l.l * 80);
            dailyPanelWideWidth = (int) (l.l * 60);
            paidOnlyScale = 0.82f;
            paidOnlyX = l.l * 40;
        } else if (l.o < 481) {
            l.G = 0;
            l.H = l.m_2 * 10;
            dailyPanelHeight = 400;
            dailyPanelWidth = (int) (l.l * 70);
            paidOnlyScale = 1f;
            paidOnlyX = l.l * 35;
        } else if (l.o < 801) {
            dailyPanelHeight = 480;
            paidOnlyScale = 1f;
            paidOnlyX = l.l * 35;
            l.H = l.m_2 * 10;
            MelteVan.playerCount = 20;
            // Any exception from the session, schedule or news calls is printed and construction
            // goes on.
            try {
                MelteVan.schedule(MelteVan.playerCount,
                        MelteVan.socialSession.getClientSession().getSessionUser().getId().intValue(), null);
                MelteVan.newsList = org.brasaro.client.ClientRegistry.newsApi.getDynamicImages(
                        MelteVan.socialSession.getClientSession().getGameGroup().getId().intValue());
                if (MelteVan.newsList != null) {
                    MelteVan.messageQueue.a("FREE");
                    MelteVan.messageQueue.a();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Runs for every l.o, so in the fourth range the news list is requested twice; a failure
        // only prints the stack trace.
        try {
            MelteVan.newsList = org.brasaro.client.ClientRegistry.newsApi.getDynamicImages(
                    MelteVan.socialSession.getClientSession().getGameGroup().getId().intValue());
            if (MelteVan.newsList != null) {
                MelteVan.messageQueue.a("FREE");
                MelteVan.messageQueue.a();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order matters where these share fields: initBackgroundImage before initDailyPanel, which
        // offsets the panel by backgroundImage.J, and initNicknameWindow creates overlay, which
        // later show and hide methods move.
        initBackgroundImage();
        initMainButtons();
        initDisciplines();
        initInstructionButton();
        initInstructionScreen();
        initScoreScreen();
        initPauseMenu();
        initHighscores();
        initDailyPanel();
        initNicknameWindow();
        initKing7Overview();
        initHallOfFame();
        // Music and sound toggles share one container iconSize * 2 + 5 across, with the sound pair
        // shifted by iconSize + 5; each off icon sits over its button and has E set when its flag
        // is false.
        float iconSize = smallButtonSize * 0.5f;
        musicButton = new a_2("music", atlas.a("iconmusicon"));
        musicButton.f = new MusicToggleListener(this);
        musicButton.H = iconSize;
        musicButton.I = iconSize;
        soundButton = new a_2("music", atlas.a("iconsfx"));
        soundButton.f = new SfxToggleListener(this);
        soundButton.H = iconSize;
        soundButton.I = iconSize;
        musicOffIcon = new b("music", atlas.a("iconoff"));
        musicOffIcon.H = iconSize;
        musicOffIcon.I = iconSize;
        musicOffIcon.D = false;
        soundOffIcon = new b("music", atlas.a("iconoff"));
        soundOffIcon.H = iconSize;
        soundOffIcon.I = iconSize;
        soundOffIcon.D = false;

        // Same flag checks as onShow, so the off icons match l.I and l.J from the start.
        if (!l.I) {
            musicOffIcon.E = true;
        } else {
            musicOffIcon.E = false;
        }
        if (!l.J) {
            soundOffIcon.E = true;
        } else {
            soundOffIcon.E = false;
        }
        com.badlogic.gdx.scenes.scene2d.actors.c toggles = new com.badlogic.gdx.scenes.scene2d.actors.c("bg",
                iconSize * 2 + 5, iconSize);
        toggles.a(musicButton);
        toggles.a(musicOffIcon);
        toggles.a(soundButton);
        toggles.a(soundOffIcon);
        soundButton.F = iconSize + 5;
        soundOffIcon.F = iconSize + 5;
        mainStage.a(toggles);
        // The toggle container starts at F = -H; onShow moves it in and hideMainMenu sends it past
        // l.n.
        toggles.F = -toggles.H;
        toggles.G = l.m_2 * 1;
        soundTogglesTween = new com.badlogic.gdx.utils.t(toggles);

        // E stays false until animateSignHint positions and shows it.
        twoFingerHint = new b("2finger", atlas.a("sign2fingers"));
        twoFingerHint.H = buttonSize;
        twoFingerHint.I = buttonSize;
        twoFingerHint.F = 10;
        twoFingerHint.G = 10;
        a(twoFingerHint);
        twoFingerHint.E = false;

        // challengeIcon and king7Icon share the same spot and both start hidden;
        // showChallengeIcon, hideChallengeIcon, showComChannel and hideComChannel toggle them.
        challengeIcon = new b("challenge", atlas.a("menuchallenges"));
        challengeIcon.O.a(com.badlogic.gdx.graphics.g.c);
        challengeIcon.F = l.l * 2;
        challengeIcon.G = l.o - challengeIcon.K;

        challengeIcon.H = smallButtonSize / 2.0f;
        challengeIcon.I = smallButtonSize / 2.0f;
        challengeIcon.E = false;
        a(challengeIcon);
        king7Icon = new b("k7", atlas.a("icon7king"));
        king7Icon.F = l.l * 2;
        king7Icon.G = l.o - challengeIcon.K;
        king7Icon.H = smallButtonSize / 2.0f;
        king7Icon.I = smallButtonSize / 2.0f;
        king7Icon.E = false;
        a(king7Icon);

        // showMessage(String, boolean, int, color) picks one of these two labels and runs it
        // across the screen.
        bigMessageLabel = new TextLabel("COMCHANNEL", hugeFont, "");
        bigMessageLabel.E = false;
        a(bigMessageLabel);
        bigMessageTween = new com.badlogic.gdx.utils.t(bigMessageLabel);
        messageLabel = new TextLabel("COMCHANNEL", bigFont, "");
        messageLabel.E = false;
        a(messageLabel);
        messageTween = new com.badlogic.gdx.utils.t(messageLabel);
        MelteVan.instance.isDesktop = true;
    }

    /**
     * Resets the session mode and the timer to MelteVan.maxRounds, refreshes every table for that
     * value through onDataChanged, then centres the bottom bar on l.p at y equal to its a.I,
     * without the l.G/l.H offset.
     */
    final void enterGame() {
        MelteVan.socialSession.resetMode(MelteVan.maxRounds);
        MelteVan.setTimerSeconds(MelteVan.maxRounds);
        instance.onDataChanged(MelteVan.maxRounds);
        moveTo(bottomBarTween, l.p - bottomBarTween.a.H / 2, bottomBarTween.a.I, false);
    }

    /**
     * Lays out the disciplines screen: refreshes each tile's hint, selection, crown and rank
     * change, then slides header, back button and tiles to their rows. MelteVan.isRestarting
     * decides which header shows and whether the K7 reset and total-score tiles join.
     */
    final void leaveGame() {
        inputBlocked = false;
        instance.hideComChannel();
        // The overlay is only brought to 0,0 when aq.J is not MelteVan.instance.menuStarter;
        // slideInPauseMenu, hideMainMenu and onShow use the same test.
        if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
            overlay.O.a(0.5f, 0.5f, 0.5f, 0.4f);
            moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
            overlayTween.a.E = true;
        }

        List res = MelteVan.socialSession.getAllData().checkRankings();
        // initDisciplines fills keys 0 to 6, so get never returns null in this loop.
        for (int i = 0; i < 7; i++) {
            ScoreEntryActor scoreEntryActor = scoreEntries.get(i);
            scoreEntryActor.setInfoVisible(false);
            scoreEntryActor.setCrownVisible(false);
            // In restart mode tile 0 carries the hint playCount/difficulty, e.g. "2/7"; a tile
            // with a stored result is deselected, except tile 0, which stays selected with its
            // score label shown while playCount < difficulty. Tiles without a result stay
            // selected; outside restart mode every tile is selected with no hint.
            if (MelteVan.isRestarting) {

                if (i == 0) {
                    scoreEntryActor.setHint(MelteVan.gameData.playCount + "/"
                            + MelteVan.gameData.difficulty);
                } else {
                    scoreEntryActor.setHint((String) null);
                }
                if (MelteVan.gameData.results.containsKey(i)) {
                    scoreEntryActor.setScore(MelteVan.gameData.results.get(Integer.valueOf(i)));
                    if (i > 0) {
                        scoreEntryActor.setSelected(false);
                    } else {
                        if (MelteVan.gameData.playCount < MelteVan.gameData.difficulty) {
                            scoreEntryActor.setSelected(true);
                            scoreEntryActor.scoreLabel.E = true;
                        } else {
                            scoreEntryActor.setSelected(false);
                        }
                    }
                } else {
                    scoreEntryActor.setSelected(true);
                }
            } else {
                scoreEntryActor.setHint((String) null);
                scoreEntryActor.setSelected(true);
            }
        }

        // Rank changes apply only outside restart mode and show oldRank minus newRank, so a move
        // from 12 to 9 gives 3; a RankChange whose mode has no tile throws and is skipped
        // silently.
        if (!MelteVan.isRestarting) {
            for (int i = 0; i < res.size(); i++) {
                try {
                    ScoreEntryActor scoreEntryActor = scoreEntries.get(((RankChange) res.get(i)).mode);
                    scoreEntryActor.setRank(((RankChange) res.get(i)).oldRank.intValue()
                            - ((RankChange) res.get(i)).newRank.intValue());
                } catch (Exception e) {
                }
            }
        }

        // The daily competition's description is parsed as a discipline index and that tile gets
        // the crown; a non-numeric description or an index without a tile, such as 7, throws and
        // only prints the trace.
        try {
            int day = Integer.parseInt(MelteVan.socialSession.getClientSession().daily.getDescription());
            ScoreEntryActor scoreEntryActor = scoreEntries.get(day);
            scoreEntryActor.setCrownVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These calls pass withOffset true, so every target also gets l.G and l.H added.
        moveTo(disciplinesBackTween, l.p + l.l * 40, smallButtonSize, true);

        if (MelteVan.isRestarting) {
            moveTo(king7HeaderTween, l.p - king7HeaderTween.a.H / 2 - l.l * 1,
                    l.o - king7HeaderTween.a.I - l.m_2 * 10, true);
        } else {
            moveTo(disciplinesHeaderTween, l.p - disciplinesHeaderTween.a.H / 2 - l.l * 1,
                    l.o - disciplinesHeaderTween.a.I - l.m_2 * 10, true);
        }
        // Upper row: five tiles at l.p minus 40, 20, 0 and plus 20, 40 times l.l, each moved left
        // by one l.l; the lower row uses the two leftmost slots 30 * l.m_2 lower.
        moveTo(longJumpTween, l.p - l.l * 40 - l.l * 1, menuRowY, true);
        moveTo(sprintTween, l.p - l.l * 20 - l.l * 1, menuRowY, true);
        moveTo(hedgeRunTween, l.p - l.l * 1, menuRowY, true);
        moveTo(millRunTween, l.p + l.l * 20 - l.l * 1, menuRowY, true);
        moveTo(slingShotTween, l.p + l.l * 40 - l.l * 1, menuRowY, true);

        moveTo(slingRunTween, l.p - l.l * 40 - l.l * 1, menuRowY - l.m_2 * 30, true);
        moveTo(crossTween, l.p - l.l * 20 - l.l * 1, menuRowY - l.m_2 * 30, true);
        // In restart mode the lower row also takes the reset tile at +20 and the total-score tile
        // at 0, whose text is refreshed from gameData before it moves.
        if (MelteVan.isRestarting) {
            moveTo(king7ResetTween, l.p + l.l * 20 - l.l * 1, menuRowY - l.m_2 * 30, true);
            ((ScoreEntryActor) (king7ScoreTween.a)).setScoreText(Double.toString(
                    com.badlogic.gdx.utils.s.a(MelteVan.gameData.getTotalScore().doubleValue())));
            moveTo(king7ScoreTween, l.p - l.l * 1, menuRowY - l.m_2 * 30, true);
        }
    }

    /**
     * Two layouts for the press-it image and instructions button: when l.B holds, a client session
     * exists and the timer differs from the session's dailyMode, both are shown with L and O.m at
     * 1 and the button at buttonSize; otherwise the image gets O.m 0.3 and L 0.75 and the button
     * shrinks to smallButtonSize at (smallButtonSize / 2, smallButtonSize / 2).
     */
    final void showOverview() {
        if (l.B && MelteVan.socialSession.getClientSession() != null
                && MelteVan.getTimerSeconds() != MelteVan.socialSession.getClientSession().dailyMode) {
            pressItTween.a.L = 1;
            pressItTween.a.O.m = 1;
            moveTo(pressItTween, l.l * 33, l.q + l.l * 5, a.a.a.e.b);
            instructionsTween.a.H = buttonSize;
            instructionsTween.a.I = buttonSize;
            moveTo(instructionsTween, smallButtonSize, smallButtonSize);
        } else {
            pressItTween.a.O.m = 0.3f;
            pressItTween.a.L = 0.75f;
            moveTo(pressItTween, smallButtonSize + pressItTween.a.J, smallButtonSize, a.a.a.e.b);
            // J and K are set before the move because moveTo subtracts them from the target; the
            // first branch leaves J and K at whatever they last held.
            instructionsTween.a.H = smallButtonSize;
            instructionsTween.a.I = smallButtonSize;
            instructionsTween.a.J = smallButtonSize / 2.0f;
            instructionsTween.a.K = smallButtonSize / 2.0f;
            moveTo(instructionsTween, smallButtonSize / 2.0f, smallButtonSize / 2.0f);
        }
    }

    /**
     * Sends the button to x = -smallButtonSize and the image back to the start point set in
     * initInstructionButton, 50 above l.o.
     */
    final void hideOverview() {
        moveTo(instructionsTween, -smallButtonSize, smallButtonSize, (com.badlogic.gdx.utils.ar) null);
        moveTo(pressItTween, l.l * 1 + pressItImage.J, l.o + 50);
    }

    /**
     * Image and background start with G = -I and are scaled to 90 and 95 units through
     * scaleToWidth; showResults and hideResults move them between l.q and below zero.
     */
    private void initInstructionScreen() {
        instructionImage = new b("instimage", atlas.a("insthedgerun"));
        instructionImage.F = l.p;
        instructionImage.G = -instructionImage.I;
        instructionImageTween = new com.badlogic.gdx.utils.t(instructionImage);
        scaleToWidth(instructionImage, 90);

        instructionBackground = new b("instbackground", atlas.a("uniwhite"));
        instructionBackground.O.a(1, 0.5f, 0.1f, 0.6f);
        scaleToWidth(instructionBackground, 95);
        instructionBackground.F = l.p;
        instructionBackground.G = -instructionBackground.I;
        instructionBackgroundTween = new com.badlogic.gdx.utils.t(instructionBackground);
        instructionStage.a(instructionBackground);
        instructionStage.a(instructionImage);
    }

    /**
     * Moves the instruction image and its background to (l.p, l.q); hideResults sends both back to
     * -I using their current I.
     */
    final void showResults() {
        moveTo(instructionImageTween, l.p, l.q);
        moveTo(instructionBackgroundTween, l.p, l.q);
    }

    final void hideResults() {
        moveTo(instructionImageTween, l.p, -instructionImage.I);
        moveTo(instructionBackgroundTween, l.p, -instructionBackground.I);
    }

    private void initHighscores() {

        // txs comes from monoSmallFont.a on a 32-character string and is the shared size argument
        // of the three tables below.
        int txs = (int) monoSmallFont.a("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx").a;
        champsPanel = new ChampsPanel("champs", highscoreStage, (int) (l.l * 50), (int) (smallFont.e() * 3),
                plainPaneStyle, "default-champs");
        champsPanel.F = l.l * 10;
        champsPanel.G = -champsPanel.I;
        highscoreStage.a(champsPanel);
        // Off Android the champion panel is hidden, yet showHighscores and placeHighScoreTable
        // still move it.
        if (com.badlogic.gdx.m.a.b() != ApplicationType.Android) {
            champsPanel.E = false;
        }
        champsTween = new com.badlogic.gdx.utils.t(champsPanel);

        // The three tables take 41%, 22% and 22% of com.badlogic.gdx.m.b.e() as their size
        // argument; showHighscores stacks them in this order.
        com.badlogic.gdx.scenes.scene2d.ui.i out = new com.badlogic.gdx.scenes.scene2d.ui.i("top10",
                highscoreStage, "TOP10", txs, (int) (com.badlogic.gdx.m.b.e() * 0.41), windowStyle);
        out.w.e = "19";

        com.badlogic.gdx.scenes.scene2d.ui.i user = new com.badlogic.gdx.scenes.scene2d.ui.i("you",
                highscoreStage, "YOU", txs, (int) (com.badlogic.gdx.m.b.e() * 0.22), windowStyle);
        user.w.e = "14";

        com.badlogic.gdx.scenes.scene2d.ui.i local = new com.badlogic.gdx.scenes.scene2d.ui.i("local",
                highscoreStage, "YOUR BEST 5", txs, (int) (com.badlogic.gdx.m.b.e() * 0.22), windowStyle);
        local.w.e = "14";

        top10Tween = new com.badlogic.gdx.utils.t(out);
        userRankTween = new com.badlogic.gdx.utils.t(user);
        localBestTween = new com.badlogic.gdx.utils.t(local);

        b bg = new b("highbg", atlas.a("uniwhite"));
        bg.H = local.H + l.l * 5;
        bg.I = l.o;
        bg.F = 0;
        bg.G = 0;
        bg.O.a(0.3f, 0.3f, 0.3f, 0.5f);
        highscoreBackgroundTween = new com.badlogic.gdx.utils.t(bg);
        highscoreStage.a(bg);
        highscoreStage.a(out);
        highscoreStage.a(user);
        highscoreStage.a(local);
    }

    /**
     * Prepares the score screen: chooses againButton's icon and listener, in restart mode
     * completes a qualifying K7 run (overview, submission, achievements, reset of gameData), then
     * slides the score card and three buttons in.
     */
    final void showK7Entry() {
        if (MelteVan.isRestarting) {
            // The button continues to the next round only when the timer reads 0 and rounds remain
            // (playCount < difficulty); every other restart case uses restartListener.
            if (MelteVan.getTimerSeconds() == 0) {
                if (MelteVan.gameData.playCount < MelteVan.gameData.difficulty) {
                    againButton.e = atlas.a("icon7knext");
                    againButton.f = continueListener;
                } else {
                    againButton.e = atlas.a("icon7king");
                    againButton.f = restartListener;
                }
            } else {
                againButton.e = atlas.a("icon7king");
                againButton.f = restartListener;
            }
            // resetGameData runs last in this block, after every read of getTotalScore, so moving
            // it earlier would change what is submitted.
            if (MelteVan.gameData.qualifies()) {
                showKing7Overview();
                double scoreVal = MelteVan.gameData.getTotalScore();
                if (l.B) {
                    MelteVan.socialSession.getAllData().king7Submit = new SubmitScoreTask(this, scoreVal);
                    boolean needsSync = false;
                    // The two thresholds are tested separately: a total of 500 earns only k7a, 800
                    // earns both, and submitAchievements runs once if either was awarded.
                    if (MelteVan.gameData.getTotalScore() > 450.0) {
                        MelteVan.socialSession.awardAchievement("org.tt.k7a", false);
                        needsSync = true;
                    }
                    if (MelteVan.gameData.getTotalScore() > 700.0) {
                        MelteVan.socialSession.awardAchievement("org.tt.k7p", false);
                        needsSync = true;
                    }
                    if (needsSync) {
                        MelteVan.socialSession.submitAchievements();
                    }
                } else {
                    // Without l.B the score goes straight to submitScore with the second value
                    // offset by 50000, so a total of 620.5 is sent as 620.5 and 50620.5.
                    MelteVan.socialSession.submitScore(MelteVan.gameData.getTotalScore().doubleValue(),
                            50000.0 + MelteVan.gameData.getTotalScore().doubleValue(), 0, MelteVan.maxRounds,
                            null, false, null);
                }
                MelteVan.resetGameData();
            }
        } else {
            againButton.e = atlas.a("iconrestart");
            againButton.f = continueListener;
        }
        moveTo(scoreGroupTween, scoreGroupTween.a.J + l.l * 2, l.q + l.m_2 * 10, a.a.a.e.b);

        // D is cleared on all three buttons before they move; EnableButtonsListener rides on the
        // main menu move, issued after the other two.
        scoreMainMenuTween.a.D = false;
        scoreChallengeTween.a.D = false;
        againTween.a.D = false;
        moveTo(scoreChallengeTween, l.l * 30, l.m_2 * 20);
        moveTo(againTween, l.l * 10, l.m_2 * 20);
        moveTo(scoreMainMenuTween, l.l * 50, l.m_2 * 20, new EnableButtonsListener(this));
    }

    /**
     * Reverses showK7Entry's moves: the score card goes above l.o, the challenge button below
     * zero, again to -smallButtonSize and main menu past l.n.
     */
    final void hideK7Entry() {
        moveTo(scoreGroupTween, scoreGroupTween.a.J + l.l * 2, l.o + scoreGroupTween.a.I,
                (com.badlogic.gdx.utils.ar) null);
        moveTo(scoreChallengeTween, l.p, -scoreChallengeTween.a.K);
        moveTo(againTween, -smallButtonSize, l.m_2 * 20);
        moveTo(scoreMainMenuTween, l.n + smallButtonSize, l.m_2 * 20);
    }

    /**
     * The three pause buttons start outside the layout range: continue at -smallButtonSize, main
     * at l.n + smallButtonSize and restart above l.o; slideInPauseMenu and slideOutPauseMenu move
     * them between there and the l.q row.
     */
    private void initPauseMenu() {
        continueButton = new a_2("btnContinue", atlas.a("menuback"));
        applyButtonSize(continueButton);
        continueTween = new com.badlogic.gdx.utils.t(continueButton);
        continueButton.F = -smallButtonSize;
        continueButton.G = l.m_2 * 20;
        pauseStage.a(continueButton);
        continueButton.f = new ContinueStarterListener(this);
        pauseMainButton = new a_2("btnMain", atlas.a("iconrmain"));
        applyButtonSize(pauseMainButton);
        pauseMainTween = new com.badlogic.gdx.utils.t(pauseMainButton);
        pauseMainButton.F = l.n + smallButtonSize;
        pauseMainButton.G = l.m_2 * 20;
        pauseStage.a(pauseMainButton);
        pauseMainButton.f = new PauseStarterListener(this);
        restartButton = new a_2("restart", atlas.a("iconrestart"));
        applyButtonSize(restartButton);
        restartTween = new com.badlogic.gdx.utils.t(restartButton);
        restartButton.F = l.p;
        restartButton.G = l.o + smallButtonSize;
        pauseStage.a(restartButton);
        restartButton.f = new RestartGameListener(this);
    }

    /**
     * Places continue at 20 * l.l, restart at l.p and main at l.n - 20 * l.l, all at height l.q,
     * with the overlay first where aq.J allows.
     */
    final void slideInPauseMenu() {

        if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
            overlay.O.a(0.5f, 0.5f, 0.5f, 0.4f);
            moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
            overlayTween.a.E = true;
        }

        moveTo(continueTween, l.l * 20, l.q);
        moveTo(restartTween, l.p, l.q);
        moveTo(pauseMainTween, l.n - l.l * 20, l.q);
    }

    /**
     * The last move passes a null callback, so its CallbackFinishListener is built around null.
     */
    final void slideOutPauseMenu() {
        if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
            moveTo(overlayTween, 0, -l.o - 10, a.a.a.e.a, 1000);
        }
        moveTo(continueTween, -smallButtonSize, l.q);
        moveTo(restartTween, l.p, l.o + smallButtonSize);
        moveTo(pauseMainTween, (float) (l.n + smallButtonSize), l.q, (com.badlogic.gdx.utils.ar) null);
    }

    /**
     * Defaults for every moveTo form are interpolator a.a.a.f.b and duration 800; float targets
     * are cut to int, so 12.9 becomes 12 and -0.5 becomes 0.
     */
    private void moveTo(com.badlogic.gdx.utils.t t, float x, float y) {
        moveTo(t, x, y, a.a.a.f.b);
    }

    private void moveTo(com.badlogic.gdx.utils.t t, float x, float y, a.a.g interpolator) {
        moveTo(t, (int) x, (int) y, interpolator);
    }

    private void moveTo(com.badlogic.gdx.utils.t t, float x, float y, com.badlogic.gdx.utils.ar callback) {
        moveTo(t, (int) x, (int) y, callback);
    }

    // withOffset shifts the target by the screen-size dependent margins
    private void moveTo(com.badlogic.gdx.utils.t t, float x, float y, boolean withOffset) {
        // With l.G 5 and l.H 10 a target of (100, 40) becomes (105, 50) before the int cut.
        if (withOffset) {
            moveTo(t, l.G + x, l.H + y, a.a.a.f.b);
        } else {
            moveTo(t, x, y, a.a.a.f.b);
        }
    }

    private void moveTo(com.badlogic.gdx.utils.t t, int x, int y) {
        moveTo(t, x, y, a.a.a.f.b);
    }

    private void moveTo(com.badlogic.gdx.utils.t t, int x, int y, a.a.g interpolator) {
        moveTo(t, x, y, interpolator, 800);
    }

    /**
     * Core form: the value handed on is (x - a.J, y - a.K), so changing J or K before a call moves
     * where the element ends; target x 200 with a.J 30 passes 170.
     */
    private void moveTo(com.badlogic.gdx.utils.t t, int x, int y, a.a.g interpolator, int duration) {
        tweenGroup.a(a.a.d.a(t, 2, duration, interpolator).a(x - t.a.J, y - t.a.K));
        tweenManager.a(tweenGroup.a());
    }

    /**
     * Same as the int form with duration 800, plus a CallbackFinishListener holding callback; a
     * null callback is passed in unchanged.
     */
    private void moveTo(com.badlogic.gdx.utils.t t, int x, int y, com.badlogic.gdx.utils.ar callback) {
        tweenGroup.a(a.a.d.a(t, 2, 800, a.a.a.f.b).a(x - t.a.J, y - t.a.K)
                .a(new CallbackFinishListener(this, callback)));
        tweenManager.a(tweenGroup.a());
    }

    /**
     * Package-level static entry points that forward to the private instance forms for callers
     * holding a MainScreen.
     */
    static void moveTo(MainScreen screen, com.badlogic.gdx.utils.t t, float x, float y) {
        screen.moveTo(t, x, y);
    }

    static void moveTo(MainScreen screen, com.badlogic.gdx.utils.t t, float x, float y,
            com.badlogic.gdx.utils.ar callback) {
        screen.moveTo(t, x, y, callback);
    }

    static void moveTo(MainScreen screen, com.badlogic.gdx.utils.t t, float x, float y, boolean withOffset) {
        screen.moveTo(t, x, y, withOffset);
    }

    /**
     * Like the default move but ends in AnimationDoneListener; placeHighScoreTable uses it only
     * for the TOP10 table.
     */
    private void moveWithCompletion(com.badlogic.gdx.utils.t t, float x, float y) {
        tweenGroup.a(a.a.d.a(t, 2, 800, a.a.a.f.b).a(x - t.a.J, y - t.a.K).a(new AnimationDoneListener(this)));
        tweenManager.a(tweenGroup.a());
    }

    /**
     * Enables highscoreStage and stacks the TOP10, YOU and YOUR BEST 5 tables: centred on l.p in
     * restart mode when day equals maxRounds, otherwise right-aligned 3 * l.l inside l.n with the
     * champion panel set to that day.
     */
    private void showHighscores(int day) {
        highscoresShown = true;
        if (com.badlogic.gdx.utils.i.i != null) {
            com.badlogic.gdx.utils.i.i.a();
        }
        if (MelteVan.isRestarting && day == MelteVan.maxRounds) {

            moveTo(top10Tween, l.p - top10Tween.a.H / 2, l.o - top10Tween.a.I - l.m_2 * 13);
            moveTo(userRankTween, l.p - userRankTween.a.H / 2,
                    l.o - top10Tween.a.I - userRankTween.a.I - l.m_2 * 14);
            moveTo(localBestTween, l.p - localBestTween.a.H / 2,
                    l.o - top10Tween.a.I - userRankTween.a.I - localBestTween.a.I - l.m_2 * 15);
            moveTo(highscoreBackgroundTween, l.p - highscoreBackgroundTween.a.H / 2, 0.0f);
        } else {
            moveTo(top10Tween, l.n - top10Tween.a.H - l.l * 3, l.o - top10Tween.a.I - l.m_2 * 13);
            moveTo(userRankTween, l.n - userRankTween.a.H - l.l * 3,
                    l.o - top10Tween.a.I - userRankTween.a.I - l.m_2 * 14);
            moveTo(localBestTween, l.n - localBestTween.a.H - l.l * 3,
                    l.o - top10Tween.a.I - userRankTween.a.I - localBestTween.a.I - l.m_2 * 15);
            moveTo(highscoreBackgroundTween, l.n - highscoreBackgroundTween.a.H, 0.0f);
            champsPanel.showChampion(day);
            moveTo(champsTween, l.l * 10, 0.0f);
        }
    }

    /**
     * Below l.g 0.70 it loads the 16, plain, 8, mono10 and mono17 files and sets l.F to 8;
     * otherwise the plain, 64, 16, mono17 and mono24 files, leaving l.F unchanged.
     */
    public static final void loadFonts() {
        if (l.g < 0.70f) {
            l.F = 8;
            bigFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone16.fnt"), atlas.a("yourgone16"),
                    false);
            hugeFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone.fnt"), atlas.a("yourgone"),
                    false);
            smallFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone8.fnt"), atlas.a("yourgone8"),
                    false);
            monoSmallFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/mono10.fnt"), atlas.a("mono10"),
                    false);
            monoLargeFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/mono17.fnt"), atlas.a("mono17"),
                    false);

        } else {
            bigFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone.fnt"), atlas.a("yourgone"),
                    false);
            hugeFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone64.fnt"), atlas.a("yourgone64"),
                    false);
            smallFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/yourgone16.fnt"), atlas.a("yourgone16"),
                    false);
            monoSmallFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/mono17.fnt"), atlas.a("mono17"),
                    false);
            monoLargeFont = new BitmapFont(com.badlogic.gdx.m.e.b("ingame/fonts/mono24.fnt"), atlas.a("mono24"),
                    false);
        }
    }

    /**
     * Builds the result card: a vertical LinearGroup l.l * 60 by l.m_2 * 40 starting above l.o,
     * holding two shaded backings, the result heading and two score lines, plus three buttons
     * placed outside the layout range.
     */
    public final void initScoreScreen() {
        com.badlogic.gdx.scenes.scene2d.i.x = atlas.a("uniwhite").f();
        LinearGroup contTest = new LinearGroup("bg", (int) (l.l * 60), (int) (l.m_2 * 40), LinearGroupLayout.Vertical);

        contTest.F = contTest.J + l.l * 2;
        contTest.G = l.o + contTest.I;
        scoreStage.a(contTest);

        b top = new b("scoreBG", atlas.a("uniwhite"));
        top.O.a(0.056f, 0.248f, 0.077f, 0.4f);
        top.H = l.l * 60;
        top.I = l.m_2 * 40;
        b top2 = new b("scoreBG2", atlas.a("uniwhite"));
        top2.O.a(0.38f, 0.21f, 0, 0.7f);
        top2.H = l.l * 56;
        top2.I = l.m_2 * 36;

        resultLabel = new TextLabel("Result", hugeFont, "Result");
        resultLabel.O.a(com.badlogic.gdx.graphics.g.c);
        yourScoreLabel = new TextLabel("yourscore", bigFont, "Your Score:100 meter");
        otherScoreLabel = new TextLabel("yourscore", bigFont, "His Score:100 meter");

        contTest.a(top);
        contTest.a(top2);
        contTest.a(otherScoreLabel);
        contTest.a(yourScoreLabel);
        contTest.a(resultLabel);

        // xSub and ySub are one hundredth of the group's H and I, so labels are placed by
        // percentage: with H 240 and I 160, yourScoreLabel goes to x = top2.F + 4.8 and y = 80 +
        // its K + 8.
        float xSub = (contTest.H / 100f);
        float ySub = (contTest.I / 100f);
        top.G = 0;
        top.F = 0;
        top2.F = l.l * 2;
        top2.G = l.m_2 * 2;
        otherScoreLabel.F = 0;
        otherScoreLabel.G = 0;
        yourScoreLabel.F = 0;
        yourScoreLabel.G = 0;
        // resultLabel is centred on H / 2 through its J and placed at G equal to the group's I.
        resultLabel.F = contTest.H / 2 - resultLabel.J;
        resultLabel.G = contTest.I;
        yourScoreLabel.F = top2.F + (xSub * 2);
        yourScoreLabel.G = (ySub * 50) + yourScoreLabel.K + (5 * ySub);
        otherScoreLabel.F = top2.F + (xSub * 2);
        // otherScoreLabel is placed using yourScoreLabel's K, so both lines shift together if that
        // label changes.
        otherScoreLabel.G = (ySub * 50) - yourScoreLabel.K;

        scoreGroupTween = new com.badlogic.gdx.utils.t(contTest);

        scoreMainMenuButton = new a_2("btnMainMenu", atlas.a("iconrmain"));
        applyButtonSize(scoreMainMenuButton);
        scoreMainMenuTween = new com.badlogic.gdx.utils.t(scoreMainMenuButton);
        scoreMainMenuButton.F = l.n + smallButtonSize;
        scoreMainMenuButton.G = l.m_2 * 20;
        scoreStage.a(scoreMainMenuButton);
        scoreMainMenuButton.f = new ShowMenuListener(this);
        againButton = new a_2("btnAgain", atlas.a("iconrestart"));
        applyButtonSize(againButton);
        againTween = new com.badlogic.gdx.utils.t(againButton);
        againButton.F = -smallButtonSize;
        againButton.G = l.m_2 * 20;
        scoreStage.a(againButton);
        // againButton starts with continueListener; showK7Entry swaps its icon and listener each
        // time the score card opens.
        againButton.f = continueListener;

        scoreChallengeButton = new a_2("btnscorechallenge", atlas.a("menuchallenges"));
        applyButtonSize(scoreChallengeButton);
        scoreChallengeButton.f = new PlatformAdListener(this);
        scoreChallengeTween = new com.badlogic.gdx.utils.t(scoreChallengeButton);
        scoreChallengeButton.F = l.p;
        scoreChallengeButton.G = -smallButtonSize;
        scoreStage.a(scoreChallengeButton);
    }

    /**
     * Checks run in order: the Android social overlay closes first; nothing happens while
     * inputBlocked; a hideable game overlay during a K7 competition asks whether to quit;
     * otherwise the current State picks the action.
     */
    public final void onBackPressed() {
        if (com.badlogic.gdx.m.a.b() == ApplicationType.Android && MelteVan.socialSession.isOverlayShown()) {
            MelteVan.instance.closeOverlay();
        } else if (!inputBlocked) {
            if (MelteVan.isRestarting && MelteVan.instance.currentState instanceof GameOverlayState
                    && ((GameOverlayState) (MelteVan.instance.currentState)).canHide()) {
                confirmQuitCompetition();
            } else {
                // aq.a(true) runs whenever aq.J differs from menuStarter, before the state
                // branches.
                if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
                    com.badlogic.gdx.utils.aq.a(true);
                }
                if (stateMachine.getCurrentState() == hallOfFameState) {
                    stateMachine.changeState(menuState);
                } else if (stateMachine.getCurrentState() == exitState) {
                    if (!(MelteVan.instance.currentState instanceof GameOverlayState)
                            && stateMachine.getCurrentState() != menuState) {
                        throw new RuntimeException("Want to continue but dont know how:"
                                + MelteVan.instance.currentState);
                    }
                    ((GameOverlayState) (MelteVan.instance.currentState)).hide();
                } else if (stateMachine.getCurrentState() == disciplinesState) {
                    stateMachine.changeState(menuState, true);
                } else if (stateMachine.getCurrentState() == instructionsState) {
                    stateMachine.changeState(gameState);
                } else if (stateMachine.getCurrentState() != idleState
                        && stateMachine.getCurrentState() != gameState) {
                    MelteVan.instance.quit();
                } else {
                    if (MelteVan.instance.currentState instanceof GameOverlayState) {
                        ((GameOverlayState) (MelteVan.instance.currentState)).show();
                    }
                    stateMachine.changeState(exitState);
                }
            }
        }
    }

    /**
     * Puts twoFingerHint at (30 * l.l, l.o - 40 * l.m_2), makes it visible and attaches a two-step
     * action ending in HideActorListener; the action is kept in hintAction.
     */
    public final void animateSignHint() {
        twoFingerHint.O.m = 1;
        twoFingerHint.F = l.l * 30;
        twoFingerHint.G = l.o - l.m_2 * 40;
        twoFingerHint.E = true;
        twoFingerHint.a(hintAction = com.badlogic.gdx.scenes.scene2d.a.h.a(
                com.badlogic.gdx.scenes.scene2d.a.d.a(2.5f),
                com.badlogic.gdx.scenes.scene2d.a.g.a(15.0f, 10.0f, 1.5f)).a(new HideActorListener(this)));
    }

    public final void initKing7Overview() {
        FinishedDialog overview = new FinishedDialog("k7overview", king7Stage, "");

        king7Stage.a(overview);
        king7OverviewTween = new com.badlogic.gdx.utils.t(overview);
    }

    /**
     * Makes king7Stage the modal stage, so it takes all key and touch input until modalStage
     * changes, then moves the dialog and refreshes its score.
     */
    public final void showKing7Overview() {
        modalStage = king7Stage;
        moveTo(king7OverviewTween, l.p - l.l * 30, l.q - king7OverviewTween.a.K, a.a.a.e.b);
        ((FinishedDialog) (king7OverviewTween.a)).updateScore();
    }

    /**
     * The dialog leaves above l.o carrying ClearFlagsListener, and MelteVan.onMenuChanged is told
     * at once.
     */
    public final void hideKing7Overview() {
        moveTo(king7OverviewTween, l.p - king7OverviewTween.a.H / 2, l.o + king7OverviewTween.a.I,
                new ClearFlagsListener(this));
        MelteVan.onMenuChanged();
    }

    /**
     * Requires MelteVan.instance.currentState to be a GameOverlayState or the cast throws;
     * onBackPressed checks this first. Confirm runs ExitToMenuTask, cancel runs StartRunnable.
     */
    public final void confirmQuitCompetition() {
        ((GameOverlayState) (MelteVan.instance.currentState)).show();

        showMessage("You are in a 7K-Competition!\nWant to quit and get no score?", quitCompetitionAction,
                stayInCompetitionAction);
    }

    /**
     * Divides targetSize by currentSize expressed in l.l units: currentSize 200, l.l 4 and
     * targetSize 90 give 90 / 50 = 1.8; a currentSize of 0 gives infinity under float rules.
     */
    public final float scaleFactor(float currentSize, float targetSize) {
        return targetSize / (currentSize / l.l);
    }

    /**
     * Calls a() on the superclass, then highscoreStage once shown, activeState, previousState and
     * modalStage, and tweenManager.a() last; an exception from modalStage is printed so
     * tweenManager still runs.
     */
    @Override
    public final void a() {
        super.a();
        if (highscoresShown) {
            highscoreStage.a();
        }
        if (activeState != null) {
            activeState.a();
        }
        if (previousState != null) {
            previousState.a();
        }
        if (modalStage != null) {
            try {
                modalStage.a();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        tweenManager.a();
    }

    /**
     * activeState gets a(delta) only while aq.J.v() is false; the superclass gets it every call.
     */
    @Override
    public final void a(float delta) {
        if (activeState != null) {
            if (!com.badlogic.gdx.utils.aq.J.v()) {
                activeState.a(delta);
            }
        }
        super.a(delta);

    }

    /**
     * Ignores any day other than the timer's current one. Without l.B the TOP10 table is emptied
     * and shows one No Connection row instead of queueing HighscoreTableTask.
     */
    public final void onDailyUpdated(int day) {
        if (day == MelteVan.getTimerSeconds()) {
            if (l.B) {
                l.b.i.a(new HighscoreTableTask(this, day));
            } else {
                com.badlogic.gdx.scenes.scene2d.ui.i list = (com.badlogic.gdx.scenes.scene2d.ui.i) (top10Tween.a);
                list.i();
                list.b();
                list.c(new com.badlogic.gdx.scenes.scene2d.ui.p("error", "No Connection", normalStyle));
            }
        }
    }

    public final void scaleToWidth(com.badlogic.gdx.scenes.scene2d.f actor, float width) {
        float factor = scaleFactor(actor.H, width);
        actor.H *= factor;
        actor.J = actor.H / 2;
        actor.I = factor * actor.I;
        actor.K = actor.I / 2;
    }

    /**
     * Sends every main-menu button past l.n or below zero; only the credits move, issued last,
     * carries onHidden, and it uses the same 800 duration as the other button moves.
     */
    public final void hideMainMenu(com.badlogic.gdx.utils.ar onHidden) {
        if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
            moveTo(overlayTween, 0, -l.o - 10, a.a.a.e.a, 1000);
        }
        moveTo(exitTween, l.n + smallButtonSize, l.m_2 * 20);
        moveTo(dashboardTween, -buttonSize, smallButtonSize);
        moveTo(challengesTween, l.n + smallButtonSize, menuRowY);
        moveTo(achievementsTween, -smallButtonSize, menuRowY);
        moveTo(disciplinesTween, -smallButtonSize, menuRowY);
        moveTo(mainMenuBackTween, -buttonSize, smallButtonSize);
        moveTo(king7Tween, -smallButtonSize, menuRowY, true);
        moveTo(hallOfFameButtonTween, -smallButtonSize, menuRowY, true);
        moveTo(soundTogglesTween, l.n + soundTogglesTween.a.H * 2, l.m_2 * 3, true);
        moveTo(creditsTween, l.n + smallButtonSize, menuRowY, onHidden);
    }

    /**
     * Slides the given dialog above l.o with ResetActorTask, drops the overlay below zero over
     * 1000 and tells MelteVan.onMenuChanged.
     */
    public final void hideDialog(com.badlogic.gdx.utils.t dialogTween) {
        moveTo(dialogTween, l.p - dialogTween.a.H / 2, l.o + dialogTween.a.I,
                new ResetActorTask(this, dialogTween));
        moveTo(overlayTween, 0, -l.o - 10, a.a.a.e.a, 1000);
        MelteVan.onMenuChanged();
    }

    /**
     * The region is set on instructionImage before the state change, so instructionsState opens
     * with the new picture.
     */
    public final void showInstructions(String imageName) {
        com.badlogic.gdx.graphics.g2d.m region = atlas.a(imageName);
        instructionImage.a.a(region);
        stateMachine.changeState(instructionsState);
    }

    /**
     * Two paths: a normal run fills the card with name, score and optional K7 points; in
     * fightChallengeState the minor results decide TIED, LOST or WON and two mirrored records are
     * built. Both paths end with onGameFinished and a change to scoreState.
     */
    public final void showResult(String name, Double score, Double minorScore, Double king7Points, int discipline) {
        scoreName = name;
        scoreValue = Double.toString(score.doubleValue());
        if (MelteVan.socialSession.getState() != ISocialSession.fightChallengeState) {
            resultLabel.a("Result");
            yourScoreLabel.a(name + " " + com.badlogic.gdx.utils.s.a(score.doubleValue()), false);
            if (king7Points != null) {
                otherScoreLabel.a("K7-pts: " + com.badlogic.gdx.utils.s.a(king7Points.doubleValue()), false);
            } else {
                otherScoreLabel.a("", false);
            }
        } else {
            Challenge challenge = MelteVan.socialSession.getCurrentChallenge();
            Double result = challenge.getContenderScore().getResult();
            Double minorResult = challenge.getContenderScore().getMinorResult();
            UniversalData data = new UniversalData();
            UniversalData contenderData = new UniversalData();
            // data lists this user first and contenderData the contender first, with values and
            // later types swapped, so each side holds its own view of the outcome.
            try {
                data.setUser1(MelteVan.socialSession.getUser().getIdentifier());
                data.setUser2(challenge.getContender().getIdentifier());
                data.setValue1(score);
                data.setValue2(result);
                contenderData.setUser1(challenge.getContender().getIdentifier());
                contenderData.setUser2(MelteVan.socialSession.getUser().getIdentifier());
                contenderData.setValue1(result);
                contenderData.setValue2(score);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A tie covers both minor values null or equal; otherwise the smaller minorScore
            // loses, so 10.0 against 12.5 gives LOST and 12.5 against 10.0 gives WON.
            if (minorScore == null ? minorResult == null : minorScore.equals(minorResult)) {
                resultLabel.a("TIED!");
                contenderData.setType("CHALLENGE-TIED");
                data.setType("CHALLENGE-TIED");
            } else if (minorScore < minorResult) {
                resultLabel.a("LOST!");
                contenderData.setType("CHALLENGE-WON");
                data.setType("CHALLENGE-LOST");
            } else {
                resultLabel.a("WON!");
                contenderData.setType("CHALLENGE-LOST");
                data.setType("CHALLENGE-WON");
            }
            if (com.badlogic.gdx.utils.i.i != null) {
                com.badlogic.gdx.utils.i.i.a();
            }
            // The two records are posted through SaveDataTask only when l.B holds.
            if (l.B) {
                com.badlogic.gdx.utils.Scheduler.instance().poster().a(new SaveDataTask(this, data, contenderData));
            }
            yourScoreLabel.a("You: " + com.badlogic.gdx.utils.s.a(score.doubleValue()));
            otherScoreLabel.a(challenge.getContender().getDisplayName() + ": "
                    + com.badlogic.gdx.utils.s.a(result.doubleValue()), false);
        }
        MelteVan.socialSession.onGameFinished();
        stateMachine.changeState(scoreState);
    }

    /**
     * Opens confirmDialog as the modal dialog: modalStage becomes dialogStage, so it takes all key
     * and touch input, and the runnables become its confirm and cancel actions.
     */
    public final void showMessage(String message, Runnable onConfirm, Runnable onCancel) {
        overlay.O.a(1.0f, 1.0f, 1.0f, 0.8f);
        modalStage = dialogStage;
        ConfirmDialog dialog = (ConfirmDialog) confirmDialogTween.a;
        dialog.setMessage(message);
        dialog.setCancelAction(onCancel);
        dialog.setConfirmAction(onConfirm);
        moveTo(confirmDialogTween, (int) (l.p - confirmDialogTween.a.H / 2),
                (int) (l.q - confirmDialogTween.a.I / 2), a.a.a.e.b, 800);
        moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
        overlayTween.a.E = true;
        confirmDialogTween.a.E = true;
    }

    /**
     * Plays only while l.J holds, the flag that also drives soundOffIcon, and ignores a null
     * sound.
     */
    public final void playSound(com.badlogic.gdx.b.a_2 sound) {
        if (l.J && sound != null) {
            sound.a();
        }
    }

    /**
     * The confirm dialog is always sent away first, whether shown or not, before the state
     * changes.
     */
    public final void setState(State state) {
        hideDialog(confirmDialogTween);
        stateMachine.changeState(state);
    }

    /**
     * big selects bigMessageTween in hugeFont, otherwise messageTween in bigFont; the label starts
     * at x = its H + l.l.n... and each call resets its text and colour.
     */
    public final void showMessage(String text, boolean big, int delay, com.badlogic.gdx.graphics.g color) {
        activeMessageTween = big ? bigMessageTween : messageTween;
        activeMessageTween.a.E = true;
        ((TextLabel) activeMessageTween.a).a(text);
        activeMessageTween.a.O.a(color);
        activeMessageTween.a.F = activeMessageTween.a.H + l.n;
        activeMessageTween.a.G = l.q - activeMessageTween.a.K;
        // slide in, wait for the given delay, then slide out to the left
        tweenGroup.a(
                a.a.d.a(activeMessageTween, 2, 150, a.a.a.f.b).a(l.p - activeMessageTween.a.J,
                        l.q - activeMessageTween.a.K),
                a.a.d.a(activeMessageTween, 2, 150, a.a.a.f.a)
                        .a(-activeMessageTween.a.H, l.q - activeMessageTween.a.K).a(delay)
                        .a(new HideOnEventListener(this)));
        tweenManager.a(tweenGroup.a());
    }

    /**
     * Refreshes and shows the daily panel. With anim the panel is wide at x = 10 * l.l and the
     * paid-only button is scaled to paidOnlyScale at paidOnlyX; without it the panel is narrow and
     * centred on l.p. Either way y is l.o - I - 13 * l.m_2, clamped at 0.
     */
    public final void layoutDaily(boolean anim) {
        try {
            // The paid-only button is added only when the daily context has a payonly key,
            // otherwise hidden; a missing session or daily throws, is printed, and layout
            // continues.
            if (MelteVan.socialSession.getClientSession().daily.getContext().containsKey("payonly")) {
                a(paidOnlyButton);
            } else {
                paidOnlyButton.E = false;
            }
            // A daily past its end date posts NewsCheckListener to the Scheduler.
            if (Calendar.getInstance(Locale.GERMANY).getTime().after(MelteVan.socialSession.getClientSession().daily.getEndDate())) {
                com.badlogic.gdx.utils.Scheduler.instance().poster().a(new NewsCheckListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dailyVisible = true;
        dailyPanel.populate(new DailyPopulateCallback(this));

        dailyPanel.updateTimeLeft();
        dailyPanelTween.a.E = true;

        if (anim) {
            dailyPanel.H = dailyPanelWideWidth;
            dailyPanel.champsTable.h();
            dailyPanel.scoreWidget.h();
            dailyPanel.rankWidget.h();
            dailyPanel.secondRow.E = true;
            dailyPanel.thirdRow.E = true;

            float ypos = l.o - dailyPanelTween.a.I - l.m_2 * 13;

            // Clamp example: l.o 320, I 290 and l.m_2 3.2 give -11.6, so ypos becomes 0.
            if (ypos < 0) {
                ypos = 0;
            }

            moveTo(dailyPanelTween, l.l * 10, ypos);
            paidOnlyTween.a.L = paidOnlyScale;
            paidOnlyTween.a.M = paidOnlyScale;
            moveTo(paidOnlyTween, paidOnlyX, l.m_2 * 30);
        } else {
            dailyPanel.H = dailyPanelWidth;
            dailyPanel.secondRow.E = true;
            dailyPanel.thirdRow.E = true;
            dailyPanel.scoreWidget.h();
            dailyPanel.rankWidget.h();
            dailyPanel.champsTable.h();

            float ypos = l.o - dailyPanelTween.a.I - l.m_2 * 13;

            if (ypos < 0) {
                ypos = 0;
            }
            moveTo(dailyPanelTween, l.p - dailyPanel.H / 2, ypos);
            moveTo(paidOnlyTween, l.p, l.m_2 * 10);
        }
    }

    /**
     * Like onDailyUpdated and loadLocalBest, acts only for the timer's current day, here by
     * queueing PlayerScoreTableTask on l.b.i.
     */
    public final void resetCounter(int day) {
        if (day == MelteVan.getTimerSeconds()) {
            l.b.i.a(new PlayerScoreTableTask(this, day));
        }
    }

    public final void loadLocalBest(int day) {
        if (day == MelteVan.getTimerSeconds()) {
            l.b.i.a(new LocalHistoryTask(this, day));
        }
    }

    /**
     * Computes the sizes on first use if buttonSize is still 0.
     */
    public final void applyButtonSize(com.badlogic.gdx.scenes.scene2d.f actor) {
        if (buttonSize == 0) {
            computeButtonSizes();
        }
        actor.H = buttonSize;
        actor.I = buttonSize;
    }

    /**
     * With the cap: l.l 12 gives 204, cut to 166, and smallButtonSize (int)(166 / 1.5) = 110.
     */
    public final void computeButtonSizes() {
        buttonSize = (int) (l.l * 17);
        if (buttonSize > 166) {
            buttonSize = 166;
        }
        smallButtonSize = (int) (buttonSize / 1.5f);
    }

    /**
     * The three loaders skip days other than the current timer value, but showHighscores runs for
     * any day.
     */
    public final void onDataChanged(int day) {
        onDailyUpdated(day);
        resetCounter(day);
        loadLocalBest(day);
        showHighscores(day);
    }

    public final void showChallengeIcon() {
        try {
            challengeIcon.E = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideChallengeIcon() {
        try {
            challengeIcon.E = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only toggles king7Icon; leaveGame hides it again through hideComChannel.
     */
    public final void showComChannel() {
        king7Icon.E = true;
    }

    public final void hideComChannel() {
        king7Icon.E = false;
    }

    /**
     * Also creates overlay, the backdrop moved by every dialog method; it starts hidden at G =
     * -l.o with H and I 10 larger than l.n and l.o.
     */
    public final void initNicknameWindow() {
        overlay = new b("bg", atlas.a("uniwhite"));
        overlay.O.a(1f, 1f, 1f, 0.8f);
        overlay.H = l.n + 10;
        overlay.I = l.o + 10;
        overlay.F = 0;
        overlay.G = -l.o;
        overlayTween = new com.badlogic.gdx.utils.t(overlay);

        overlay.E = false;
        a(overlay);

        // The name window is 40 * l.l wide on Android and 60 * l.l elsewhere; off Android it is
        // prefilled from the session user's display name, with failures only printed.
        if (com.badlogic.gdx.m.a.b() == ApplicationType.Android) {
            nicknameWindow = new NicknameWindow("uw", startStage, "Username", (int) (l.l * 40), (int) (l.m_2 * 63),
                    windowStyle);
        } else {
            nicknameWindow = new NicknameWindow("uw", startStage, "Username", (int) (l.l * 60), (int) (l.m_2 * 63),
                    windowStyle);
        }
        if (com.badlogic.gdx.m.a.b() != ApplicationType.Android) {
            try {
                nicknameWindow.nameField.a(MelteVan.socialSession.getClientSession().getSessionUser().getDisplayName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        nicknameWindow.F = l.p - nicknameWindow.H / 2;
        nicknameWindow.G = l.o + nicknameWindow.I;

        nicknameStage.a(nicknameWindow);
        nicknameWindowTween = new com.badlogic.gdx.utils.t(nicknameWindow);

    }

    /**
     * Refills the name from the session when possible (errors ignored), validates whatever text
     * the field then holds, and opens the window as the modal stage behind the overlay.
     */
    public final void updateUsername() {
        try {
            nicknameWindow.nameField.a(MelteVan.socialSession.getClientSession().getSessionUser().getDisplayName());
        } catch (Exception e) {
        }
        nicknameWindow.validateNickname(nicknameWindow.nameField.f());
        overlay.O.a(1f, 1f, 1f, 0.8f);
        modalStage = nicknameStage;
        moveTo(nicknameWindowTween, (int) (l.p - nicknameWindowTween.a.H / 2),
                (int) (l.o - nicknameWindowTween.a.I - 10), a.a.a.e.b, 800);
        moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
        overlayTween.a.E = true;
    }

    /**
     * Either key code runs onBackPressed, and the key still goes to the superclass, whose result
     * is returned; unlike keyTyped and keyUp, modalStage does not intercept here.
     */
    @Override
    public boolean keyDown(int i) {
        if (i == 112 || i == 131) {
            onBackPressed();
        }
        return super.keyDown(i);
    }

    @Override
    public boolean keyTyped(char c) {

        // Same routing as keyUp and the touch methods: modalStage first, then activeState, else
        // false.
        if (modalStage != null) {
            return modalStage.keyTyped(c);
        } else if (activeState != null) {
            return activeState.keyTyped(c);
        }
        return false;
    }

    @Override
    public boolean keyUp(int i) {

        if (modalStage != null) {
            return modalStage.keyUp(i);
        } else if (activeState != null) {
            return activeState.keyUp(i);
        }
        return false;
    }

    /**
     * The window leaves above l.o with ClearSelectionTask, and the overlay goes with the same 1000
     * duration as the other dialogs.
     */
    public final void hideNicknameWindow() {
        moveTo(nicknameWindowTween, l.p - nicknameWindowTween.a.H / 2, l.o + nicknameWindowTween.a.I,
                new ClearSelectionTask(this));
        moveTo(overlayTween, 0, -l.o - 10, a.a.a.e.a, 1000);
        MelteVan.onMenuChanged();
    }

    /**
     * Opens the news window, not confirmDialog, as the modal dialog centred on l.p and l.q.
     */
    public final void showResetDialog() {
        overlay.O.a(1f, 1f, 1f, 0.8f);
        modalStage = dialogStage;
        NewsWindow news = (NewsWindow) (newsTween.a);

        moveTo(newsTween, (int) (l.p - newsTween.a.H / 2), (int) (l.q - newsTween.a.I / 2), a.a.a.e.b, 800);
        moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
        overlayTween.a.E = true;
        newsTween.a.E = true;
    }

    /**
     * Reads backgroundImage.J, so initBackgroundImage must run first; paidOnlyButton is created
     * here but only added to the screen in layoutDaily.
     */
    public final void initDailyPanel() {
        dailyPanel = new WorldChampionshipPanel("daily", this, "", dailyPanelWidth, dailyPanelHeight,
                plainWindowStyle, windowPaneStyle);
        dailyPanel.F = -backgroundImage.J;
        dailyPanel.G = 0;
        dailyPanel.E = false;

        a(dailyPanel);
        dailyPanelTween = new com.badlogic.gdx.utils.t(dailyPanel);

        paidOnlyButton = new a_2("paidonly", atlas.a("paidonly"));
        paidOnlyTween = new com.badlogic.gdx.utils.t(paidOnlyButton);
        paidOnlyButton.F = -paidOnlyButton.H;
        paidOnlyButton.G = l.m_2 * 10;
        paidOnlyButton.f = new AdvanceListener(this);

        // Off Android the champion table inside the panel is hidden, matching the champion panel
        // in initHighscores.
        if (com.badlogic.gdx.m.a.b() != ApplicationType.Android) {
            dailyPanel.champsTable.E = false;
        }
    }

    /**
     * dailyVisible is cleared before the slide starts, and ResetFlagListener rides on the panel's
     * move.
     */
    public final void hideDailyPanel() {
        dailyVisible = false;
        moveTo(dailyPanelTween, -dailyPanelTween.a.H, 0.0f, new ResetFlagListener(this));
        moveTo(paidOnlyTween, -paidOnlyTween.a.H, l.m_2 * 10);
    }

    /**
     * On desktop the getandroid region is scaled through s.a and placed above m.b.e(); every other
     * type uses starterBG scaled to 65 units with its J left of zero and G at l.q.
     */
    public final void initBackgroundImage() {
        com.badlogic.gdx.graphics.g2d.m androidBadge = atlas.a("getandroid");
        if (com.badlogic.gdx.m.a.b() == ApplicationType.Desktop) {
            backgroundImage = new b("android", androidBadge);
            com.badlogic.gdx.utils.s.a(backgroundImage, 30.0f);
            backgroundTween = new com.badlogic.gdx.utils.t(backgroundImage);
            backgroundImage.F = com.badlogic.gdx.m.b.d() / 2.0f - backgroundImage.J;
            backgroundImage.G = com.badlogic.gdx.m.b.e() + backgroundImage.I;
            startStage.a(backgroundImage);
        } else {
            backgroundImage = new b("starterBG", atlas.a("starterBG"));
            backgroundTween = new com.badlogic.gdx.utils.t(backgroundImage);
            scaleToWidth(backgroundImage, 65.0f);
            backgroundImage.F = -backgroundImage.J;
            backgroundImage.G = l.q;
            startStage.a(backgroundImage);
        }
    }

    /**
     * Each button gets an atlas icon, a start point outside 0..l.n, a size and a click listener;
     * onShow moves them in and hideMainMenu moves them out.
     */
    public final void initMainButtons() {
        exitButton = new a_2("btnExit", atlas.a("menuexit"));
        exitTween = new com.badlogic.gdx.utils.t(exitButton);
        exitButton.F = l.n + smallButtonSize;
        exitButton.G = l.m_2 * 15;
        exitButton.H = smallButtonSize;
        exitButton.I = smallButtonSize;
        exitButton.f = new CloseListener(this);

        hallOfFameButton = new a_2("btnHallOfFame", atlas.a("iconhalloffame"));
        hallOfFameButtonTween = new com.badlogic.gdx.utils.t(hallOfFameButton);
        applyButtonSize(hallOfFameButton);
        hallOfFameButton.F = -smallButtonSize;
        hallOfFameButton.G = l.q;
        hallOfFameButton.H = buttonSize;
        hallOfFameButton.I = buttonSize;
        hallOfFameButton.f = new ContinueClickListener(this);

        achievementsButton = new a_2("btnAchievements", atlas.a("menuachievements"));
        achievementsTween = new com.badlogic.gdx.utils.t(achievementsButton);
        applyButtonSize(achievementsButton);
        achievementsButton.F = -smallButtonSize;
        achievementsButton.G = l.q;
        achievementsButton.H = buttonSize;
        achievementsButton.I = buttonSize;
        achievementsButton.f = new ShowBannerListener(this);

        creditsButton = new a_2("btnCredits", atlas.a("menucredits"));
        creditsTween = new com.badlogic.gdx.utils.t(creditsButton);
        applyButtonSize(creditsButton);
        creditsButton.F = l.n + smallButtonSize;
        creditsButton.G = l.q;
        creditsButton.H = smallButtonSize;
        creditsButton.I = smallButtonSize;
        creditsButton.f = new GameStartListener(this, MelteVan.instance.scoreNode);

        king7Button = new a_2("btnKing7", atlas.a("icon7king"));
        king7Tween = new com.badlogic.gdx.utils.t(king7Button);
        king7Button.F = -buttonSize;
        king7Button.G = l.q;
        king7Button.H = buttonSize;
        king7Button.I = buttonSize;
        king7Button.f = new StartModeListener(this);
        mainStage.a(king7Button);

        dashboardButton = new a_2("btnDisciplines", atlas.a("menudashboard"));
        applyButtonSize(dashboardButton);
        dashboardTween = new com.badlogic.gdx.utils.t(dashboardButton);
        dashboardButton.F = -buttonSize;
        dashboardButton.G = l.m_2 * 20;
        dashboardButton.H = smallButtonSize;
        dashboardButton.I = smallButtonSize;
        dashboardButton.f = new PlatformBackListener(this);

        mainMenuBackButton = new a_2("mmBack", atlas.a("menuback"));
        applyButtonSize(mainMenuBackButton);
        mainMenuBackTween = new com.badlogic.gdx.utils.t(mainMenuBackButton);
        mainMenuBackButton.F = -buttonSize;
        mainMenuBackButton.G = smallButtonSize;
        mainMenuBackButton.H = smallButtonSize;
        mainMenuBackButton.I = smallButtonSize;
        mainMenuBackButton.f = new ShowAiStateListener(this);
        mainStage.a(mainMenuBackButton);

        challengesButton = new a_2("btnDisciplines", atlas.a("menuchallenges"));
        challengesTween = new com.badlogic.gdx.utils.t(challengesButton);
        challengesButton.F = l.n + smallButtonSize;
        challengesButton.G = l.q;
        challengesButton.H = smallButtonSize;
        challengesButton.I = smallButtonSize;
        challengesButton.f = new ShowAdListener(this);

        disciplinesButton = new a_2("btnDisciplines", atlas.a("menudisciplines"));
        applyButtonSize(disciplinesButton);
        disciplinesTween = new com.badlogic.gdx.utils.t(disciplinesButton);
        disciplinesButton.F = -smallButtonSize;
        disciplinesButton.G = l.q;
        disciplinesButton.f = new SoundOffListener(this);

        mainStage.a(disciplinesButton);
        mainStage.a(challengesButton);
        mainStage.a(creditsButton);
        mainStage.a(dashboardButton);

        // The exit button joins mainStage only on Android or while SocialSessionFake.active holds,
        // though exitTween is moved in every case.
        if (com.badlogic.gdx.m.a.b() == ApplicationType.Android || SocialSessionFake.active) {
            mainStage.a(exitButton);
        }
        mainStage.a(achievementsButton);
        mainStage.a(hallOfFameButton);
    }

    /**
     * ClearTaskListener is handed to hideMainMenu, so it fires with the credits move.
     */
    public final void onExit() {
        hideMainMenu(new ClearTaskListener(this));
        MelteVan.onMenuChanged();
    }

    /**
     * Runs each time the main menu appears: caches the daily competition, reloads it if due, syncs
     * the off icons, clears l.M, fades both music tracks and slides the menu buttons in.
     */
    public final void onShow() {
        try {

            if (MelteVan.socialSession.getClientSession() != null) {
                MelteVan.currentCompetition = MelteVan.socialSession.getClientSession().daily;

                // Example: after a reload at time t, an onShow 45 s later skips it, and one 61 s
                // later posts DailyReloadListener and stores the new time.
                long time = System.currentTimeMillis();
                // refresh the daily competition at most once a minute
                if (lastDailyRefresh == -1L || time - lastDailyRefresh > 60000L) {
                    lastDailyRefresh = time;
                    com.badlogic.gdx.utils.Scheduler.instance().poster().a(new DailyReloadListener(this));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!l.I) {
            musicOffIcon.E = true;
        } else {
            musicOffIcon.E = false;
        }
        if (!l.J) {
            soundOffIcon.E = true;
        } else {
            soundOffIcon.E = false;
        }
        hasChallenge = true;
        l.M.clear();
        com.badlogic.gdx.utils.MusicFade.fade(MelteVan.funkMusic, MelteVan.scale, 15.0f, true);
        com.badlogic.gdx.utils.MusicFade.fade(MelteVan.musicTrack, MelteVan.scale, 5.0f, true);

        // Outside menuStarter the overlay comes in, the K7 overview closes and the tables move
        // aside.
        if (com.badlogic.gdx.utils.aq.J != MelteVan.instance.menuStarter) {
            overlay.O.a(0.5f, 0.5f, 0.5f, 0.4f);
            moveTo(overlayTween, 0, 0, a.a.a.e.b, 1000);
            overlayTween.a.E = true;
            hideKing7Overview();
            placeHighScoreTable();
        }
        // The accept-eula message is posted once, since gameOver is cleared right after.
        if (MelteVan.gameOver && l.B && MelteVan.gameOver) {
            MelteVan.postMessage("accept-eula", MelteVan.socialSession.getUser().getIdentifier());
            MelteVan.gameOver = false;
        }

        moveTo(soundTogglesTween, l.n - soundTogglesTween.a.H - l.l * 2, -soundTogglesTween.a.K, true);
        moveTo(exitTween, l.n - smallButtonSize, smallButtonSize, true);
        // Upper row at l.p minus 30 and 10 and plus 10 and 30 l.l; challenges and credits sit
        // lower at smallButtonSize.
        moveTo(king7Tween, l.p - l.l * 10, menuRowY, true);
        moveTo(hallOfFameButtonTween, l.p + l.l * 30, menuRowY, true);
        moveTo(achievementsTween, l.p + l.l * 10, menuRowY, true);
        moveTo(disciplinesTween, l.p - l.l * 30, menuRowY, true);
        moveTo(challengesTween, l.p - l.l * 10, smallButtonSize, true);
        moveTo(creditsTween, l.p + l.l * 15, smallButtonSize, true);

        if (showBackButton) {
            moveTo(mainMenuBackTween, smallButtonSize, smallButtonSize, true);
            moveTo(dashboardTween, smallButtonSize * 2 + l.l * 2, smallButtonSize, true);
        } else {
            moveTo(dashboardTween, smallButtonSize + l.l * 5, smallButtonSize, true);
        }

    }

    /**
     * Builds the disciplines screen and two dialogs: the back and K7 bar, the reset confirmDialog
     * and NewsWindow on dialogStage, two headers, seven discipline tiles and the K7 reset and
     * total-score tiles.
     */
    public final void initDisciplines() {
        backTextButton = uiFactory.a("bb", "back", "big");
        backTextButton.a(new ShowGameStateButtonListener(this));
        king7DisciplinesButton = uiFactory.a("bb2", "K7 Disciplines", "big");
        king7DisciplinesButton.a(new ContinueGameButtonListener(this));

        com.badlogic.gdx.scenes.scene2d.ui.aa table = new com.badlogic.gdx.scenes.scene2d.ui.aa("k7", l.n, 0);
        table.c(backTextButton).b(false, false).a(true, false).a(8);
        table.c(king7DisciplinesButton).b(false, false).a(true, false).a(16);

        table.F = 0;
        table.G = -backTextButton.I;
        bottomBarTween = new com.badlogic.gdx.utils.t(table);
        disciplinesStage.a(table);
        table.I = backTextButton.I;

        // The cast binds before the multiplication, so l.l 4.8 gives 4 * 60 = 240; initHallOfFame
        // sizes its window the same way.
        confirmDialog = new ConfirmDialog("dialog", dialogStage, "", (int) l.l * 60, (int) l.m_2 * 35, windowStyle,
                uiFactory.f("font"));
        confirmDialog.setMessage("Really want to reset all current K7-Scores?");
        dialogStage.a(confirmDialog);
        resetConfirmedAction = new SaveAndExitTask(this);
        resetCancelledAction = new ShowStartStateTask(this);
        confirmDialog.F = l.p - confirmDialog.H / 2;
        confirmDialog.G = l.o + confirmDialog.I;
        confirmDialogTween = new com.badlogic.gdx.utils.t(confirmDialog);

        NewsWindow newsWindow = new NewsWindow("dialog", dialogStage, null, dailyPanelWidth, dailyPanelHeight,
                windowStyle, uiFactory.f("font"));
        newsWindow.F = l.p - newsWindow.H / 2;
        newsWindow.G = l.o + newsWindow.I;
        dialogStage.a(newsWindow);

        newsTween = new com.badlogic.gdx.utils.t(newsWindow);

        disciplinesHeader = uiFactory.b("Disciplines", "Disciplines", "font-big");
        disciplinesHeaderTween = new com.badlogic.gdx.utils.t(disciplinesHeader);
        disciplinesHeader.F = l.p - disciplinesHeader.H / 2;
        disciplinesHeader.G = l.o + disciplinesHeader.I;
        disciplinesStage.a(disciplinesHeader);

        king7Header = uiFactory.b("k7head", "7King", "font-big");
        king7Header.F = l.p - king7Header.H / 2;
        king7Header.G = l.o + king7Header.I;
        disciplinesStage.a(king7Header);
        king7HeaderTween = new com.badlogic.gdx.utils.t(king7Header);

        disciplinesBackButton = new a_2("longjumpbtn", atlas.a("menuback"));
        disciplinesBackTween = new com.badlogic.gdx.utils.t(disciplinesBackButton);
        disciplinesBackButton.F = l.n + smallButtonSize;
        disciplinesBackButton.G = smallButtonSize;
        disciplinesBackButton.f = new ShowStateListener(this);
        disciplinesBackButton.H = buttonSize;
        disciplinesBackButton.I = buttonSize;

        // Keys follow disciplineNames: long jump 0, mill run 1, sprint 4, hedge run 2, sling shot
        // 5, sling run 3, cross 6; each tile starts a game with its own node, long jump through
        // StartGameClickListener.
        ScoreEntryActor longJump = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconlongump");
        disciplinesStage.a(longJump);
        scoreEntries.put(0, longJump);
        longJump.setClickListener(new StartGameClickListener(this));
        longJumpTween = new com.badlogic.gdx.utils.t(longJump);

        ScoreEntryActor millRun = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconmillrun");
        disciplinesStage.a(millRun);
        scoreEntries.put(1, millRun);
        millRunTween = new com.badlogic.gdx.utils.t(millRun);
        millRun.setClickListener(new GameStartListener(this, MelteVan.instance.cameraNode));

        ScoreEntryActor running = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconrunning");
        disciplinesStage.a(running);
        scoreEntries.put(4, running);
        sprintTween = new com.badlogic.gdx.utils.t(running);
        running.setClickListener(new GameStartListener(this, MelteVan.instance.stadiumNode));

        ScoreEntryActor hedgeRun = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconhedge");
        disciplinesStage.a(hedgeRun);
        scoreEntries.put(2, hedgeRun);
        hedgeRunTween = new com.badlogic.gdx.utils.t(hedgeRun);
        hedgeRun.setClickListener(new GameStartListener(this, MelteVan.instance.crowdNode));

        ScoreEntryActor slingShot = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconslingshot");
        disciplinesStage.a(slingShot);
        scoreEntries.put(5, slingShot);
        slingShotTween = new com.badlogic.gdx.utils.t(slingShot);
        slingShot.setClickListener(new GameStartListener(this, MelteVan.instance.playerNode));

        ScoreEntryActor slingRun = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconslingrun");
        disciplinesStage.a(slingRun);
        scoreEntries.put(3, slingRun);
        slingRunTween = new com.badlogic.gdx.utils.t(slingRun);
        slingRun.setClickListener(new GameStartListener(this, MelteVan.instance.trackNode));

        ScoreEntryActor cross = new ScoreEntryActor("disp", buttonSize, buttonSize, "iconrcross");
        disciplinesStage.a(cross);
        scoreEntries.put(6, cross);
        crossTween = new com.badlogic.gdx.utils.t(cross);
        cross.setClickListener(new GameStartListener(this, MelteVan.instance.cameraPivot));

        disciplinesStage.a(disciplinesBackButton);

        // The reset and total-score tiles hide crown and labels and are not put in scoreEntries;
        // leaveGame moves them in only in restart mode.
        ScoreEntryActor k7r = new ScoreEntryActor("k7reset", buttonSize, buttonSize, "iconk7reset");
        k7r.setCrownVisible(false);
        k7r.hideLabels();

        disciplinesStage.a(k7r);
        king7ResetTween = new com.badlogic.gdx.utils.t(k7r);

        k7r.setClickListener(new ResetScoresClickListener(this));
        ScoreEntryActor k7c = new ScoreEntryActor("k7reset", buttonSize, buttonSize, "iconk7currentscore",
                "font-small");
        k7c.setCrownVisible(false);
        k7c.hideLabels();

        disciplinesStage.a(k7c);
        king7ScoreTween = new com.badlogic.gdx.utils.t(k7c);
    }

    /**
     * With no modal stage the superclass sees the touch first, then the state advances: title to
     * daily and instructions to gameState consume the touch, while daily to menu lets activeState
     * handle it as well.
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int newParam) {

        if (modalStage != null) {
            return modalStage.touchDown(x, y, pointer, newParam);
        }

        super.touchDown(x, y, pointer, newParam);
        if (stateMachine.getCurrentState() == stateStarter) {
            stateMachine.changeState(dailyState);
            return true;
        } else if (stateMachine.getCurrentState() == dailyState) {
            stateMachine.changeState(menuState);
        } else if (stateMachine.getCurrentState() == instructionsState) {
            stateMachine.changeState(gameState);
            return true;
        }

        if (activeState != null) {
            return activeState.touchDown(x, y, pointer, newParam);
        }

        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {

        if (modalStage != null) {
            return modalStage.touchDragged(x, y, pointer);
        }

        if (activeState != null) {
            return activeState.touchDragged(x, y, pointer);
        }
        return false;
    }

    /**
     * The superclass receives every touch-up, even ones a modal stage then takes, whereas
     * touchDown skips super in the modal case.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int newParam) {

        super.touchUp(x, y, pointer, newParam);

        if (modalStage != null) {
            return modalStage.touchUp(x, y, pointer, newParam);
        }

        if (activeState != null) {
            return activeState.touchUp(x, y, pointer, newParam);
        }

        return false;
    }

    /**
     * Sends tiles, headers and back button past l.n or above l.o; the back button's y is at least
     * 64, so smallButtonSize 54 gives 64 and 150 gives 75.
     */
    public final void slideOutMenu() {
        moveTo(overlayTween, 0, -l.o - 10, a.a.a.e.a, 1000);

        // Every extraTweens entry goes to l.n + 100 at l.q.
        for (int i = 0; i < extraTweens.size(); i++) {
            moveTo(extraTweens.get(i), l.n + 100, l.q);
        }

        moveTo(king7HeaderTween, l.p - king7HeaderTween.a.H / 2 - l.l * 1, l.o + king7HeaderTween.a.I, true);
        moveTo(disciplinesHeaderTween, l.p - disciplinesHeaderTween.a.H / 2 - l.l * 1,
                l.o + disciplinesHeaderTween.a.I, true);

        moveTo(slingRunTween, l.n + smallButtonSize, menuRowY - l.m_2 * 20);
        moveTo(crossTween, l.n + smallButtonSize, menuRowY - l.m_2 * 20);

        moveTo(king7ResetTween, l.n + smallButtonSize, menuRowY - l.m_2 * 20);
        moveTo(king7ScoreTween, l.n + smallButtonSize, menuRowY - l.m_2 * 20);

        moveTo(disciplinesBackTween, l.n + smallButtonSize, Math.max(64.0f, smallButtonSize / 2.0f));
        moveTo(longJumpTween, l.n + smallButtonSize, menuRowY);

        moveTo(sprintTween, l.n + smallButtonSize, menuRowY);
        moveTo(hedgeRunTween, l.n + smallButtonSize, menuRowY);
        moveTo(millRunTween, l.n + smallButtonSize, menuRowY);

        moveTo(slingShotTween, (float) (l.n + smallButtonSize), menuRowY, (com.badlogic.gdx.utils.ar) null);

        MelteVan.onMenuChanged();
    }

    /**
     * The instruction button and press-it image live on ingameStage; the button starts at -0.8 *
     * smallButtonSize and the image 50 above l.o, where hideOverview returns it.
     */
    public final void initInstructionButton() {
        instructionsButton = new a_2("btnInstructions", atlas.a("iconinstructions"));
        applyButtonSize(instructionsButton);
        instructionsTween = new com.badlogic.gdx.utils.t(instructionsButton);
        instructionsButton.F = -smallButtonSize * 0.8f;
        instructionsButton.G = smallButtonSize * 0.8f;
        instructionsButton.H = smallButtonSize * 1.25f;
        instructionsButton.I = smallButtonSize * 1.25f;
        instructionsButton.f = new ShowDialogClickListener(this);
        ingameStage.a(instructionsButton);

        pressItImage = new b("pressit", atlas.a("touchscreen"));
        pressItImage.D = false;
        scaleToWidth(pressItImage, 55);
        pressItTween = new com.badlogic.gdx.utils.t(pressItImage);
        pressItImage.F = l.l * 1 + pressItImage.J;
        pressItImage.G = l.o + 50;
        ingameStage.a(pressItImage);
    }

    /**
     * Moves the three tables to x = l.n plus their J, the backing past 33 * l.l and the champion
     * panel below zero; only the TOP10 move reports through AnimationDoneListener.
     */
    public final void placeHighScoreTable() {
        moveWithCompletion(top10Tween, l.n + top10Tween.a.J, l.o - top10Tween.a.I - l.m_2 * 5);
        moveTo(userRankTween, l.n + userRankTween.a.J, l.o - top10Tween.a.I - userRankTween.a.I - l.m_2 * 8);
        moveTo(localBestTween, l.n + localBestTween.a.J,
                l.o - top10Tween.a.I - userRankTween.a.I - localBestTween.a.I - l.m_2 * 11);
        moveTo(highscoreBackgroundTween, l.n + l.l * 33, 0.0f);
        moveTo(champsTween, l.l * 10, -champsPanel.I);
    }

    /**
     * The window starts at F = -H and centred on l.q.
     */
    public final void initHallOfFame() {
        hallOfFameWindow = new HallOfFameWindow("hof", hallOfFameStage, "Hall of Fame", (int) l.l * 80,
                (int) l.m_2 * 95, windowStyle);
        hallOfFameStage.a(hallOfFameWindow);
        hallOfFameWindow.F = -hallOfFameWindow.H;
        hallOfFameWindow.G = l.q - hallOfFameWindow.I / 2;
        hallOfFameTween = new com.badlogic.gdx.utils.t(hallOfFameWindow);
    }

    /**
     * Makes hallOfFameStage the active stage so it gets a(delta) and input, resets its combo and
     * centres the window.
     */
    public final void showHallOfFame() {
        activeState = hallOfFameStage;
        hallOfFameWindow.resetCombo();
        moveTo(hallOfFameTween, l.p - hallOfFameTween.a.H / 2, l.q - hallOfFameTween.a.I / 2);
    }

    /**
     * Moves the window back to -H but leaves activeState unchanged.
     */
    public final void hideHallOfFame() {
        moveTo(hallOfFameTween, -hallOfFameTween.a.H, l.q - hallOfFameTween.a.I / 2,
                (com.badlogic.gdx.utils.ar) null);
        MelteVan.onMenuChanged();
    }
}
