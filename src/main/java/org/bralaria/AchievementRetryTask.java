/*
 * Waits 1.5 seconds on the thread running it, then posts a fresh AchievementRunnable with the same
 * id and flag to the session's handler.
 */
package org.bralaria;

class AchievementRetryTask implements Runnable {
	final AchievementRunnable owner;
	private final String achievementId;
	private final boolean submitNow;

	AchievementRetryTask(AchievementRunnable owner, String achievementId, boolean submitNow) {
		this.owner = owner;
		this.achievementId = achievementId;
		this.submitNow = submitNow;
	}

	// tries again a bit later, when the achievements may be loaded
	@Override
	public void run() {
		try {
			// Sleeping blocks whichever thread runs this task.
			Thread.sleep(1500L);
			owner.owner.handler.post(new AchievementRunnable(owner.owner, achievementId, submitNow));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
