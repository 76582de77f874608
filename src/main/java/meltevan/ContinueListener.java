/*
 * Button listener that resumes play from the overlay state. It moves the screen's state machine to
 * gameState, calls onEnter on the current overlay state, and, if i.g is set, passes it true and
 * then runs it.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class ContinueListener
  implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;

  ContinueListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen; }
  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller) { if ((MelteVan.instance.currentState instanceof GameOverlayState)) {
      this.gameScreen.stateMachine.changeState(this.gameScreen.gameState);
      ((GameOverlayState)MelteVan.instance.currentState).onEnter();
      if (com.badlogic.gdx.utils.i.g != null) {
        com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
        com.badlogic.gdx.utils.i.g.a();
      }

    } else
    {
      // Any other current state throws before the state machine is touched, so a failed press
      // changes nothing.
      throw new java.lang.RuntimeException("Want to restart but dont know how:" + MelteVan.instance.currentState);
    }
  }
}
