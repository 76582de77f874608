/*
 * Hides the shared ad view with View.GONE if it exists; AdVisibilityTask posts this for false.
 */
package org.bralaria;

import android.view.View;

class HideAdTask implements Runnable {
	final AdVisibilityTask parent;

	HideAdTask(AdVisibilityTask task) {
		parent = task;
	}

	@Override
	public void run() {
		if (OpenFeintApplication.adView != null)
			OpenFeintApplication.adView.setVisibility(View.GONE);
	}
}
