/*
 * Sets up the throwing position and counts down five seconds before entering throwState. On entry
 * it shows the finished page, sets speed to zero, puts the character into idle, places the model
 * at the first waypoint, aims the camera at the first track node's "_rot" descendant and turns off
 * the look-at component.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ScreenState;

import meltevan.MelteVan;

class ThrowCountdownState
  extends ScreenState
{
  final RunnerScreen screen;
  
  ThrowCountdownState(RunnerScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }
  
  @Override
  public void onEnter()
  {
    this.screen.inputLayer.setEnabled(true);
    this.screen.finishedPage.E = true;
    this.screen.finishedPage.goBack();
    this.screen.finishedPage.show();
    this.screen.speed = 0.0F;
    MelteVan.instance.playerModel.setAnimation("idle");
    MelteVan.instance.characterComponent.smMove.changeState(MelteVan.instance.characterComponent.stateIdle);
    this.screen.modelLoader.setPosition(MelteVan.instance.wayPoints.get(0).getWorldPosition());
    this.screen.modelLoader.updateWorldTranslation();
    this.screen.cameraNode.setLookAt(MelteVan.instance.trackNodes.get(0).descendentMatch(".*_rot").getWorldPosition());
    this.screen.lookAtComponent.setActive(false);
    this.screen.countdown = 5.0F;
    this.screen.throwResultLabel.a("");
  }
  
  @Override
  public void onExit()
  {
    this.screen.countdown = 5.0F;
  }
  
  @Override
  public void update(float delta)
  {
    super.update(delta);
    this.screen.countdown -= delta;
    // At a delta of 1/60 the switch comes after about 300 frames.
    if (this.screen.countdown < 0.0F) {
      this.screen.enterState(this.screen.throwState);
    }
  }
}
