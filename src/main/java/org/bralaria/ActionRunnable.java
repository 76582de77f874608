/*
 * Runs the wrapped callback when posted; a null callback makes it do nothing, so callers may pass
 * null.
 */
package org.bralaria;

class ActionRunnable implements Runnable
{
final CallbackRunnable owner;
private final Runnable callback;
ActionRunnable( final CallbackRunnable owner,  final Runnable callback)
{
this.owner = owner;
this.callback = callback;
}

@Override
public void run()
{
	if (callback != null)
		callback.run();
}
}
