/*
 * Listener for the hall-of-fame combo: a pick stores the chosen value and its index as MelteVan's
 * current player and event index, then reloads the owning window.
 */
package meltevan.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.ab;
import com.badlogic.gdx.scenes.scene2d.ui.ak;

import meltevan.HighscoreEntry;
import meltevan.MelteVan;

class ComboSelectListener implements ak
{
	final HallOfFameWindow owner;

	ComboSelectListener(HallOfFameWindow hallOfFameWindow)
	{
		owner = hallOfFameWindow;
	}

	@Override
	public final void a(ab select, int val, Object v)
	{
		// The picked value is cast to HighscoreEntry, so any other item type in the combo would
		// throw ClassCastException here.
		MelteVan.currentPlayer = (HighscoreEntry) v;
		MelteVan.currentEventIndex = val;
		owner.reloadHallOfFame();
	}
}
