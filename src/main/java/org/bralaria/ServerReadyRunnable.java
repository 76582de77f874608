package org.bralaria;

import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;

class ServerReadyRunnable implements Runnable
{
final SocialSession owner;
ServerReadyRunnable( final SocialSession owner)
{
this.owner = owner;
}

@Override
public void run()
{
	if (l.B)
	{
		Scheduler.instance().poster().a(new UniversalDataFlusher(this));
	}
}
}
