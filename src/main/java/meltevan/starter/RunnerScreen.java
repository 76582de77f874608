/*
 * Drives one run of the game: it caches the scene nodes and shared controllers, builds the HUD,
 * input and menu layers, registers its screen states, and moves the player along the chosen run's
 * waypoints lap by lap. activateRun stores the chosen run in the static settings field. moveRunner
 * and handleTouch then read that field, so a run must be activated before they are called.
 * moveRunner pushes the model forward and advances the target waypoint, and wrapping past the last
 * waypoint calls countLap. countLap submits the score and switches to the finish state when no
 * laps remain. checkAchievements compares a finished score against the run's thresholds and counts
 * marathon progress.
 */
package meltevan.starter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.m;
import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.scenes.scene2d.a.f;
import com.badlogic.gdx.scenes.scene2d.actors.a_2;
import com.badlogic.gdx.scenes.scene2d.actors.b;
import com.badlogic.gdx.utils.AnimatedModel;
import com.badlogic.gdx.utils.CameraNode;
import com.badlogic.gdx.utils.FollowController;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.WayNode;
import com.badlogic.gdx.utils.WayPoint;
import com.badlogic.gdx.utils.TriggerConsumer;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.TextLabel;
import com.badlogic.gdx.utils.Scheduler;
import com.badlogic.gdx.utils.s;
import com.scoreloop.client.android.core.model.Ranking;

import gdxe.command.ChangeStateCommand;
import gdxe.component.CharacterComponent;
import gdxe.component.LookAtComponent;
import gdxe.component.RayComponent;
import gdxe.ui.CountdownLabel;
import gdxe.ui.PrioritizedActor;
import gdxe.ui.ProgressBar;
import gdxe.ui.UIPage;

import java.util.List;
import java.util.Random;

import meltevan.MainScreen;
import meltevan.ModelLoaderNode;
import meltevan.MelteVan;
import meltevan.ThrowBoard;
import meltevan.TouchActor;
import meltevan.components.RunComponent;

import social.ISocialSession$AbsAllData;

public class RunnerScreen extends GameOverlayState implements com.scoreloop.client.android.ui.g {
	CameraNode cameraNode;
	FollowController followController;
	ModelLoaderNode modelLoader;
	AnimatedModel playerModel;
	private RayComponent groundRay;
	private WayNode wayNode;
	List<WayPoint> wayPoints;

	ScreenState beforeRunState;
	/**
	 * Laps still to run, loaded from the run settings; a value of -1 means the run never ends by
	 * laps, because countLap skips the decrement for it.
	 */
	private int lapsLeft = 0;
	PrioritizedActor overlayLayer;
	PrioritizedActor endMenuLayer;
	PrioritizedActor hudLayer;
	PrioritizedActor inputLayer;

	a_2 plusButton;
	a_2 minusButton;

	TextLabel speedLabel;
	TextLabel bestLabel;
	TextLabel timeLabel;
	CountdownLabel countdownLabel;
	b throwDisc;
	b throwHorizontalBar;

	b throwVerticalBar;

	/**
	 * Run node currently shown; activateRun hides the previous one only when a different node is
	 * activated, and onEnter reactivates this one.
	 */
	Node activeNode = null;
	private int idleFrames = 0;

	int segmentCount = 0;
	float jumpTimer = 0;

	float result = 0;

	/**
	 * Slot indices last taken by the plus and minus buttons, -1 before any placement, so
	 * placeRandomly can keep the two buttons out of the same slot.
	 */
	private int lastPlusPos = -1;
	private int lastMinusPos = -1;

	float speed = 0;

	/**
	 * Speed that moveRunner accelerates toward outside sprint mode; RunnerWaitAction overwrites it
	 * together with speed.
	 */
	float targetSpeed = 3;
	private int startDelay = 0;
	/**
	 * Index of the waypoint being approached; it starts at 1 because activateRun puts the model on
	 * waypoint 0.
	 */
	int waypointIndex = 1;
	WayPoint targetWayPoint;
	LookAtComponent lookAtComponent;
	CharacterComponent characterComponent;
	private Node climbCamStart;
	private Node superHeckeNode;
	private Node goalNode;
	private Node sandNode;
	float lastDistance;

	public ScreenState finishState;
	private Node loxStartNode;

