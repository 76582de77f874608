package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.az;

class SetUserNameTask implements ar
{
	SetUserNameTask(SocialSession owner, Runnable onSuccess, az onFailure, String username)
	{
		this.session = owner;
		this.callback = onSuccess;
		this.onFailure = onFailure;
		this.loginName = username;
	}

	@Override
	public final void a()
	{
		session.loginPending = true;
		session.loginSuccess = this.callback;
		session.loginFailure = this.onFailure;

		session.user.setLogin(loginName);
		session.userController.setUser(session.user);
		session.userController.submitUser();
	}

	private final Runnable callback;
	private final az onFailure;
	private final String loginName;

	final SocialSession session;
}
