/*
 * Saves two game flags to a private shared preferences file. isActive goes under the long-jump
 * instructions key and isAutoPlay under the running instructions key.
 */
package org.bralaria;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.utils.ar;

class SavePrefsTask implements ar {
	SavePrefsTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		SharedPreferences.Editor prefsEditor = activity.getSharedPreferences(
				"woodolympicsprefs", Context.MODE_PRIVATE).edit();
		prefsEditor.putBoolean("force_longjump_instructions061",
				activity.game.isActive);
		prefsEditor.putBoolean("force_running_instructions061",
				activity.game.isAutoPlay);
		// commit writes synchronously, so the calling thread waits until the values are stored.
		prefsEditor.commit();
	}

}