	private Node runCamStartNode;
	private Node run2Node;
	TriggerConsumer wayPointTarget;
	private ar jumpStartHook;
	ar onFinishedTask;
	private com.badlogic.gdx.graphics.g3d.a_2 animationListener;

	int segmentIndex;

	int dragStart;
	private Vector3 startPosition;
	ar runStartListener;
	b touchIcon;
	ProgressBar energyBar;
	gdxe.ui.CountdownLabel penaltyCountdown;
	TextLabel throwResultLabel;
	private Ranking ranking;
	private ScreenState throwingState;
	ScreenState creditsState;
	float discRadius;
	private float timerAccum;
	private int lastTouchPosition;
	/**
	 * Run component chosen by activateRun; it is static, so all instances share it, and moveRunner
	 * and handleTouch dereference it without a null check.
	 */
	static RunComponent settings = null;
	static int tapCountX;
	static int tapCountY;
	static Node activeTrack;
	static Node defaultTrack;
	static Node activeTrackRef;
	static Node altTrack;
	private static StringBuilder textBuilder = new StringBuilder();
	public static String gameId = "655144";
	public static float minusPenalty = 0.75f;
	public static float fenceSpeed = 0.3f;
	public static float accelFactor = 1.f;
	public static float plusBoost = 1f;
	/**
	 * Per-run counters that activateRun sets back to zero; handleTouch adds one to jumpCount for
	 * each swipe jump.
	 */
	public static int minusCount = 0;
	
	public static int plusCount = 0;
	public static int jumpCount = 0;
	
	
	public static float defaultSpeed = 1f;
	public static float landingSpeedFloor = 1f;
	public static float mudSpeed = 0.6f;

	
	float discOffset;
	 private float unusedTimer=0;
	 private float ticktock=0.1f;
	 private String statusMessage = "";
	 public static float lapSpeed = 1;
	 public static float jumpReadyTime = 2;
	 public static float minRunTime = 2;
	 
	 public static float jumpImpulse = 0.5f;
	 public static float speedMultiplier = 1.5f;
	 public static float maxAirTime = 3f;
	public ScreenState flySceneState;
	public ScreenState runningState;
	 public boolean running = true;
	public ScreenState otherState;
	public ScreenState throwState;
	float elapsedTime = 0;
	float splitStartTime = 0;
	float splitEndTime = 0;
	public boolean timeOver = false;

	 public boolean paused = false;
	 /**
	  * Seconds left before the next hint may show; moveRunner counts it down while the runner
	  * lags, and resets it to 5 once a hint is given.
	  */
	 float hintTimer = 1.5f;
float lastTimeD = 0;
private float previousSpeed = 0;
final StringBuffer textBuffer = new StringBuffer();
ThrowBoard throwBoard;
public boolean started;
float throwScore;
float speedFloor;
float countdown;
int startLane;
float startSpeed;
int lastSpeedStep;
int scoreNode;
private Node rootNode;
/**
 * Order matters: initNodes caches the nodes and controllers first, initHud builds the layers
 * (endMenuLayer exists before initFinishAndMenuPages fills it), and addStates registers the state
 * objects before anything enters a state.
 */
public RunnerScreen(Node superHeckeScene) {
	this.rootNode = superHeckeScene;
	initNodes();
	initHud();
	settings = null; // a new screen has no run chosen yet: its states are built without one
	addStates();
	initListeners();
	m.a.b();

}
	/**
	 * Runs only on Android when l.B is set, and uses the last entry in MelteVan.instance.runners
	 * whose highscore mode matches. A slow threshold of -1 ends the method at once. In every mode
	 * but 5 a lower score beats a threshold: with a slow threshold of 60 and a fast one of 45, a
	 * score of 50 earns only the slow achievement.
	 */
	public static void checkAchievements(int highscoreMode, Double score) {
		if (m.a.b() == ApplicationType.Android && l.B) {
				RunComponent activeRun = null;
				for (RunComponent run : MelteVan.instance.runners) {
					if (run.getHighscoreMode() == highscoreMode)
						activeRun = run;
				}
				if (activeRun.getSlowAchievement().floatValue() == -1f)
					return;
				if (highscoreMode != 5) {
					if (score < activeRun.getSlowAchievement().floatValue()) {
						MelteVan.socialSession.awardAchievement(
								activeRun.getSlowAchievementName(), false);

					}
					if (score < activeRun.getFastAchievement().floatValue()) {
						MelteVan.socialSession.awardAchievement(
								activeRun.getFastAchievementName(), false);

					}
				}
				else {
					// in mode 5 a higher score is the better one
					if (score > activeRun.getSlowAchievement().floatValue()) {
						MelteVan.socialSession.awardAchievement(
								activeRun.getSlowAchievementName(), false);

					}
					if (score > activeRun.getFastAchievement().floatValue()) {
						MelteVan.socialSession.awardAchievement(
								activeRun.getFastAchievementName(), false);

					}
				}
				// Progress is counted only while below the achieving value. In mode 5 a call
				// counts only when the score beats the slow threshold, and in other modes every
				// call counts. The award fires on the exact step that reaches the value, so it is
				// given once.
				int currValue = activeRun.getMarathonAchievement().getValue();
				if (currValue < activeRun.getMarathonAchievement().getAward()
						.getAchievingValue()) {
					if (highscoreMode != 5
							|| (score > activeRun.getSlowAchievement()
									.floatValue())) {
						currValue++;
						activeRun.getMarathonAchievement()
								.setValue(currValue);
						if (currValue == activeRun.getMarathonAchievement()
								.getAward().getAchievingValue()) {
							MelteVan.socialSession.awardAchievement(
									activeRun.getMarathonAchievementName(),
									false);
							if (i.d != null) {

								i.d.a(
										"Yeah, you got the '"
												+ activeRun
														.getMarathonAchievement()
														.getAward()
														.getLocalizedTitle()
												+ "' Achievement! You HERO!");

								i.d.a();
							}
						}
					}

					// Submitted whenever progress was still below the target, including calls that
					// did not add to it.
					MelteVan.socialSession.submitAchievements();
				}


			}

	}

