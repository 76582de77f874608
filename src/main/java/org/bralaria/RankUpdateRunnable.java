package org.bralaria;

import meltevan.MainScreen;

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
	if (MainScreen.activeLeaderboard.currentBoardId == id)
	{
		MainScreen.activeLeaderboard.refreshBoard(id);	
		owner.rankPending = false;
		owner.getData().updateCurrentRanks(id);
	}
}
}
