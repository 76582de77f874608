package org.bralaria;

import com.badlogic.gdx.utils.l;

class SessionCheckRunnable implements Runnable
{
final SocialSession owner;
SessionCheckRunnable( final SocialSession owner)
{
this.owner = owner;
}

@Override
public void run()
{
	if (l.B) {
		SocialSession.scoreClient.execute(new ServerLookupTask(this));
	}
}
}