	private void placeRandomly(a_2 button) {
		placeRandomly(button,(int) d.a(speed, 3, 5));
	}
	private Random random = new Random();
	
	// picks a random slot that the other button does not occupy
	private void placeRandomly(a_2 button,int buttonSpacing) {
		// Slots are centred on l.p in steps of button.H: with buttonSpacing 5, slot 0 lands at l.p
		// + 2·H, slot 2 on l.p and slot 4 at l.p − 2·H. A draw equal to the other button's slot is
		// discarded by continue and drawn again, and the first accepted draw ends the loop.
		boolean picked = false;
		int newPickPos=0;
		while (!picked) {

			newPickPos = random.nextInt(buttonSpacing);
			if (button == plusButton) {
				if (newPickPos == lastMinusPos)
					continue;
				button.F = l.p + ((buttonSpacing / 2) - newPickPos)
						* button.H;
				lastPlusPos = newPickPos;
				
			} else {
				if (newPickPos == lastPlusPos)
					continue;
				button.F = l.p + ((buttonSpacing / 2) - newPickPos)
						* button.H;
				lastMinusPos = newPickPos;
			}

			picked = true;
			break;
		}
		
	}

	/**
	 * Static route to the private placement, so other classes in the package can re-place a button
	 * on a given screen.
	 */
	static void placeRandomly(RunnerScreen screen, a_2 button) {
		screen.placeRandomly(button);
	}

	public void initListeners() {
		l.b.a(new LandingState(this));
		l.b.a(new JumpWaitState(this));
	}

	
	@Override
	public void a(float delta) {
		preUpdate(delta);
		// Refreshes timeLabel only after the accumulated delta passes 0.1 s, then clears the
		// accumulator; at 60 frames per second this rewrites the label roughly every seven frames
		// instead of every frame.
		if (this.timerAccum > 0.1f) {
			timeLabel.a(Float.toString(s.a(result)),
					false);
			this.timerAccum = 0;
		} else {
			this.timerAccum += delta;
		}

		super.a(delta);
	}
	
	/**
	 * Activates the first run whose highscore mode matches. A mode with no matching run throws,
	 * leaving settings unchanged.
	 */
	public void startRunByMode(int highscoreMode) {

		for (RunComponent comp : MelteVan.instance.runners) {

			if (comp.getHighscoreMode() == highscoreMode) {
				activateRun(comp.getParentNode());
				return;

			}
		}
		throw new RuntimeException("Tried to activate run with mode="
				+ highscoreMode + " but didn't find any!");
	}

	@Override
	public void a(int arg0, Exception arg1) {
	}

