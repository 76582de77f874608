/*
 * Drives the actual run. On entry it picks the music for sprint or normal mode, resets the speed,
 * lane, drag and track fields, and enables the HUD, plus the overlay outside sprint mode. Drags
 * from one tracked pointer go to the screen's handleTouch, but only after the touch has lasted
 * longer than one time step and the jump machine is idle. In sprint mode each release changes
 * speed. update advances the runner, rewrites the speed label only when the speed step changes,
 * and adds to result while timeOver is set.
 */
package meltevan.starter;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.ScreenState;

import meltevan.MelteVan;
import meltevan.MainScreen;

class RunningState
  extends ScreenState
{
  final RunnerScreen screen;
  /**
   * Seconds the tracked pointer has been down; it grows in update only while dragPointer is not
   * -1.
   */
  private float dragTime = 0.0F;
  /**
   * Pointer whose drags steer the runner, or -1 when none is tracked.
   */
  private int dragPointer = -1;
  /**
   * Count of forwarded drag events for the current touch, handed on to handleTouch.
   */
  private int dragIterations = 0;
  final Vector3 tmpVec = new Vector3();
  /**
   * Reused to build the speed label text.
   */
  StringBuffer stb = new StringBuffer();
  
  RunningState(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    // Sprint mode plays firebrandMusic, otherwise decisionsMusic; it is kept in modalWindow, which
    // FlySceneState fades when it is non-null.
    this.screen.modalWindow = RunnerScreen.settings.getSprintmode().booleanValue() ? MelteVan.firebrandMusic : MelteVan.decisionsMusic;
    com.badlogic.gdx.utils.l.M.clear();
    com.badlogic.gdx.utils.MusicFade.fade(this.screen.modalWindow, 0.0F, MelteVan.scale, 3.0F, true);
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.musicTrack, 0.0F, MelteVan.scale, 3.0F, true);
    this.screen.countdown = 5.0F;
    this.screen.lookAtComponent.setSlerpSpeed(3.0F);
    this.screen.cameraNode.setActivateLook(true);
    MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
    this.screen.startLane = -1;
    this.screen.dragStart = -1;
    this.screen.startSpeed = RunnerScreen.defaultSpeed;
    this.screen.targetSpeed = this.screen.startSpeed;
    RunnerScreen.activeTrack = RunnerScreen.defaultTrack;
    RunnerScreen.activeTrackRef = RunnerScreen.altTrack;
    this.screen.speed = 1.0F;
    this.screen.hudLayer.setEnabled(true);
    // With no configured look-at target, the camera looks at the runner model's world position;
    // otherwise the camera's own look-at is cleared.
    if (RunnerScreen.settings.getLookat() == null) {
      this.screen.cameraNode.setLookAt(this.screen.modelLoader.getWorldPosition());
    } else {
      this.screen.cameraNode.setLookAt(null);
    }
    this.screen.lookAtComponent.setActive(true);
    if (!RunnerScreen.settings.getSprintmode()) {
      this.screen.overlayLayer.setEnabled(true);
    } else {
      this.screen.overlayLayer.setEnabled(false);
    }
  }
  
  @Override
  public void onExit()
  {
    this.screen.lookAtComponent.setSlerpSpeed(1.0F);
    this.screen.overlayLayer.setEnabled(false);
  }
  
  @Override
  public boolean touchDown(int x, int y, int pointer, int button)
  {
    // Every new touch takes over tracking and restarts the timer and counter, so a second finger
    // replaces the first as the steering pointer.
    this.dragPointer = pointer;
    this.dragIterations = 0;
    this.dragTime = 0.0F;
    this.screen.dragStart = -1;
    // On Android any pointer other than the first triggers the sign hint; on desktop any button
    // other than the primary one does.
    if (Gdx.app.getType() == Application.ApplicationType.Android)
    {
      if (pointer != 0) {
        MainScreen.instance.animateSignHint();
      }
    }
    else if (button != 0) {
      MainScreen.instance.animateSignHint();
    }
    return true;
  }
  
  @Override
  public boolean touchDragged(int x, int y, int pointer)
  {
    // A drag counts only once the touch has lasted more than one time step and while the jump
    // state machine is idle; drag events before that are dropped, not delayed.
    if ((this.dragTime > MelteVan.timeStep) && (this.screen.characterComponent.smJump.getCurrentState() == this.screen.characterComponent.stateIdle))
    {
      if (this.dragPointer == -1) {
        this.dragPointer = pointer;
      }
      if (pointer == this.dragPointer)
      {
        // The y of the first accepted drag becomes dragStart and stays there until touchUp or the
        // next touchDown sets it back to -1.
        if (this.screen.dragStart == -1) {
          this.screen.dragStart = y;
        }
        this.dragIterations += 1;
        this.screen.handleTouch(x, y, this.dragIterations);
      }
    }
    return true;
  }
  
  @Override
  public boolean touchUp(int x, int y, int pointer, int button)
  {
    if (pointer == this.dragPointer)
    {
      this.dragPointer = -1;
      this.screen.dragStart = -1;
    }
    if (RunnerScreen.settings.getSprintmode()) {
      // A primary tap speeds up (less so at higher speed), any other tap slows down
      if (Gdx.app.getType() == Application.ApplicationType.Android)
      {
        if (pointer == 0) {
          // For example, at speed 5 the step is 0.4 / max(1.5, 1) ≈ 0.267; up to about speed 3.33
          // the divisor is 1, so the full 0.4 is added.
          this.screen.speed += 0.4F / Math.max(this.screen.speed * 0.3F, 1.0F);
        } else {
          this.screen.speed -= 0.4F;
        }
      }
      else if (button == 0)
      {
        this.screen.speed += 0.4F / Math.max(this.screen.speed * 0.3F, 1.0F);
      }
      else
      {
        this.screen.speed -= 0.4F;
      }
    }
    return true;
  }
  
  @Override
  public void update(float delta)
  {
    super.update(delta);
    if (this.dragPointer != -1) {
      this.dragTime += delta;
    }
    this.screen.moveRunner(delta);
    // Speed is shown in half-unit steps truncated toward zero: speed 2.7 gives step 5, and the
    // label text is rebuilt only when that integer changes.
    int i = (int)(this.screen.speed * 2.0F);
    if (i != this.screen.lastSpeedStep)
    {
      this.stb.setLength(0);
      this.stb.append("Speed: ").append(i);
      this.screen.speedLabel.a(this.stb.toString(), false);
      this.screen.lastSpeedStep = i;
    }
    this.screen.energyBar.setValue(this.screen.speed);
    this.screen.playAnimation("fastrun");
    // result collects elapsed seconds only after timeOver has been set.
    if (this.screen.timeOver) {
      this.screen.result += delta;
    }
  }
}
