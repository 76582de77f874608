/*
 * Task that starts EntryScreenActivity from the game activity when run, without any intent extras.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.ar;
import com.scoreloop.client.android.ui.EntryScreenActivity;

class OpenEntryScreenTask implements ar {
	OpenEntryScreenTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		activity.startActivity(new Intent(activity,
				EntryScreenActivity.class));
	}

}
