/*
 * Runs a long jump discipline on top of the game overlay. It builds a HUD stage with an energy bar
 * and a speed label, and reads the start, marker and camera nodes under the given root. It borrows
 * the shared player model, camera and follow controller from MelteVan and creates seven
 * sub-states, from fly-to-start through running, zone and jump to fault or success. The sub-states
 * share this object's fields, such as speed, jumperPosition and the counters. onEnter2 prepares
 * session and instruction data, then enters the fly state. onLapComplete leaves for the main exit
 * state only after a fault or success. A static helper awards achievements by distance.
 */
package meltevan.starter;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.AnimatedModel;
import com.badlogic.gdx.utils.CameraNode;
import com.badlogic.gdx.utils.FollowController;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ScreenState;
import com.scoreloop.client.android.core.model.Achievement;

import gdxe.ui.PrioritizedActor;
import gdxe.ui.ProgressBar;

import meltevan.MainScreen;
import meltevan.ModelLoaderNode;
import meltevan.MelteVan;

import org.fenvatro.data.UniversalData;

import social.ISocialSession$AbsAllData;

public class LongJumpGameState extends GameOverlayState implements com.scoreloop.client.android.ui.g {
   /**
    * Static, so it is shared by every instance; it is fetched from the session the first time a
    * jump passes 8 and reused from then on.
    */
   static Achievement jumpAchievement;
   com.badlogic.gdx.utils.TextLabel speedLabel;
   ProgressBar energyBar;
   public PrioritizedActor stage;
   /**
    * Must be set before moveJumper runs, since that method dereferences it.
    */
   Vector3 jumperPosition;
   public float distance = 0.0F;
   StringBuffer textBuffer = new StringBuffer();
   int zoneCount = 0;
   int tryCount = 0;
   float acceleration = 0.0F;
   float speed = 0.0F;
   float brakeRate = 0.0F;
   float jumpHeight = 1.5F;
   String animationName = "";
   String lastAnimation = "";
   Vector3 tmpVector = new Vector3();
   UniversalData scoreRecord = new UniversalData();
   float idleTime = 0.0F;
   Node sceneRoot;
   public Node startNode;
   public Vector3 marker1Position;
   public Vector3 marker2Position;
   public Node startCamNode;
   Node lookAtNode;
   public ModelLoaderNode jumper;
   public AnimatedModel jumperModel;
   CameraNode camera;
   FollowController followController;
   public ScreenState flyState;
   ScreenState beforeTryState;
   ScreenState inTryState;
   ScreenState inZoneState;
   ScreenState inJumpState;
   ScreenState jumpFaultState;
   ScreenState jumpSuccessState;
   float verticalVelocity;
   float previousSpeed;
   float jumperOffset;
   int jumpCount;
   int lastSpeed;
   float elapsedTime;
   float bestScore;
   String bestText;

   public LongJumpGameState(Node root) {
      this.sceneRoot = root;
      this.N.addNode(this.sceneRoot);
      this.initHud();
      this.initDefaults();
      this.modalWindow = MelteVan.firebrandMusic;
      // The marker positions are read once here, at construction.
      this.startNode = root.descendentMatch("weitstart");
      this.marker1Position = root.descendentMatch("weitmarke1").getWorldPosition();
      this.marker2Position = root.descendentMatch("weitmarke2").getWorldPosition();
      this.startCamNode = root.descendentMatch("weitstart-cam");
      this.lookAtNode = root.descendentMatch("weitstart-cam-lookat");
      this.jumper = MelteVan.instance.modelLoader;
      this.jumperModel = MelteVan.instance.playerModel;
      this.camera = MelteVan.camera;
      this.followController = MelteVan.instance.followController;
      // Disabled before it is attached, so it does not steer the camera until something enables
      // it.
      this.followController.setActive(false);
      this.camera.addController(this.followController);
      // Each sub-state gets this object, so it can read and write the shared fields and switch
      // states.
      this.flyState = new FlyToLongJumpState(this, "flyToLongJump");
      this.beforeTryState = new BeforeTryState(this, "BeforeTry");
      this.inTryState = new InTryRunningState(this, "InTryRunning");
      this.inZoneState = new InZoneState(this, "InZone");
      this.inJumpState = new InJumpState(this, "InJump");
      this.jumpFaultState = new JumpFaultState(this, "stateJumpFault");
      this.jumpSuccessState = new JumpSuccessState(this, "stateJumpSuccess");
      this.enterState(this.startState);
   }

