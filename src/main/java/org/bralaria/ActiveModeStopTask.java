/*
 * History-update listener that resets the main screen's counter for its mode when that mode equals
 * the session's current mode.
 */
package org.bralaria;

import meltevan.MainScreen;
import social.HistoryUpdateListener;
import social.ISocialSession$AbsAllData;

class ActiveModeStopTask extends HistoryUpdateListener {
	@Override
	public void run() {
		OpenFeintApplication.socialSession.getData();
		if (ISocialSession$AbsAllData.currentMode.intValue() == mode)
			MainScreen.instance.resetCounter(mode);
	}

}