	/**
	 * Switches to the given run node. It stores its RunComponent in settings and refreshes
	 * mode-dependent data. It places the model on the first waypoint facing the second and points
	 * the camera. It shows the new node, hides a different previous one, and zeroes the per-run
	 * counters.
	 */
	public void activateRun(Node setNode) {
		RunComponent runComponent = setNode.getController(RunComponent.class);
		settings = runComponent;
		MainScreen.instance.instructionKey = settings.getInstructionImage();
		// -1 marks both split times as not yet taken.
		splitEndTime = -1f;
		splitStartTime = -1f;
		MelteVan.setTimerSeconds(runComponent.getHighscoreMode());

		
		MelteVan.socialSession.getAllData();
		ISocialSession$AbsAllData.currentMode = settings.getHighscoreMode();
		MelteVan.socialSession.getAllData().updateCurrentRanks(settings.getHighscoreMode());
		lapsLeft = settings.getLaps();
		// Any exception while placing the model, for example from a run with fewer than two
		// waypoints when get(1) is reached, leaves wayPoints null while the camera setup below
		// still runs.
		try {
			wayPoints = runComponent.getWayNode().getWaypoints();
			modelLoader.setPosition(wayPoints.get(0).getWorldPosition());
			modelLoader.updateWorldTranslation();
			if(settings.getThrowmode()){
				goalNode.setHidden(true);
			}
			else {
				goalNode.setHidden(false);
			}
				
			goalNode.setPosition(wayPoints.get(wayPoints.size() - 1)
					.getWorldPosition());
			// Faces the model from its spawn point toward the second waypoint, with Vector3.UP as
			// the up direction.
			modelLoader.getRotation().lookAt(
					wayPoints.get(1).getWorldPosition().tmp()
							.sub(modelLoader.getWorldPosition()),
					Vector3.UP);
			modelLoader.rotationDirty = true;
			modelLoader.updateWorldRotation();
			playerModel.setAnimation("idle");

			startPosition = modelLoader.getWorldPosition();
			groundRay.setMode(1);
			MelteVan.instance.moveController.setActive(false);

		} catch (Exception e) {
			wayPoints = null;

		}
		

		MelteVan.instance.secondaryWayController.setDynamicTarget(runComponent.getCameraStart().getWorldPosition());
		MelteVan.instance.secondaryWayController.setActive(true);
		
		// Throw mode looks at the first track node. Other runs look at the named lookat node, or
		// at the player when no name is given, and a name that cannot be found throws.
		if (!runComponent.getThrowmode()) {
			if (runComponent.getLookat() == null) {
				cameraNode.setLookAt(modelLoader.getWorldPosition());

			} else {
				Node lookat = N.descendentMatch(runComponent
						.getLookat());
				if (lookat == null)
					throw new RuntimeException(
							"UNKNOWN CAMERALOOKAT FOR RUNCOMPONENT:"
									+ runComponent.getLookat());
				cameraNode.setLookAt(lookat.getWorldPosition());
			}
		}
		else {
			cameraNode.setLookAt(MelteVan.instance.trackNodes.get(0).getWorldPosition());
		}
			
		lookAtComponent.setActive(false);
		setNode.setActive(true);
		setNode.setVisible(true);
		setNode.setHidden(false);
		// Reactivating the same node, as onEnter does, leaves it visible; the cached ranking is
		// dropped only when the run actually changes.
		if (activeNode != null && activeNode != setNode) {
			activeNode.setVisible(false);
			activeNode.setActive(false);
			activeNode.setHidden(true);
			this.ranking = null;
		}
		activeNode = setNode;
		m.a.b();
		minusCount = 0;
		plusCount = 0;
		jumpCount = 0;

	}

	final void playAnimation(String state) {
		playAnimation(state, true);
	}

	/**
	 * The animation changes only while the jump state machine is idle and no roll is playing, so
	 * jumps and rolls play out first. With forceTransition set, a speed of 0.1 or less shows idle
	 * instead. The playback rate always follows speed at half its value, so speed 3 plays at 1.5.
	 */
	final void playAnimation(String animationName,
			boolean forceTransition) {
		if (characterComponent.smJump.getCurrentState() == characterComponent.stateIdle
				&& !playerModel.getAnimationName().equals("roll")) {
			if (forceTransition && !(speed > 0.1f)) {
				playerModel.setAnimation("idle");
			} else {
				playerModel.setAnimation(animationName, 0);
			}

		}
		playerModel.setSpeed(speed / 2);

	}

