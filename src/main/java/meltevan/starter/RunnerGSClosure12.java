package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;
import com.badlogic.gdx.utils.WayPoint;

import meltevan.Globals;
import meltevan.MainScreen;

class RunnerGSClosure12
  extends ScreenState
{
  final RunnerScreen screen;
  
  RunnerGSClosure12(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    com.badlogic.gdx.utils.l.E = 5;
    this.screen.speed = 0.0F;
    Globals.world.secondaryWayController.setSpeed(Globals.maxSpeed);
    com.badlogic.gdx.utils.d.a(Globals.windMusic, 0.0F, 0.25F, 1.0F, false);
    if (this.screen.currentMusic != null) {
      com.badlogic.gdx.utils.d.a(this.screen.currentMusic, 0.0F, 1.0F, true);
    }
    int i = -1;
    try
    {
      i = Integer.parseInt(Globals.socialSession.getChallenges().daily.getDescription());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (i == RunnerScreen.settings.getHighscoreMode()) {
      MainScreen.instance.layoutDaily(true);
    }
    MainScreen.instance.stateMachine.changeState(MainScreen.instance.gameState);
    if (!RunnerScreen.settings.getIsCredits()) {
      MainScreen.instance.onDataChanged(RunnerScreen.settings.getHighscoreMode());
    } else {
      MainScreen.instance.placeHighScoreTable();
    }
    Globals.world.groundRay.setActive(true);
    Globals.world.moveController.setActive(false);
    Globals.world.characterComponent.smMove.changeState(Globals.world.characterComponent.stateIdle);
    this.screen.timerActor.setActive(false);
    this.screen.infoPanel.reset();
    this.screen.elapsedTime = 0.0F;
    this.screen.setInputActive(false);
    this.screen.laneMarker.setExternalTriggerConsumer(this.screen.triggerConsumer);
  }
  
  @Override
  public void onExit()
  {
    com.badlogic.gdx.utils.d.a(Globals.windMusic, 0.0F, 1.0F, false);
    if ((this.screen.wayPointList != null) && (this.screen.wayPointList.size() > 0))
    {
      this.screen.waypointIndex = 1;
      this.screen.currentWayPoint = ((WayPoint)this.screen.wayPointList.get(this.screen.waypointIndex));
      this.screen.cameraRig.setLookAt(this.screen.currentWayPoint);
    }
    this.screen.cleanup();
  }
  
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
    if (!Globals.world.secondaryWayController.isActive()) {
      if (!RunnerScreen.settings.getIsCredits()) {
        this.screen.switchTo(this.screen.normalGameState);
      } else {
        this.screen.switchTo(this.screen.challengeGameState);
      }
    }
  }
}
