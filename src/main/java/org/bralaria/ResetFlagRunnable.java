/*
 * Like RankUpdateRunnable but for the daily update: if the timer still equals id, it notifies the
 * main screen and clears waitingForResult.
 */
package org.bralaria;

import meltevan.MainScreen;
import meltevan.MelteVan;

class ResetFlagRunnable implements Runnable
{
final SocialSession owner;
private final int id;
ResetFlagRunnable( final SocialSession owner,  final int id)
{
this.owner = owner;
this.id = id;
}

@Override
public void run()
{
	
	if (MelteVan.getTimerSeconds() == id)
	{
		MainScreen.instance.onDailyUpdated(id);	
		owner.waitingForResult = false;
	}
}
}
