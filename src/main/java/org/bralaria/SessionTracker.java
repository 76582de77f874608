package org.bralaria;

import android.content.Context;

// Stand-in for the analytics SDK behind the session tracker, which the sources do not name: it keeps no key and sends nothing.
public class SessionTracker {
	// the flag in "woodolympicsprefs" that the player has rated the app
	public static final String prefKey = "rated";
	public static SessionTracker current;

	/**
	 * The key and context are ignored. Each call replaces current.
	 */
	public static void init(String apiKey, Context context) {
		current = new SessionTracker();
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onDestroy() {
		// After this, current stays null until init runs again.
		current = null;
	}
}
