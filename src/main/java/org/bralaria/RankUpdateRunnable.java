/*
 * Only when MelteVan's timer seconds still equal id does it reset the screen counter, clear
 * rankPending and update current ranks; a stale id does nothing.
 */
package org.bralaria;

import meltevan.MainScreen;
import meltevan.MelteVan;

class RankUpdateRunnable implements Runnable
{
final SocialSession owner;
private final int id;
RankUpdateRunnable( final SocialSession owner,  final int id)
{
this.owner = owner;
this.id = id;
}

@Override
public void run()
{
	if (MelteVan.getTimerSeconds() == id)
	{
		MainScreen.instance.resetCounter(id);	
		owner.rankPending = false;
		owner.getData().updateCurrentRanks(id);
	}
}
}
