package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;

import meltevan.Globals;

class RunnerGSClosure10
  extends ScreenState
{
  final RunnerScreen screen;
  
  RunnerGSClosure10(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    this.screen.throwButton.setEnabled(true);
    this.screen.hudPanel.enabled = true;
    this.screen.hudPanel.reset();
    this.screen.hudPanel.show();
    this.screen.speed = 0.0F;
    Globals.world.playerModel.setAnimation("idle");
    Globals.world.characterComponent.smMove.changeState(Globals.world.characterComponent.stateIdle);
    this.screen.laneMarker.setPosition(Globals.world.wayPoints.get(0).getWorldPosition());
    this.screen.laneMarker.updateWorldTranslation();
    this.screen.cameraLookAt.setLookAt(Globals.world.trackNodes.get(0).descendentMatch(".*_rot").getWorldPosition());
    this.screen.cameraRig.setActive(false);
    this.screen.countdown = 5.0F;
    this.screen.resultLabel.clear();
  }
  
  @Override
  public void onExit()
  {
    this.screen.countdown = 5.0F;
  }
}
