// Stand-in for AdMob: the ads log.
package com.google.ads.util;

import android.util.Log;

public class a_2 {

	public static void e(String message) {
		Log.e("Ads", message);
	}
}
