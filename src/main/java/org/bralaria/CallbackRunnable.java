/*
 * Hands the callback, wrapped in an ActionRunnable, to the score client's post instead of running
 * it directly.
 */
package org.bralaria;

class CallbackRunnable implements Runnable
{
final SocialSession owner;
private final Runnable callback;
CallbackRunnable( final SocialSession owner,  final Runnable callback)
{
this.owner = owner;
this.callback = callback;
}

@Override
public void run()
{
	SocialSession.scoreClient.post(new ActionRunnable(this,callback));
}
}
