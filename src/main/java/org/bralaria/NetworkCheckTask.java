/*
 * Sets l.B from whether the active network is connected or connecting. Unlike ConnectionCheckTask,
 * it never posts a user reload.
 */
package org.bralaria;

import android.content.Context;
import android.net.ConnectivityManager;

import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.ar;
import com.badlogic.gdx.utils.l;

class NetworkCheckTask implements ar {
	NetworkCheckTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			// With no active network, getActiveNetworkInfo returns null and the chained call
			// throws, which the catch turns into l.B = false.
			l.B = connectivityManager.getActiveNetworkInfo()
					.isConnectedOrConnecting();
		} catch (Exception e) {
			l.B = false;
			m.a.a("NETWORK", "NO CONNECTION");
		}
	}

}
