package org.bralaria;

class SessionHelper {
	// the connection is back: the session looks for the game server again, logs in and sends what waited
	static void onConnected(MelteVanActivity activity) {
		// Cleared first, so the posted check does the lookup again instead of skipping it.
		SocialSession.instance.serverLoaded = false;
		activity.handler.post(new ServerCheckRunnable(SocialSession.instance));
	}
}