	/**
	 * A jump needs all of these: the run allows jumping, a drag is in progress (dragStart is not
	 * -1), y has fallen below dragStart by more than MelteVan.maxTime, and pointer is above 2.
	 * Clearing dragStart makes one drag jump only once; any other touch just records x and returns
	 * false.
	 */
	public boolean handleTouch(int x, int y, int pointer) {
		if (settings.getJump())
			if (dragStart != -1 && dragStart - y > MelteVan.maxTime
					&& pointer > 2) {
				dragStart = -1;
				jumpCount++;

				if (l.J)
					MelteVan.sprungSound.a();

				characterComponent.jump();
				lastTouchPosition = 0;
				return true;
			}

		lastTouchPosition = x;
		return false;
	}

	/**
	 * Builds four PrioritizedActor layers, all created disabled. The input layer (priority 5)
	 * holds the touch icon, throw disc, bars, ThrowBoard and result label. The HUD layer (15)
	 * holds the energy bar, labels and both countdowns. The end-menu layer (10) holds the finish
	 * and run-menu pages, and the overlay layer (5) holds the plus and minus buttons.
	 */
	public void initHud() {
		inputLayer = new PrioritizedActor(m.b.d(),
				m.b.e(), false);
		inputLayer.setPriority(5);
		inputLayer.setEnabled(false);
		l.b.a(inputLayer);
		touchIcon = new b("goon", MainScreen.atlas
				.a("icontouchscreen"));
		touchIcon.H = MainScreen.buttonSize / 1.5f;
		touchIcon.I = MainScreen.buttonSize / 1.5f;
		touchIcon.O.m = 0f;
		touchIcon.F = l.l * 80;
		touchIcon.G = l.m_2 * 10;
		inputLayer.a(touchIcon);
		throwDisc = new b("throwScheibe",
				MainScreen.atlas.a("scheibegross"));
		
		MainScreen.instance.scaleToWidth(throwDisc,35);
		
		discRadius = throwDisc.H * 0.5f;
		discOffset = throwDisc.H / 1.f;
		throwDisc.F = l.p - throwDisc.J;
		throwDisc.G =l.q - throwDisc.K;
		inputLayer.a(throwDisc);

		throwHorizontalBar = new b("throwHorizontal",
				MainScreen.atlas.a("uniwhite"));
		throwHorizontalBar.H = throwDisc.H;
		throwHorizontalBar.I = 2;
		throwHorizontalBar.M = 1;
		throwHorizontalBar.O
				.a(g.f);
		throwVerticalBar = new b("throwVertical",
				 MainScreen.atlas.a("uniwhite"));
		throwVerticalBar.L = 1;
		throwVerticalBar.H = 2;
		throwVerticalBar.O
				.a(g.f);
		throwVerticalBar.I = throwDisc.I;
		throwVerticalBar.G = l.q-throwDisc.K;
		
		// The int cast binds to l.l and l.m_2 alone, so their fractional parts are dropped before
		// the multiplication.
		int xbox = (int) l.l * 5;
		int ybox = (int) l.m_2 * 17;
		throwBoard = new ThrowBoard(xbox, ybox, 3, 5, inputLayer);

		inputLayer.a(throwHorizontalBar);
		inputLayer.a(throwVerticalBar);
		throwResultLabel = new TextLabel("throwresultquick",
				MainScreen.smallFont, "");
		throwResultLabel.F = l.p;
		throwResultLabel.G = l.q;
		inputLayer.a(throwResultLabel);
		hudLayer = new PrioritizedActor(m.b.d(),
				m.b.e(), false);
		hudLayer.setPriority(15);
		hudLayer.setIgnoresLock(true);
		l.b.a(hudLayer);
		hudLayer.setEnabled(false);
		endMenuLayer = new PrioritizedActor(m.b.d(),
				m.b.e(), false);
		endMenuLayer.setPriority(10);
		endMenuLayer.setIgnoresLock(true);
		l.b.a(endMenuLayer);
		endMenuLayer.setEnabled(false);
		initFinishAndMenuPages();
		overlayLayer = new PrioritizedActor(
				m.b.d(), m.b.e(), false);
		overlayLayer.setPriority(5);
		overlayLayer.setEnabled(false);
		l.b.a(overlayLayer);
		plusButton = new TouchActor("plus",
				MainScreen.atlas.findRegion("btnplus"));
		plusButton.c = false;
		plusButton.O.m = 0.7f;
		plusButton.H = MainScreen.buttonSize * 0.8f;

		plusButton.I = MainScreen.buttonSize * 0.8f;
		plusButton.G = plusButton.K;
		// Placement happens while speed is still 0, so the first slot count comes from d.a with
		// speed 0.
		placeRandomly(plusButton);
		plusButton.a(f.a(1f, 1f,
				0.1f));
		overlayLayer.a(plusButton);
		// One HitListener instance serves both buttons.
		HitListener hiti = new HitListener(this);
		plusButton.g = hiti;

		minusButton = new TouchActor("minus",
				MainScreen.atlas.findRegion("btnminus"));
		minusButton.c = false;
		minusButton.a(f.a(1f, 1f,
				0.1f));
		minusButton.G = minusButton.K;
		minusButton.H = MainScreen.buttonSize * 0.8f;

		minusButton.I = MainScreen.buttonSize * 0.8f;
		placeRandomly(minusButton);

		minusButton.g = hiti;
		minusButton.O.m = 0.7f;

		overlayLayer.a(minusButton);
		energyBar = new ProgressBar("energy",
				l.l * 35, l.m_2 * 5,
				MainScreen.atlas.findRegion("uniwhite"), 13, 0);
		energyBar.setPosition(l.l * 2, l.m_2 * 2);

		hudLayer.a(energyBar);

		speedLabel = new TextLabel("speedlbl",
				 MainScreen.smallFont,
				"Speed:0");
		speedLabel.F = l.l * 2;
		speedLabel.G = l.m_2 * 2 + speedLabel.I + 2;
		speedLabel.E = true;

		
		hudLayer.a(speedLabel);
		bestLabel = new TextLabel("speedlbl",
				 MainScreen.smallFont,
				"Your Best: 11.000000");
		bestLabel.F = l.n - bestLabel.H;
		bestLabel.G = l.m_2 * 2 + bestLabel.I * 2.2f;

		
		hudLayer.a(bestLabel);
		timeLabel = new TextLabel("timelbl",
				 MainScreen.bigFont,
				"Time: 0.000");
		timeLabel.F = l.p - l.l * 5;

		timeLabel.G = +timeLabel.I + (l.m_2 * 2);

		
		hudLayer.a(timeLabel);
		// When this countdown stops, ThrowModeStartCallback takes over. The penalty countdown
		// below starts with E cleared and stops into GoToGameOverCallback.
		countdownLabel = new CountdownLabel(100,
				100, MainScreen.hugeFont,
				4, 0.5f);
		countdownLabel.tickListener = MelteVan.whooshSound;
		countdownLabel.F = l.p;
		countdownLabel.G = l.q;
		countdownLabel.stopListener = new ThrowModeStartCallback(this);
		hudLayer.a(countdownLabel);
		penaltyCountdown = new CountdownLabel(100,
				100, MainScreen.hugeFont,
				4, 0.5f);
		penaltyCountdown.stopListener = new GoToGameOverCallback(this);
		penaltyCountdown.E = false;
		penaltyCountdown.F = l.p;
		penaltyCountdown.G = l.q;

		hudLayer.a(penaltyCountdown);
	}

