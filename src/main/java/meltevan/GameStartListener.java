/*
 * Button listener that starts a run on the node chosen when it was built. It resets the result
 * screen's started flag, activates a run on that node, installs that screen with a(), calls d() on
 * currentState, then moves MainScreen's state machine to gameState.
 */
package meltevan;

import com.badlogic.gdx.utils.Node;

public class GameStartListener implements com.badlogic.gdx.scenes.scene2d.actors.d
{
  final MainScreen gameScreen;
  /**
   * Fixed at construction, so every press of this listener starts the same node.
   */
  private Node selectedNode;

  public GameStartListener(MainScreen caller, Node selection) {
    this.gameScreen = caller;
    this.selectedNode = selection;
  }

  @Override
  public final void a(com.badlogic.gdx.scenes.scene2d.actors.a_2 caller)
  {
    com.badlogic.gdx.utils.aq.a(false);
    MelteVan.instance.resultScreen.started = false;
    MelteVan.instance.resultScreen.activateRun(this.selectedNode);
    MelteVan.instance.a(MelteVan.instance.resultScreen);

    MelteVan.instance.currentState.d();
    this.gameScreen.stateMachine.changeState(this.gameScreen.gameState);
    com.badlogic.gdx.utils.aq.J.setEnabled(false);
  }
}
