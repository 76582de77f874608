/*
 * Failure counterpart of NameChangedTask. It passes a refusal text to i.d, clears loginPending and
 * calls a() on the stored loginFailure callback if there is one.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class NameRejectedTask implements ar
{
	NameRejectedTask(UserNameObserver owner)
	{
		this.holder = owner;
	}

	@Override
	public final void a()
	{
		com.badlogic.gdx.utils.i.d.a("Changing Name not possible! Sry!");
		com.badlogic.gdx.utils.i.d.a();
		this.holder.session.loginPending = false;
		if (this.holder.session.loginFailure != null)
			this.holder.session.loginFailure.a();
	}

	final UserNameObserver holder;
}
