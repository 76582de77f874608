/*
 * Application subclass that runs before any activity. It sets l.B when a network is connected or
 * connecting, creates a handler on the main thread, posts a NoOpTask to it and initializes the
 * session tracker. Its static fields hold the social session and the ad view that MelteVanActivity
 * assigns.
 */
package org.bralaria;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;

public class OpenFeintApplication extends Application {

	public static Handler handler;
	
	static public SocialSession socialSession;
	public static View adView;
	
	@Override
	public void onCreate() {
		super.onCreate();

		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Activity.CONNECTIVITY_SERVICE);


		try {
			connectivityManager.getActiveNetworkInfo();
			// Only a true result is written. With no active network, or when the lookup throws,
			// l.B keeps its earlier value.
			if(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
				com.badlogic.gdx.utils.l.B = (true);
			}
		} catch (Exception e) {
		}

		handler = new Handler();
		handler.post(new NoOpTask(this));

		SessionTracker.init("106lpNq+1", this);
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
