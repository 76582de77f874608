/*
 * Runs the fly scene that precedes a run or the credits. On entry it sets speed to zero, drives
 * the secondary way controller at maxSpeed, refreshes the daily layout and the highscore data, and
 * puts the character into idle with the move controller off. Each update polls the secondary way
 * controller, and once it is inactive the screen enters beforeRunState, or creditsState when
 * credits are set. On exit the look-at component is aimed at the waypoint at index 1 and the run
 * timer is reset.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;

import meltevan.MelteVan;
import meltevan.MainScreen;

class FlySceneState
  extends ScreenState
{
  final RunnerScreen screen;
  
  FlySceneState(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    com.badlogic.gdx.utils.l.E = 5;
    this.screen.speed = 0.0F;
    MelteVan.instance.secondaryWayController.setSpeed(MelteVan.maxSpeed);
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.windMusic, 0.0F, 0.25F, 1.0F, false);
    if (this.screen.modalWindow != null) {
      com.badlogic.gdx.utils.MusicFade.fade(this.screen.modalWindow, 0.0F, 1.0F, true);
    }
    // -1 remains when the daily description is missing or not a number, so layoutDaily runs only
    // on a clean match; for example, a description of "3" matches only highscore mode 3.
    int i = -1;
    try
    {
      i = Integer.parseInt(MelteVan.socialSession.getClientSession().daily.getDescription());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (i == RunnerScreen.settings.getHighscoreMode()) {
      MainScreen.instance.layoutDaily(true);
    }
    MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
    // Outside the credits the highscore data for the mode is refreshed; in the credits only the
    // table is placed.
    if (!RunnerScreen.settings.getIsCredits()) {
      MainScreen.instance.onDataChanged(RunnerScreen.settings.getHighscoreMode());
    } else {
      MainScreen.instance.placeHighScoreTable();
    }
    MelteVan.instance.groundRay.setActive(true);
    MelteVan.instance.moveController.setActive(false);
    MelteVan.instance.characterComponent.smMove.changeState(MelteVan.instance.characterComponent.stateIdle);
    this.screen.hudLayer.setEnabled(false);
    this.screen.runMenuPage.goBack();
    this.screen.elapsedTime = 0.0F;
    this.screen.inputLayer.setEnabled(false);
    this.screen.modelLoader.setExternalTriggerConsumer(this.screen.wayPointTarget);
  }
  
  @Override
  public void onExit()
  {
    com.badlogic.gdx.utils.MusicFade.fade(MelteVan.windMusic, 0.0F, 1.0F, false);
    // The first target is the waypoint at index 1, skipping the one at index 0.
    if ((this.screen.wayPoints != null) && (this.screen.wayPoints.size() > 0))
    {
      this.screen.waypointIndex = 1;
      this.screen.targetWayPoint = this.screen.wayPoints.get(this.screen.waypointIndex);
      this.screen.lookAtComponent.setLookAt(this.screen.targetWayPoint);
    }
    this.screen.resetRunTimer();
  }
  
  /**
   * Clears both tap counters on every release and returns true itself, so releases during the fly
   * scene never reach the base class.
   */
  @Override
  public boolean touchUp(int x, int y, int pointer, int button)
  {
    RunnerScreen.tapCountX = 0;
    RunnerScreen.tapCountY = 0;
    return true;
  }
  
  @Override
  public void update(float delta)
  {
    super.update(delta);
    // Polled every frame, so the handoff happens on the first frame the secondary way controller
    // reports itself inactive.
    if (!MelteVan.instance.secondaryWayController.isActive()) {
      if (!RunnerScreen.settings.getIsCredits()) {
        this.screen.enterState(this.screen.beforeRunState);
      } else {
        this.screen.enterState(this.screen.creditsState);
      }
    }
  }
}
