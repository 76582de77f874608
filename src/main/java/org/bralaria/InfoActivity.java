/*
 * Activity that shows a fixed web page in a WebView with a far zoom density, plus a back button
 * that finishes the activity.
 */
package org.bralaria;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

public class InfoActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The infoview layout must contain the webview and infobackToWood ids, or the lookups
		// below return null.
		setContentView(R.layout.infoview);
		WebView wv = (WebView) this.findViewById(R.id.webview);
		wv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		wv.loadUrl("http://www.studio.example/?page_id=23");
		((Button) this.findViewById(R.id.infobackToWood)).setOnClickListener(new InfoCloseListener(this));
	}
}
