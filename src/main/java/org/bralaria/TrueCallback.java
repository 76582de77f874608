/*
 * Callback whose m method returns true on every call.
 */
package org.bralaria;

class TrueCallback implements com.scoreloop.client.android.ui.d {
	TrueCallback() {
		/* empty */
	}

	@Override
	public final boolean m() {
		return true;
	}
}
