/*
 * Clears rangeQueueActive on the session, letting startRangeQueue post its queue again.
 */
package org.bralaria;

class RangesLoadedTask implements Runnable {
	final SocialSession$AllData data;

	RangesLoadedTask(SocialSession$AllData data) {
		this.data = data;
	}

	@Override
	public void run() {
		data.outer.rangeQueueActive = false;
	}
}
