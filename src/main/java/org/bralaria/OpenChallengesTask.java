/*
 * Starts ChallengesScreenActivity; the carried string is never put into the intent. Every value
 * passed to a(String), null included, opens the screen again.
 */
package org.bralaria;

import android.content.Intent;

import com.badlogic.gdx.utils.az;
import com.scoreloop.client.android.ui.ChallengesScreenActivity;

class OpenChallengesTask extends az<String> {
	OpenChallengesTask(String value, MelteVanActivity activity) {
		super(value);
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	public final void a() {
		activity.startActivity(new Intent(activity, ChallengesScreenActivity.class));
	}

	public final void a(String value) {
		super.a(value);
		a();
	}

}
