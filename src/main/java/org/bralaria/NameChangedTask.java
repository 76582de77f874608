/*
 * Handles a successful name change. It passes a confirmation text to i.d, clears the session's
 * loginPending flag and runs loginSuccess if SetUserNameTask stored one.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class NameChangedTask implements ar
{
	NameChangedTask(UserNameObserver owner)
	{
		this.holder = owner;
	}

	@Override
	public final void a()
	{
		com.badlogic.gdx.utils.i.d.a("Username changed!");
		com.badlogic.gdx.utils.i.d.a();
		this.holder.session.loginPending = false;
		if (this.holder.session.loginSuccess != null)
			this.holder.session.loginSuccess.run();
	}

	final UserNameObserver holder;
}
