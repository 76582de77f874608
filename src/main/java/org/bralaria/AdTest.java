/*
 * Minimal activity that shows the main layout and creates an ad view, then pauses and resumes that
 * view alongside its own lifecycle.
 */
package org.bralaria;

import android.app.Activity;
import android.os.Bundle;

import com.mobfox.sdk.MobFoxView;

public class AdTest extends Activity {
	
	MobFoxView adView = null;
	
	/**
	 * MobFox Test Activity.
	 */
	public AdTest() {
		super();
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// onPause and onResume call into adView, so they depend on this assignment having run
		// first.
		adView = new MobFoxView(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		adView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
