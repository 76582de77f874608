package org.bralaria;

class EulaShowTask implements Runnable
{
	EulaShowTask(StartupTask owner, MelteVanActivity param)
	{
		this.activity = param;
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
