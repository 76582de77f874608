/*
 * Posted by ConnectionCheckTask after a reconnection. It reloads the user through the social
 * session's user controller and then calls SessionHelper.onConnected.
 */
package org.bralaria;

import meltevan.MelteVan;

class LoadUserTask implements Runnable {
	final ConnectionCheckTask parent;
	private final MelteVanActivity activity;

	LoadUserTask(ConnectionCheckTask task,
			MelteVanActivity activity) {
		parent = task;
		this.activity = activity;
	}

	@Override
	public void run() {
		((SocialSession) MelteVan.socialSession).userController.loadUser();
		SessionHelper.onConnected(activity);
	}
}
