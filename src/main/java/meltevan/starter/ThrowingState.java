/*
 * Runs the target-throwing game as a nested state machine of aiming phases, advanced by touch
 * releases. In the up-down phase the horizontal bar sweeps, in the left-right phase the vertical
 * bar sweeps, and the shot phase scores the crossing point against the disc, stores the score in
 * results and adds it to throwScore. The next release moves to the next lane and starts aiming
 * again. Lanes map to waypoints and track nodes, and after the last lane the disc size halves and
 * a new row begins. After three rows, or one in Bia mode, a TimeBonusCallback is handed over. On
 * entry and exit the state saves and restores the look-at target, toggles the ground ray and fades
 * music.
 */
package meltevan.starter;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.Statemachine;
import com.badlogic.gdx.utils.UpdateState;

import java.util.ArrayList;

import meltevan.MelteVan;

class ThrowingState
  extends ScreenState
{
  final RunnerScreen screen;
  private final int maxRows;
  /**
   * One float[5] per row holds each shot's score, indexed as results.get(row)[nr], so nr must stay
   * below 5 for any lane count.
   */
  ArrayList<float[]> results;
  /**
   * Current lane within the row; it also picks the waypoint and track node in showLane.
   */
  int nr;
  int row;
  private UpdateState stateBefore;
  private UpdateState stateLeftRight;
  private UpdateState stateShot;
  private UpdateState stateUpDown;
  private Statemachine<UpdateState> sm;
  /**
   * Aim offsets added to startX and startY: relX sweeps between 0 and throwDisc.H, relY between 0
   * and throwDisc.I.
   */
  public float relX;
  public float relY;
  /**
   * Disc scale, which is 1 on the first row and halves each new row (1, 0.5, 0.25), and is 0.5
   * from the start in Bia mode; getResult divides the miss distance by it.
   */
  public float size;
  private Vector3 saveCameraPosition;
  float startX;
  float startY;
  float currentArrowSpeed;
  private Vector2 vec2 = new Vector2();
  /**
   * Look-at target saved on entry and put back on exit.
   */
  private Node lookAtBackup = null;
  
  ThrowingState(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
    this.maxRows = 3;
    this.results = new ArrayList();
    this.nr = 0;
    this.row = 0;
    this.sm = new Statemachine();
    this.relX = 0.0F;
    this.relY = 0.0F;
    this.size = 1.0F;
    this.saveCameraPosition = new Vector3();
    // resetValues runs before build, so the board is built from three zeroed rows.
    resetValues();
    screen.throwBoard.build(this.results);
    this.stateBefore = new UpdateState("throwidle");
    this.stateUpDown = new UpdateState("throwupdown")
    {
      // 1 moves the arrow up, -1 moves it back down
      private int richtung = 1;
      
      @Override
      public void onEnter()
      {
        super.onEnter();
        ThrowingState.this.currentArrowSpeed = 1.0F;
        ThrowingState.this.screen.throwBoard.setData(ThrowingState.this.results);
        this.richtung = 1;
        ThrowingState.this.screen.playerModel.setAnimation("idle");
        // startY is remembered so that resetPositions can put the horizontal bar back to where
        // this phase began.
        ThrowingState.this.screen.throwHorizontalBar.F = (com.badlogic.gdx.utils.l.p - ThrowingState.this.screen.throwDisc.J);
        ThrowingState.this.startY = (com.badlogic.gdx.utils.l.q - ThrowingState.this.screen.throwDisc.K);
        ThrowingState.this.screen.throwHorizontalBar.G = ThrowingState.this.startY;
      }
      
      @Override
      public void update(float delta)
      {
        super.update(delta);
        // Ping-pong sweep in which relY moves at discOffset per second and is clamped and reversed
        // at throwDisc.I and again at 0; for example, with discOffset 200 and I 400 one full
        // up-and-down cycle takes 4 seconds.
        ThrowingState.this.relY += this.richtung * delta * ThrowingState.this.screen.discOffset;
        if ((this.richtung > 0) && (ThrowingState.this.relY > ThrowingState.this.screen.throwDisc.I))
        {
          this.richtung = -1;
          ThrowingState.this.relY = ThrowingState.this.screen.throwDisc.I;
        }
        else if ((this.richtung < 0) && (ThrowingState.this.relY < 0.0F))
        {
          this.richtung = 1;
          ThrowingState.this.relY = 0.0F;
        }
        ThrowingState.this.screen.throwHorizontalBar.G = (ThrowingState.this.startY + ThrowingState.this.relY);
      }
    };
    this.stateLeftRight = new UpdateState("throwleftright")
    {
      // 1 moves the arrow right, -1 moves it back left
      private int richtung = 1;
      
      @Override
      public void onEnter()
      {
        super.onEnter();
        this.richtung = 1;
        ThrowingState.this.startX = (com.badlogic.gdx.utils.l.p - ThrowingState.this.screen.throwDisc.J);
        ThrowingState.this.screen.throwVerticalBar.F = ThrowingState.this.startX;
      }
      
      @Override
      public void update(float delta)
      {
        super.update(delta);
        // The same sweep on the x axis, bounded by throwDisc.H, while relY stays frozen at its
        // value from the up-down phase.
        ThrowingState.this.relX += this.richtung * delta * ThrowingState.this.screen.discOffset;
        if ((this.richtung > 0) && (ThrowingState.this.relX > ThrowingState.this.screen.throwDisc.H))
        {
          this.richtung = -1;
          ThrowingState.this.relX = ThrowingState.this.screen.throwDisc.H;
        }
        else if ((this.richtung < 0) && (ThrowingState.this.relX < 0.0F))
        {
          this.richtung = 1;
          ThrowingState.this.relX = 0.0F;
        }
        ThrowingState.this.screen.throwVerticalBar.F = (ThrowingState.this.startX + ThrowingState.this.relX);
      }
    };
    this.stateShot = new UpdateState("stateshot")
    {
      @Override
      public void onEnter()
      {
        super.onEnter();
        if (com.badlogic.gdx.utils.l.J) {
          MelteVan.throwSound.play();
        }
        ThrowingState.this.screen.throwResultLabel.a("");
        // The score is written into the current row and lane cell before the total and the board
        // labels are updated.
        float result = ThrowingState.this.getResult();
        ThrowingState.this.results.get(ThrowingState.this.row)[ThrowingState.this.nr] = result;
        ThrowingState.this.screen.throwScore += result;
        ThrowingState.this.screen.throwBoard.updateLabels();
        // Placed 10 units past the point where the two bars cross on both axes, since the vertical
        // bar sits at startX + relX = l.p - J + relX, and the horizontal bar likewise.
        ThrowingState.this.screen.throwResultLabel.F = (com.badlogic.gdx.utils.l.p + ThrowingState.this.relX - ThrowingState.this.screen.throwDisc.J + 10.0F);
        ThrowingState.this.screen.throwResultLabel.G = (com.badlogic.gdx.utils.l.q + ThrowingState.this.relY - ThrowingState.this.screen.throwDisc.K + 10.0F);
        ThrowingState.this.screen.throwResultLabel.L = ThrowingState.this.screen.throwResultLabel.M = 1.0F;
        // A score of zero shows FAIL! instead of a number.
        if (result > 0.0F)
        {
          ThrowingState.this.screen.throwResultLabel.a(Float.toString(result));
          ThrowingState.this.screen.throwResultLabel.O.a(com.badlogic.gdx.graphics.g.d);
        }
        else
        {
          ThrowingState.this.screen.throwResultLabel.O.a(com.badlogic.gdx.graphics.g.c);
          ThrowingState.this.screen.throwResultLabel.a("FAIL!");
        }
        ThrowingState.this.screen.throwResultLabel.a(com.badlogic.gdx.scenes.scene2d.a.h.a(com.badlogic.gdx.scenes.scene2d.a.g.a(30.0F, 30.0F, 1.0F), com.badlogic.gdx.scenes.scene2d.a.d.a(1.0F)));
        ThrowingState.this.screen.touchIcon.a(com.badlogic.gdx.scenes.scene2d.a.m.a(0.3F));
      }
      
      @Override
      public void onExit()
      {
        super.onExit();
        ThrowingState.this.screen.touchIcon.a(com.badlogic.gdx.scenes.scene2d.a.d.a(0.3F));
      }
    };
    // Starts in the up-down phase; onEnter selects it again on every entry.
    this.sm.changeState(this.stateUpDown);
  }
  
  private void onShotEnding()
  {
    // Hands a TimeBonusCallback for this state to l.b.i.a once the final row has been thrown.
    com.badlogic.gdx.utils.l.b.i.a(new TimeBonusCallback(this));
  }
  
  // Seconds offset: 0 at 357.5, 15 per further 357.5
  public float calculateBiaSecs(float value)
  {
    // For example, 715 gives 15 and 178.75 gives -7.5; the result is not clamped.
    return (value - 357.5F) / 357.5F * 15.0F;
  }
  
  // Score falls off linearly with the distance from the target centre, scaled by the target size
  public float getResult()
  {
    // The miss distance is measured from the point (throwDisc.J, throwDisc.K) in the same offset
    // space as relX and relY.
    this.vec2.set(this.relX - this.screen.throwDisc.J, this.relY - this.screen.throwDisc.K);
    // Example: with discRadius 100, distance 20 and size 0.5, the score is 143 * (100 - 40) / 100
    // = 85.8. A hit at the centre gives 143, and a distance of discRadius * size or more is
    // clamped to 0.
    float score = 143.0F * ((this.screen.discRadius - this.vec2.len() * (1.0F / this.size)) / this.screen.discRadius);
    if (score > 0.0F) {
      return score;
    }
    return 0.0F;
  }
  
  @Override
  public void onEnter()
  {
    super.onEnter();
    if (com.badlogic.gdx.utils.i.g != null)
    {
      com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(false));
      com.badlogic.gdx.utils.i.g.a();
    }
    MelteVan.instance.groundRay.setActive(false);
    MelteVan.instance.playerModel.setAnimation("idle");
    // The global look-at target is saved and cleared here and restored in onExit.
    this.lookAtBackup = MelteVan.instance.lookAt.getLookAt();
    MelteVan.instance.lookAt.setLookAt((Node) null);
    this.screen.runMenuPage.E = true;
    this.sm.changeState(this.stateUpDown);
    resetValues();
    this.screen.throwBoard.updateLabels();
    // Bia mode uses a half-size disc, and its early return skips the music fades below.
    if ((RunnerScreen.settings != null) && (RunnerScreen.settings.getIsBia()))
    {
      this.size = 0.5F;
      this.screen.hudLayer.setEnabled(true);
      this.screen.inputLayer.setEnabled(true);
      showLane(this.nr, this.size);
      return;
    }
    com.badlogic.gdx.utils.l.M.clear();
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.nworldMusic, MelteVan.scale, 3.0F, true);
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.musicTrack, MelteVan.scale, 3.0F, true);
    this.screen.hudLayer.setEnabled(true);
    this.screen.inputLayer.setEnabled(true);
    showLane(this.nr, this.size);
  }
  
  @Override
  public void onExit()
  {
    super.onExit();
    if (com.badlogic.gdx.utils.i.g != null)
    {
      com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
      com.badlogic.gdx.utils.i.g.a();
    }
    MelteVan.instance.groundRay.setActive(true);
    // The three HUD widgets get E = true again, whatever BeforeRunState set on entry.
    this.screen.energyBar.E = true;
    this.screen.timeLabel.E = true;
    this.screen.speedLabel.E = true;
    this.screen.inputLayer.setEnabled(false);
    this.screen.cameraNode.setLookAt(this.screen.modelLoader.getWorldPosition());
    MelteVan.instance.lookAt.setLookAt(this.lookAtBackup);
    // Only non-Bia entries started nworldMusic, so only they fade it here.
    if ((RunnerScreen.settings != null) && (!RunnerScreen.settings.getIsBia())) {
      com.badlogic.gdx.utils.MusicFade.fade(MelteVan.nworldMusic, 0.0F, 5.0F, true);
    }
  }
  
  /**
   * Returns the aim to its start without touching results; the bars go back to the startX and
   * startY computed by the most recent phase entries.
   */
  public void resetPositions()
  {
    this.relX = 0.0F;
    this.relY = 0.0F;
    this.screen.throwHorizontalBar.G = this.startY;
    this.screen.throwVerticalBar.F = this.startX;
  }
  
  /**
   * Three zeroed rows of five cells are always created, even in Bia mode, where the board is told
   * to show one row.
   */
  public void resetValues()
  {
    this.results.clear();
    this.results.add(new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F });
    this.results.add(new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F });
    this.results.add(new float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F });
    this.relX = 0.0F;
    this.relY = 0.0F;
    this.nr = 0;
    this.row = 0;
    this.screen.throwScore = 0.0F;
    this.size = 1.0F;
    if (RunnerScreen.settings != null)
    {
      if (RunnerScreen.settings.getIsBia()) {
        this.screen.throwBoard.setRowCount(1);
      } else {
        this.screen.throwBoard.setRowCount(3);
      }
    }
  }
  
  public void showLane(int lane, float scale)
  {
    // Lane 0 stands at waypoint 0 and lane n at waypoint n+1, so waypoint 1 is never a throw
    // position; for example, lane 2 uses waypoint 3 and track node 2.
    if (lane == 0) {
      this.screen.modelLoader.setPosition(MelteVan.instance.wayPoints.get(0).getWorldPosition());
    } else {
      this.screen.modelLoader.setPosition(MelteVan.instance.wayPoints.get(lane + 1).getWorldPosition());
    }
    this.screen.modelLoader.updateWorldTranslation();
    this.screen.cameraNode.setLookAt(MelteVan.instance.trackNodes.get(lane).descendentMatch(".*_rot").getWorldPosition());
    this.screen.throwDisc.L = 0.01F;
    this.screen.throwDisc.M = 0.01F;
    this.screen.throwDisc.a(com.badlogic.gdx.scenes.scene2d.a.f.a(scale, scale, 0.25F));
  }
  
  public void showNextLane()
  {
    // With 5 waypoints, lanes 0 to 3 are thrown, lane 3 using waypoint 4, before the row ends and
    // nr returns to 0.
    if (this.nr + 1 < MelteVan.instance.wayPoints.size() - 1)
    {
      this.nr += 1;
      showLane(this.nr, this.size);
    }
    else
    {
      this.nr = 0;
      // Halving the size doubles the effective miss distance in getResult, so later rows score
      // less for the same miss.
      this.size *= 0.5F;
      this.row += 1;
      // Rows 0 to 2 are thrown outside Bia mode; Bia ends after row 0.
      if ((this.row < 3) && (!RunnerScreen.settings.getIsBia())) {
        showLane(this.nr, this.size);
      } else {
        onShotEnding();
      }
    }
  }
  
  @Override
  public boolean touchUp(int x, int y, int pointer, int button)
  {
    // On the release after a shot, showNextLane runs first and may end the game through
    // onShotEnding, yet the phase still returns to up-down afterwards.
    if (this.sm.getCurrentState() == this.stateUpDown) {
      this.sm.changeState(this.stateLeftRight);
    } else if (this.sm.getCurrentState() == this.stateLeftRight) {
      this.sm.changeState(this.stateShot);
    } else if (this.sm.getCurrentState() == this.stateShot) {
      showNextLane();
      resetPositions();
      this.sm.changeState(this.stateUpDown);
    }
    return super.touchUp(x, y, pointer, button);
  }
  
  @Override
  public void update(float delta)
  {
    super.update(delta);
    // The nested machine's phase is updated by hand each frame; only the up-down and left-right
    // phases override update to move a bar.
    this.sm.getCurrentState().update(delta);
    // In Bia mode the throwing time also adds to result, the same field RunningState grows once
    // timeOver is set.
    if (RunnerScreen.settings.getIsBia()) {
      this.screen.result += delta;
    }
  }
}