	/**
	 * In sprint mode speed drops by 1 per second, is clamped at 0, and hints while stopped.
	 * Otherwise it rises by 1 per second below targetSpeed, hinting meanwhile, and falls by 0.75
	 * per second above it. The rise is not clamped, so it can pass targetSpeed by one frame's
	 * delta and then ease back. The model moves along the third column of its world rotation by
	 * speed × delta: speed 3 at delta 0.02 moves 0.06 units.
	 */
	public void moveRunner(float delta) {

		previousSpeed = speed;
		if (settings.getSprintmode()) {
			speed-=delta;
				
			if(speed < 0 ){
				speed =0;
				if (hintTimer < 0 && i.d != null) {

					i.d.a("Tap the screen as fast as possible!!");
					hintTimer =  5;
				} else
					hintTimer -= delta;
			}

		} else

		if (speed < targetSpeed) {
			speed += delta;
			if (hintTimer < 0 && i.d != null) {

				i.d.a("Tap the + Button as fast as possible!!");
				hintTimer =  5;
			} else
				hintTimer -= delta;
		}

		else if (speed > targetSpeed) {

			speed -= delta * 0.75f;

			if (speed < 0)
				speed = 0;
		}
		modelLoader
				.getPosition()
				.add(modelLoader
						.getWorldRotation()
						.getRotationColumn(2)
						.mul(speed * delta));
		modelLoader.translationDirty = true;
		// Arrival uses squared distance. A non-strict waypoint counts below 15, about 3.87 units
		// away, and a strict one within 1 unit. Events fire before advancing, so they run on the
		// waypoint just reached.
		float dist2 = targetWayPoint.getWorldPosition().dist2(
				modelLoader.getWorldPosition());
		if (!targetWayPoint.isStrict() && (dist2 < 15)) {
			if (targetWayPoint.eventStrings != null)
				targetWayPoint.fireEvent();
			advanceWaypoint();
		}
		else if (targetWayPoint.isStrict() && (dist2 < 1)) {
			if (targetWayPoint.eventStrings != null)
				targetWayPoint.fireEvent();
			advanceWaypoint();
			
		}

	}
	

