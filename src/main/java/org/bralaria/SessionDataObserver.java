/*
 * Handles the response of the user-data request. A user without context gets fresh PersistData
 * built from the game's max mode, which is persisted at once. Otherwise the JSON stored under
 * contextKey is parsed. In both cases onDataReady is called after the data is in place.
 */
package org.bralaria;

import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;
import com.scoreloop.client.android.core.model.Session;

import social.ISocialSession$AbsAllData;
import social.PersistData;

class SessionDataObserver implements RequestControllerObserver {
	final SocialSession session;

	SessionDataObserver(SocialSession socialSession) {
		session = socialSession;
	}

	/**
	 * A failed request leaves persistedData untouched and never calls onDataReady.
	 */
	@Override
	public void requestControllerDidFail(RequestController requestController,
			Exception exception) {
		/* empty */
	}

	@Override
	public void requestControllerDidReceiveResponse(
			RequestController requestController) {
		if (session.user.getContext() == null) {
			SocialSession.allData.persistedData = new PersistData(Session
					.getCurrentSession().getGame().getMaxMode().intValue());
			session.persist();
			session.onDataReady();
		} else {
			try {
				String string = (String) session.user.getContext().get(SocialSession.contextKey);
				SocialSession.allData.persistedData = PersistData.fromJSON(string);
				// The history listener is notified only when a mode is current and a listener is
				// registered.
				if (SocialSession$AllData.currentMode != ISocialSession$AbsAllData.NO_MODE
						&& SocialSession.allData.historyUpdate != null)
					SocialSession.allData.historyUpdate.onHistoryUpdate(SocialSession$AllData.currentMode);
				session.onDataReady();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

}
