/*
 * Button listener that restarts from the overlay state. It sets MelteVan.isRestarting, moves the
 * state machine to disciplinesState, unblocks input, hides the king7 overview, places the high
 * score table and moves the bottom bar tween, then passes true to i.g and runs it when i.g is set.
 */
package meltevan;

import meltevan.starter.GameOverlayState;

class RestartListener
  implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;

  RestartListener(MainScreen paramMainScreen)
  {
    this.gameScreen = paramMainScreen; }
  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller) { if ((MelteVan.instance.currentState instanceof GameOverlayState)) {
      // Stays true until MelteVan.a(Integer) clears it on the next menu choice.
      MelteVan.isRestarting = true;

      this.gameScreen.stateMachine.changeState(this.gameScreen.disciplinesState);
      this.gameScreen.inputBlocked = false;
      this.gameScreen.hideKing7Overview();
      this.gameScreen.placeHighScoreTable();
      MainScreen.moveTo(this.gameScreen, this.gameScreen.bottomBarTween, 0.0F, -this.gameScreen.bottomBarTween.a.I, true);

      if (com.badlogic.gdx.utils.i.g != null) {
        com.badlogic.gdx.utils.i.g.a(Boolean.valueOf(true));
        com.badlogic.gdx.utils.i.g.a();
      }

    } else
    {
      // Any other current state throws before anything has been changed.
      throw new java.lang.RuntimeException("Want to restart but dont know how:" + MelteVan.instance.currentState);
    }
  }
}
