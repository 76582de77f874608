/*
 * Clears highscoreQueueActive on the session, letting startHighscoreQueue post its queue again.
 */
package org.bralaria;

class HighscoresLoadedTask implements Runnable {
	final SocialSession$AllData data;

	HighscoresLoadedTask(SocialSession$AllData data) {
		this.data = data;
	}

	@Override
	public void run() {
		data.outer.highscoreQueueActive = false;
	}
}
