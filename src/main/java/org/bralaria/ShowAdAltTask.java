package org.bralaria;

import android.view.View;

class ShowAdAltTask implements Runnable {
	final AdVisibilityTask parent;

	ShowAdAltTask(AdVisibilityTask task) {
		parent = task;
	}

	@Override
	public void run() {
		if (OpenFeintApplication.adView != null)
			OpenFeintApplication.adView.setVisibility(View.GONE);
	}
}
