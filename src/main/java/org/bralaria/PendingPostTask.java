/*
 * Nudges the pending message queue when it has not moved for 1.5 seconds, posting its oldest entry
 * to the owner's handler.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class PendingPostTask implements ar
{
final SocialSession owner;
PendingPostTask( final SocialSession owner)
{
this.owner = owner;
}

@Override
public final void a()
{
	int size = SocialSession.pendingMessages.size();
	 
	//try to continue thread a bit later if no change happens!
	try {
		Thread.sleep(1500);
		// An unchanged size is taken as no progress; once ResetFlagRunnable clears
		// waitingForResult, nothing is posted.
		if (owner.waitingForResult && SocialSession.pendingMessages.size() == size)
		{
			owner.handler.post(SocialSession.pendingMessages.get(0));
			SocialSession.pendingMessages.remove(0);
		}
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
}
}
