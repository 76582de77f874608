/*
 * Button listener kept by a FinishedDialog: each press hides the main screen's King7 overview,
 * then switches its state machine to the menu state.
 */
package meltevan.dialogs;

import meltevan.MainScreen;

class BackClickListener implements com.badlogic.gdx.scenes.scene2d.ui.u
{
	final FinishedDialog owner;

	BackClickListener(FinishedDialog finishedDialog)
	{
		owner = finishedDialog;
	}

	@Override
	public final void a(com.badlogic.gdx.scenes.scene2d.ui.j button)
	{
		MainScreen.instance.hideKing7Overview();
		MainScreen.instance.stateMachine.changeState(
				MainScreen.instance.menuState, true);
	}
}
