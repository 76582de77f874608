/*
 * Logs in with the given credential and keeps the resulting server login and client session on the
 * SocialSession. It then calls MelteVan.schedule with the player count and the session user's id.
 */
package org.bralaria;

import meltevan.MelteVan;
import org.brasaro.client.serverManager.ClientSession;
import social.FawUserSession;

class LoginTask implements Runnable {
	final SocialSession session;

	LoginTask(SocialSession socialSession, String credential) {
		session = socialSession;
		this.credential = credential;
	}

	private final String credential;

	@Override
	public void run() {
		try {
			session.serverLogin = new FawUserSession(credential);
			session.clientSession = (ClientSession) session.serverLogin.getSession();

			// Scheduling failures are caught on their own, so the session fields set above stay
			// assigned.
			try {
				MelteVan
						.schedule(
								MelteVan.playerCount,
								session.clientSession.getSessionUser().getId().intValue(),
								null);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

}
