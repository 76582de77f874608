/*
 * Task that starts TwitterActivity from the game activity when run, with no extras.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.ar;

class OpenTwitterTask implements ar {
	OpenTwitterTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		activity.startActivity(new Intent().setClass(
				activity, TwitterActivity.class));
	}

}
