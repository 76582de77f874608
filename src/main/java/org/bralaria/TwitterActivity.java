/*
 * Activity that shows a fixed web page in a WebView with a far zoom density, plus a back button
 * that finishes it.
 */
package org.bralaria;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

public class TwitterActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout as InfoActivity, so the same view ids must be present.
		setContentView(R.layout.infoview);
		WebView wv = (WebView) this.findViewById(R.id.webview);
		wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		wv.loadUrl("http://twitter.com/studio_example");
		((Button) this.findViewById(R.id.infobackToWood)).setOnClickListener(new TwitterCloseListener(this));
	
	}
}
