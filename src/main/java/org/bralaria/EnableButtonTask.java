/*
 * Task that re-enables the activity's OK button when run.
 */
package org.bralaria;

import com.badlogic.gdx.utils.ar;

class EnableButtonTask implements ar {
	EnableButtonTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		activity.okButton
				.setEnabled(true);
	}

}
