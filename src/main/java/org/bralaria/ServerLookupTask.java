/*
 * Fetches the server address and port once. While the owner's serverLoaded flag is false, it
 * copies both from SocialSession.serverInfo, sets the flag and calls onServerReady.
 */
package org.bralaria;

class ServerLookupTask implements Runnable
{
	ServerLookupTask(ServerCheckRunnable owner)
	{
		this.holder = owner;
	}

	@Override
	public void run()
	{
		if (!this.holder.owner.serverLoaded) {
			try {
				this.holder.owner.serverAddress = SocialSession.serverInfo.getAddress();
				this.holder.owner.serverPort = SocialSession.serverInfo.getPort();
				// The flag is set before onServerReady, so later runs skip the lookup. If
				// onServerReady throws, the flag is already true, yet reloadScores still runs.
				this.holder.owner.serverLoaded = true;
				this.holder.owner.onServerReady();
			} catch (Exception ex) {
				ex.printStackTrace();
				this.holder.owner.reloadScores();
			}
		}
	}

	final ServerCheckRunnable holder;
}