	/**
	 * Takes the camera, controllers, model and components from MelteVan.instance and finds the
	 * named nodes under rootNode. It also hooks RunAnimationCallback into the character's jump
	 * start.
	 */
	public void initNodes() {
		N.addNode(rootNode);
		cameraNode = MelteVan.camera;
		followController = MelteVan.instance.followController;
		modelLoader = MelteVan.instance.modelLoader;
		playerModel = MelteVan.instance.playerModel;

		lookAtComponent = MelteVan.instance.lookAt;
		characterComponent = MelteVan.instance.characterComponent;
		groundRay = MelteVan.instance.groundRay;
		jumpStartHook = new RunAnimationCallback(this);
		characterComponent.onJumpStartHook = jumpStartHook;
		superHeckeNode = rootNode.descendentMatch("superhecke");
		goalNode = rootNode.descendentMatch("goal");
		sandNode = rootNode.descendentMatch("sand");
		climbCamStart = rootNode.descendentMatch("climb_cam_start");
		loxStartNode = rootNode.descendentMatch("run_lox_start");
		runCamStartNode = rootNode.descendentMatch("run_cam_start");
		run2Node = rootNode.descendentMatch("run2");

		wayNode = (WayNode) rootNode.descendentMatch("runway");

		wayPointTarget = new JumpTriggerListener(this);
		animationListener = new RunSpeedListener(this);

	}

	public void preUpdate(float delta) {
	}

	/**
	 * A restart shows the com channel, any other entry hides it. Then the ground ray is switched
	 * on, the fly scene state is entered, and the move controller stays off.
	 */
	@Override
	public void onEnter2() {
		super.onEnter2();
		
		if (MelteVan.isRestarting)
			MainScreen.instance.showComChannel();
		else
			MainScreen.instance.hideComChannel();
		MelteVan.instance.groundRay.setActive(true);
		enterState(flySceneState, true);

		MelteVan.instance.moveController.setActive(false);
	}

	/**
	 * Puts the scene back for other screens: sand visible, goal hidden, HUD and look-at switched
	 * off.
	 */
	@Override
	public void onExit() {
		super.onExit();

		lookAtComponent.setActive(false);
		hudLayer.setEnabled(false);
		sandNode.setHidden(false);
		goalNode.setHidden(true);

		MainScreen.instance.hideComChannel();

	}

	/**
	 * Creates seven states. Only throwingState is also published in
	 * ChangeStateCommand.screenStates under "biathrowing". Five of them are added to stateMachine:
	 * fly scene, before run, running, throw and throwing.
	 */
	public void addStates() {
		creditsState = new CreditsState(this, "credits");
		throwingState = new ThrowCountdownState(this, "biathrowing");
		ChangeStateCommand.screenStates.put("biathrowing", throwingState);
		throwState = new ThrowingState(this, "stateThrowing");
		flySceneState = new FlySceneState(this, "stateFlyscene");
		beforeRunState = new BeforeRunState(this, "stateBeforeRun");

		runningState = new RunningState(this, "stateRunning");
		finishState = new RunFinishState(this, "stateFinish");
		stateMachine.addState(flySceneState);
		stateMachine.addState(beforeRunState);
		stateMachine.addState(runningState);

		stateMachine.addState(throwState);
		stateMachine.addState(throwingState);

	}

	@Override
	public String g() {
		return "runner";

	}

