/*
 * History-update listener that asks the main screen to refresh its daily view for its mode, but
 * only when a mode is current and that mode matches.
 */
package org.bralaria;

import meltevan.MainScreen;
import social.HistoryUpdateListener;
import social.ISocialSession$AbsAllData;

class ActiveModeStartTask extends HistoryUpdateListener {
	@Override
	public void run() {
		OpenFeintApplication.socialSession.getData();
		if (ISocialSession$AbsAllData.currentMode != null) {
			OpenFeintApplication.socialSession.getData();
			if (ISocialSession$AbsAllData.currentMode.intValue() == mode)
				MainScreen.instance.onDailyUpdated(mode);
		}
	}

}
