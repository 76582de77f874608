package org.bralaria;

import meltevan.MainScreen;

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
	
	if (MainScreen.activeLeaderboard.currentBoardId == id)
	{
		MainScreen.activeLeaderboard.closeBoard(id);	
		owner.waitingForResult = false;
	}
}
}
