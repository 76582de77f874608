/*
 * When l.B is true, has the score client execute a ServerLookupTask; otherwise it does nothing.
 */
package org.bralaria;

import com.badlogic.gdx.utils.l;

class ServerCheckRunnable implements Runnable
{
final SocialSession owner;
ServerCheckRunnable( final SocialSession owner)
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
