/*
 * Carries a message string. When given a non-null one, it passes an ErrorDialogTask built from
 * itself to i.a.a, and that task shows an alert dialog.
 */
package org.bralaria;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.i;

class DialogMessageTask extends az<String> {
	DialogMessageTask(String message, MelteVanActivity activity) {
		super(message);
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	public final void a() {
		i.a.a(new ErrorDialogTask(this, activity));
	}

	public final void a(String message) {
		super.a(message);
		if (message != null)
			a();
	}

}