   /**
    * Each threshold is tested on its own with a strict greater-than. A 9.5 jump awards greater5
    * through greater9 and counts one step toward 5time8, while exactly 8.0 stops at greater7.
    * Submission happens only when sync is true and the distance is over 5.
    */
   public static void unlockJumpAchievements(float jumpDistance, boolean sync) {
      boolean unlocked = false;
      if(jumpDistance > 5.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater5", false);
         unlocked = true;
      }

      if(jumpDistance > 6.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater6", false);
         unlocked = true;
      }

      if(jumpDistance > 7.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater7", false);
         unlocked = true;
      }

      if(jumpDistance > 8.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater8", false);
         if(jumpAchievement == null) {
            jumpAchievement = MelteVan.socialSession.getAchievement("org.tt.ls.5time8");
         }

         // counts the jumps over 8 meters until the award is reached
         int value = jumpAchievement.getValue();
         // The counter grows only while it is below the achieving value. With an achieving value
         // of 5, the fifth jump over 8 sets it to 5, grants the award once and shows the message
         // when i.d is set; later jumps leave it unchanged.
         if(value < jumpAchievement.getAward().getAchievingValue()) {
            ++value;
            jumpAchievement.setValue(value);
            if(value == jumpAchievement.getAward().getAchievingValue()) {
               MelteVan.socialSession.awardAchievement("org.tt.ls.5time8", false);
               if(com.badlogic.gdx.utils.i.d != null) {
                  com.badlogic.gdx.utils.i.d.a("Yeah, you got the 5x8meter Achievement! You HERO!");
                  com.badlogic.gdx.utils.i.d.a();
               }
            }
         }

         unlocked = true;
      }

      if(jumpDistance > 9.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater9", false);
         unlocked = true;
      }

      if(jumpDistance > 10.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater10", false);
         unlocked = true;
      }

      if(jumpDistance > 11.0F) {
         MelteVan.socialSession.awardAchievement("org.tt.ls.greater11", false);
         unlocked = true;
      }

      if(unlocked && sync) {
         MelteVan.socialSession.submitAchievements();
      }

   }

   /**
    * Moves toward negative z by speed times m.b.f(): speed 4 with f() at 0.5 moves 2 units, then
    * the position is pushed to the jumper.
    */
   final void moveJumper() {
      this.jumperPosition.z -= this.speed * com.badlogic.gdx.m.b.f();
      this.jumper.setPosition(this.jumperPosition);
   }

   @Override
   public final void a(float delta) {
      super.a(delta);
   }

   /**
    * Empty, so errors reported through this callback are dropped.
    */
   @Override
   public final void a(int code, Exception e) {
   }

   @Override
   public final void enterState(ScreenState state) {
      super.enterState(state);
   }

   final void updateAnimation() {
      // The animation rate follows half the run speed.
      this.jumperModel.setSpeed(this.speed / 2.0F, 2.5F);
      // fastrun is set only when it is not already playing, so it is not restarted each frame.
      // idle needs speed exactly 0 and a positive idleTime, and a negative speed matches neither
      // branch.
      if(this.speed > 0.0F && !this.jumperModel.getAnimationName().equals("fastrun")) {
         this.jumperModel.setAnimation("fastrun", 0);
      } else if(this.speed == 0.0F && this.idleTime > 0.0F) {
         this.jumperModel.setAnimation("idle");
      }

   }

   public final void syncJumperPosition() {
      this.jumper.getPosition().set(this.startNode.getWorldPosition());
      this.jumper.updateWorldVectors(false);
   }

   @Override
   public final void onEnter2() {
      super.onEnter2();
      if(MelteVan.isRestarting) {
         MainScreen.instance.showComChannel();
      } else {
         MainScreen.instance.hideComChannel();
      }

      // The timer and the all-data current mode both take their value from noChoice.
      MelteVan.setTimerSeconds(MelteVan.noChoice.intValue());
      MelteVan.socialSession.getAllData();
      ISocialSession$AbsAllData.currentMode = MelteVan.noChoice;
      MainScreen.instance.instructionKey = "instrlongjump";
      // The ground ray is switched off and movement is forced to idle before flying to the start
      // node.
      MelteVan.instance.groundRay.setActive(false);
      MelteVan.instance.characterComponent.smMove.changeState(MelteVan.instance.characterComponent.stateIdle);
      this.enterState(this.flyState, true);
   }

