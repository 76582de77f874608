/*
 * Passes i.m to i.a.a only when the activity is not rated and the user has more than five logins.
 * Otherwise, or on any exception, it passes i.h.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.i;

class RatePromptTask implements ar {
	@Override
	public final void a() {
		try {
			if ((MelteVanActivity.rated || SocialSession.instance
					.getUserData().amountLogins <= 5))
				i.a
						.a(i.h);
			else
				i.a.a(i.m);
		} catch (Exception e) {
			i.a.a(i.h);
		}
	}
}
