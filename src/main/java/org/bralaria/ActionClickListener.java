package org.bralaria;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

	ActionClickListener(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public void onClick(View view) {
		activity.game.onStartTask.a();
	}

}
