/*
 * Back button listener for HallOfFameWindow: each press switches the main screen's state machine
 * to the menu state, passing true with it.
 */
package meltevan.dialogs;

import meltevan.MainScreen;

class MenuReturnListener implements com.badlogic.gdx.scenes.scene2d.ui.u
{
	final HallOfFameWindow owner;

	MenuReturnListener(HallOfFameWindow hallOfFameWindow)
	{
		owner = hallOfFameWindow;
	}

	@Override
	public final void a(com.badlogic.gdx.scenes.scene2d.ui.j button)
	{
		MainScreen.instance.stateMachine.changeState(MainScreen.instance.menuState,
				true);
	}
}
