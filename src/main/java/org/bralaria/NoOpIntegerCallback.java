/*
 * Callback whose integer method ignores its argument and does nothing.
 */
package org.bralaria;

class NoOpIntegerCallback implements com.scoreloop.client.android.ui.c {
	NoOpIntegerCallback() {
		/* empty */
	}

	public final void a(Integer integer) {
		/* empty */
	}
}
