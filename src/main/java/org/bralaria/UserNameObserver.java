/*
 * Observes a user-name request. Only while the session's notifyNameChange flag is set, it passes a
 * NameChangedTask to i.a.a on success or a NameRejectedTask on failure. With the flag clear, both
 * outcomes pass silently.
 */
package org.bralaria;

import com.badlogic.gdx.utils.i;
import com.scoreloop.client.android.core.controller.RequestController;
import com.scoreloop.client.android.core.controller.RequestControllerObserver;

class UserNameObserver implements RequestControllerObserver {
	final SocialSession session;

	UserNameObserver(SocialSession socialSession) {
		session = socialSession;
	}

	@Override
	public void requestControllerDidFail(RequestController requestController,
			Exception exception) {
		if (session.notifyNameChange)
			i.a.a(new NameRejectedTask(this));
	}

	@Override
	public void requestControllerDidReceiveResponse(
			RequestController requestController) {
		if (session.notifyNameChange)
			i.a.a(new NameChangedTask(this));
	}

}
