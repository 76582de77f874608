/*
 * Submits one achievement's award through the shared score client, unless
 * com.scoreloop.client.android.ui.b.a().b() returns true for that award's identifier, and then
 * queues an "award-" record holding the user's identifier on the owner's pendingData. If the
 * owner's achievements are not loaded yet, it instead hands an AchievementRetryTask with the same
 * id and submitNow flag to the score client and logs the attempt.
 */
package org.bralaria;

import com.scoreloop.client.android.core.model.Achievement;

import meltevan.MelteVan;

import org.fenvatro.data.UniversalData;

class AchievementRunnable implements Runnable
{
final SocialSession owner;
private final String achievementId;
private final boolean submitNow;
AchievementRunnable( final SocialSession owner,  final String achievementId,  final boolean submitNow)
{
this.owner = owner;
this.achievementId = achievementId;
this.submitNow = submitNow;
}

@Override
public void run()
{
	
	if (owner.achievementsLoaded)
	{
	Achievement ach = SocialSession.scoreClient.getAchievement(achievementId);
	
	if (!com.scoreloop.client.android.ui.b.a().b(ach.getAward().getIdentifier()))
	{
		SocialSession.scoreClient.submitAchievement(ach.getAward().getIdentifier(), true,submitNow);
		final UniversalData data = new UniversalData();
			data.setType("award-"+ achievementId);
			data.setUser1(MelteVan.socialSession.getUser().getIdentifier());
			owner.pendingData.add(data);
	}
	}
	else
	{
		SocialSession.scoreClient.execute(new AchievementRetryTask(this,achievementId,submitNow));
		owner.logError("NO LOADED ACHIEVEMENT! TRY 2nd try"+ achievementId);
	}
}
}
