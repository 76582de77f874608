/*
 * Polls the connectivity service. It sets l.B to true when a network is connected or connecting,
 * and to false when none is or when any exception occurs. A LoadUserTask is posted to the
 * activity's handler only when l.B was false before this poll. Repeated polls while online
 * therefore do not reload the user again.
 */
package org.bralaria;

import android.content.Context;
import android.net.ConnectivityManager;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;

class ConnectionCheckTask implements ar {
	private final MelteVanActivity activity;

	ConnectionCheckTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			connectivityManager.getActiveNetworkInfo();
			if (connectivityManager.getActiveNetworkInfo() != null
					&& connectivityManager.getActiveNetworkInfo()
							.isConnectedOrConnecting()) {
				// only reload the user when the connection has just come back
				if (!l.B) {
					l.B = true;
					activity.handler.post(new LoadUserTask(this,activity));
				}
				l.B = true;
			} else
				l.B = false;
		} catch (Exception exception) {
			l.B = false;
			exception.printStackTrace();
			m.a.a("NETWORK", "NO CONNECTION");
		}
	}
}