	/**
	 * Leaving during an Android challenge submits a zero score for the active run's mode.
	 * Otherwise, during a restart, leaving while canHide is true records a zero score through
	 * addZeroScore.
	 */
	@Override
	public void onQuit() {
		super.onQuit();
		if (m.a.b() == ApplicationType.Android && MelteVan.socialSession.getCurrentChallenge() != null) {
			MelteVan.socialSession.submitScore(0.0, 0.0, 0,
					activeNode.getController(RunComponent.class)
							.getHighscoreMode(), null, false,

					m.a.b() == ApplicationType.Android ? null : new ShowResultTask(this));
			if (i.d != null)
				i.d
						.a("Sry, but you lost the Challenge!! Why did you leave? :(");
		} else if (MelteVan.isRestarting) {

			if (canHide()) {
				if (i.d != null)
					i.d
							.a("Sry, but you got no score for the 7K-Discipline!Why did you leave? :(");
				addZeroScore();
			}
		}

	}

	/**
	 * Wrapping to index 0 counts a lap, so a lap ends when the last waypoint is reached: with 5
	 * waypoints the target goes 1, 2, 3, 4, then 0 with countLap called. Each new target is also
	 * given to the look-at component.
	 */
	public void advanceWaypoint() {

		waypointIndex++;

		if (waypointIndex >= wayPoints.size()) {
			waypointIndex = 0;
			countLap();

		}

		targetWayPoint = wayPoints.get(waypointIndex);
		lookAtComponent.setLookAt(targetWayPoint);

	}

	/**
	 * Reactivates the current run node, so activeNode must already be set, for example by
	 * startRunByMode.
	 */
	@Override
	public void onEnter() {
		activateRun(activeNode);
		enterState(flySceneState);

	}

	/**
	 * Acts only while in finishState: it marks the run finished and switches the main screen to
	 * its idle state.
	 */
	@Override
	public void onLapComplete() {
		if (stateMachine.getCurrentState() == finishState) {
			MainScreen.instance.runFinished = true;
			show();
			
			
			
			MainScreen.instance.stateMachine.changeState(MainScreen.instance.idleState);
		}

	}

	/**
	 * Zeroes the timer, result and speed; with speed 0, playAnimation falls back to idle.
	 */
	@Override
	public void onDraw() {
		elapsedTime = 0;
		result = 0;
		speed = 0;

		playAnimation("idle");
		l.b.i.a(new ReturnToMenuCallback(this));
	}


	/**
	 * True only during the throw countdown, running or throwing states; onQuit uses this to decide
	 * whether leaving costs the score.
	 */
	@Override
	public boolean canHide() {
		return this.stateMachine.getCurrentState() == this.throwingState
				|| this.stateMachine.getCurrentState() == this.runningState
				|| this.stateMachine.getCurrentState() == this.throwState;
	}

	public void submitScore() {
		if (i.i != null) {
			i.i.a();
		}
		if (l.B) {
			Scheduler.instance().poster().a(new SubmitHighscoreCallback(this));

		}

	}

	/**
	 * A lapsLeft of -1 never ends the run. Otherwise the lap that brings lapsLeft to 0 or below
	 * ends it, so a start value of 2 finishes on the second wrap. timeOver false marks a finish by
	 * laps, while resetRunTimer sets it true.
	 */
	public void countLap() {

		if (lapsLeft != -1) {
			lapsLeft--;
			if (lapsLeft <= 0) {
				timeOver = false;
				submitScore();
				speed = 0;
				playAnimation("idle");
				stateMachine.changeState(finishState);
			}
		}
	}

	/**
	 * Clears result and sets timeOver, the counterpart of the lap finish in countLap.
	 */
	final public void resetRunTimer() {

		result = 0;
		timeOver = true;

	}



	/**
	 * Both pages go on endMenuLayer, so initHud creates that layer just before calling this;
	 * goBack is called on the finished page before it is added.
	 */
	public void initFinishAndMenuPages() {
		finishedPage = new FinishedPage((
				this), "FinishedScreen");
		finishedPage.goBack();
		endMenuLayer.a(finishedPage);
		runMenuPage = new RunMenuPage(this, "RunMenu");
		endMenuLayer.a(runMenuPage);
	}

	/**
	 * Records a score of 0.0 under the timer seconds value that activateRun stored through
	 * setTimerSeconds.
	 */
	public void addZeroScore() {
		MelteVan
				.addScore(MelteVan.getTimerSeconds(), new Double(0.0));
	}

	UIPage finishedPage;
	UIPage runMenuPage;

	
	
}
