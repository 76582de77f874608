/*
 * Makes the shared ad view visible if it exists; AdVisibilityTask posts this for true.
 */
package org.bralaria;

import android.view.View;

class ShowAdTask implements Runnable {
	final AdVisibilityTask parent;

	ShowAdTask(AdVisibilityTask task) {
		parent = task;
	}

	@Override
	public void run() {
		if (OpenFeintApplication.adView != null)
			OpenFeintApplication.adView.setVisibility(View.VISIBLE);
	}
}
