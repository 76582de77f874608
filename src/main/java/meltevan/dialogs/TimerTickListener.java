/*
 * On each a callback, refreshes the time-left text of MainScreen's daily panel. It goes through
 * MainScreen.instance rather than owner.
 */
package meltevan.dialogs;

import com.badlogic.gdx.utils.ar;

import meltevan.MainScreen;

class TimerTickListener implements ar {

	final HallOfFameRefresher owner;

	TimerTickListener(HallOfFameRefresher owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		MainScreen.instance.dailyPanel.updateTimeLeft();
	}
}
