/*
 * When l.B is true, schedules a UniversalDataFlusher built from this runnable on the scheduler's
 * poster; otherwise it does nothing.
 */
package org.bralaria;

import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.Scheduler;

class SendPendingDataRunnable implements Runnable
{
final SocialSession owner;
SendPendingDataRunnable( final SocialSession owner)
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