   @Override
   public final void onExit() {
      // The base exit runs before speed is zeroed and super.onExit is called; the HUD stage and
      // comm channel are hidden last.
      this.onExitBase(false);
      this.speed = 0.0F;
      super.onExit();
      this.stage.setEnabled(false);
      MainScreen.instance.hideComChannel();
   }

   public final void initDefaults() {
   }

   @Override
   public final String g() {
      return "longjumpgs";
   }

   @Override
   public final void onQuit() {
      super.onQuit();
      // On Android with an open challenge, leaving submits a zero score; because this branch is
      // Android-only, its callback ternary always yields null. Otherwise, when isRestarting and a
      // try is under way (canHide), a zero score is submitted for the discipline on any platform.
      if(com.badlogic.gdx.m.a.b() == ApplicationType.Android && MelteVan.socialSession.getCurrentChallenge() != null) {
         MelteVan.socialSession.submitScore(0.0D, 0.0D, 0, MelteVan.noChoice.intValue(), null, false, com.badlogic.gdx.m.a.b() == ApplicationType.Android?null:new ScoreRetryRunnable(this));
         if(com.badlogic.gdx.utils.i.d != null) {
            com.badlogic.gdx.utils.i.d.a("Sry, but you lost the Challenge!! Why did you leave? :(");
         }
      } else if(MelteVan.isRestarting && this.canHide()) {
         if(com.badlogic.gdx.utils.i.d != null) {
            com.badlogic.gdx.utils.i.d.a("Sry, but you got no score for the 7K-Discipline!! Why did you leave? :(");
         }

         MelteVan.socialSession.submitScore(0.0D, 0.0D, 0, MelteVan.noChoice.intValue(), null, false, com.badlogic.gdx.m.a.b() == ApplicationType.Android?null:new ScoreShowRunnable(this));
      }

   }

   public final void initHud() {
      // The stage starts disabled at priority 30 and is registered with l.b; onExit disables it
      // again.
      this.stage = new PrioritizedActor(com.badlogic.gdx.m.b.d(), com.badlogic.gdx.m.b.e(), false);
      this.stage.setPriority(30);
      this.stage.setEnabled(false);
      com.badlogic.gdx.utils.l.b.a(this.stage);
      // The bar's size and position are multiples of l.l and l.m_2.
      this.energyBar = new ProgressBar("energy", com.badlogic.gdx.utils.l.l * 35.0F, com.badlogic.gdx.utils.l.m_2 * 5.0F, MainScreen.atlas.findRegion("uniwhite"), 18.0F, 0.0F);
      this.energyBar.setPosition(com.badlogic.gdx.utils.l.l * 2.0F, com.badlogic.gdx.utils.l.m_2 * 2.0F);
      this.stage.a(this.energyBar);
      this.speedLabel = new com.badlogic.gdx.utils.TextLabel("speedlbl", MainScreen.smallFont, "Speed:0");
      this.speedLabel.F = com.badlogic.gdx.utils.l.l * 2.0F;
      this.speedLabel.G = com.badlogic.gdx.utils.l.m_2 * 2.0F + this.speedLabel.I + 2.0F;
      this.speedLabel.E = true;
      this.stage.a(this.speedLabel);
   }

   @Override
   public final void onEnter() {
      // Only enters the fly state, unlike onEnter2, which also prepares session and instruction
      // data first.
      this.enterState(this.flyState);
   }

   @Override
   public final void onLapComplete() {
      // A completed lap in any other sub-state is ignored.
      if(this.stateMachine.getCurrentState() == this.jumpFaultState || this.stateMachine.getCurrentState() == this.jumpSuccessState) {
         MainScreen.instance.inputBlocked = true;
         this.show();
         MainScreen.instance.stateMachine.changeState(MainScreen.instance.exitState);
      }

   }

   @Override
   public final void onDraw() {
      // Forces the fault state whatever sub-state is current.
      this.stateMachine.changeState(this.jumpFaultState);
   }

   @Override
   public final boolean canHide() {
      // True in the running, zone and jump sub-states; onQuit relies on this to decide whether
      // leaving costs the discipline score.
      return this.stateMachine.getCurrentState() == this.inJumpState || this.stateMachine.getCurrentState() == this.inZoneState || this.stateMachine.getCurrentState() == this.inTryState;
   }
}
