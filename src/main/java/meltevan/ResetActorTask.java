/*
 * Task that closes a dialog actor. It drops the screen's modal stage unless that stage is
 * king7Stage, blanks a ConfirmDialog's message and resets its label style to the "font" style,
 * then clears E on the overlay tween's a and on the actor's a.
 */
package meltevan;

import meltevan.dialogs.ConfirmDialog;

class ResetActorTask
  implements com.badlogic.gdx.utils.ar
{
  final MainScreen gameScreen;
  private final com.badlogic.gdx.utils.t actor;

  ResetActorTask(MainScreen paramMainScreen, com.badlogic.gdx.utils.t paramt)
  {
    this.gameScreen = paramMainScreen;
    this.actor = paramt;
  }

  @Override
  public final void a()
  {
    // king7Stage is kept as the modal stage, so closing this actor does not remove it.
    if (this.gameScreen.modalStage != this.gameScreen.king7Stage) {
      this.gameScreen.modalStage = null;
    }

    if ((this.actor.a instanceof ConfirmDialog)) {
      ((ConfirmDialog)this.actor.a).setMessage("");
      ((ConfirmDialog)this.actor.a).setLabelStyle(MainScreen.uiFactory.f("font"));
    }

    this.gameScreen.overlayTween.a.E = false;
    this.actor.a.E = false;
  }
}
