/*
 * Runnable that calls Eula.showEulaIfNeeded for the stored activity, so the check can be posted to
 * a handler instead of running inline.
 */
package org.bralaria;

class EulaShowTask implements Runnable
{
	EulaShowTask(StartupTask owner, MelteVanActivity activity)
	{
		this.activity = activity;
		holder = owner;
	}

	@Override
	public void run()
	{
		Eula.showEulaIfNeeded(this.activity);
	}

	final StartupTask holder;
	private final MelteVanActivity activity;
}
