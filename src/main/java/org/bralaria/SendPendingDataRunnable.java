package org.bralaria;

import com.badlogic.gdx.utils.l;
import com.badlogic.gdx.utils.o;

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
		o.a().b().a(new UniversalDataFlusher(this));
	}
}
}
