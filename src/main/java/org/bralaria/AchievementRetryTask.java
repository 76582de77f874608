package org.bralaria;

class AchievementRetryTask implements Runnable {
	final AchievementRunnable owner;
	private final String achievementId;
	private final boolean flag;

	AchievementRetryTask(AchievementRunnable owner, String achievementId, boolean flag) {
		this.owner = owner;
		this.achievementId = achievementId;
		this.flag = flag;
	}

	// tries again a bit later, when the achievements may be loaded
	@Override
	public void run() {
		try {
			Thread.sleep(1500L);
			owner.owner.handler.post(new AchievementRunnable(owner.owner, achievementId, flag));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
