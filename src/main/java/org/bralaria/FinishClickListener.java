/*
 * Click listener for the info dialog's large button that runs the game's onStartTask.
 */
package org.bralaria;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	FinishClickListener(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public void onClick(View view) {
		activity.game.onStartTask.a();
	}

}
