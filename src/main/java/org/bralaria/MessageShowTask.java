/*
 * Carries a message string. When given a non-null one, it passes a MessageDisplayTask built from
 * itself to i.a.a.
 */
package org.bralaria;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.i;

class MessageShowTask extends az<String> {
	private final MelteVanActivity activity;

	MessageShowTask(String message, MelteVanActivity activity) {
		super(message);
		this.activity = activity;
	}

	public final void a() {
		i.a.a(new MessageDisplayTask(this, activity));
	}

	public final void a(String message) {
		super.a(message);
		if (message != null)
			a();
	}
}
