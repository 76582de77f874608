/*
 * Starts a login name change. It stores the pending flag and the success and failure callbacks on
 * the session, sets the new login on the session user and submits it through the user controller.
 * NameChangedTask and NameRejectedTask later read these fields.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.az;

class SetUserNameTask implements ar
{
	SetUserNameTask(SocialSession owner, Runnable onSuccess, az onFailure, String username)
	{
		this.session = owner;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
		this.loginName = username;
	}

	@Override
	public final void a()
	{
		// The callbacks are stored before submitUser, so they are in place whenever the result
		// arrives.
		session.loginPending = true;
		session.loginSuccess = this.onSuccess;
		session.loginFailure = this.onFailure;

		session.user.setLogin(loginName);
		session.userController.setUser(session.user);
		session.userController.submitUser();
	}

	private final Runnable onSuccess;
	private final az onFailure;
	private final String loginName;

	final SocialSession session;
}
