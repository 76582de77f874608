// Stand-in for AdMob: ad helpers; no ad is ever served, so a web view needs nothing set up.
package com.google.ads.util;

import android.webkit.WebView;

public class AdUtil {

	public static void a(WebView webView) {
	}
}
