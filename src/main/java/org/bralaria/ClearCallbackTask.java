/*
 * Runnable that calls a() on the holder's b field when it is set, then clears it, so a second run
 * does nothing.
 */
package org.bralaria;

class ClearCallbackTask implements Runnable
{
	ClearCallbackTask(PostRunnableTask holder)
	{
		this.holder = holder;
	}

	@Override
	public void run()
	{
		if (this.holder.b != null) {
			this.holder.b.a();
			this.holder.b = null;
		}
	}

	final PostRunnableTask holder;
}
