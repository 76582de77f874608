/*
 * Rate button handler. It opens the app's store page through a view intent, then records the game
 * as rated in the static flag and in the preferences file that MelteVanActivity reads on creation.
 */
package org.bralaria;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

	private final MelteVanActivity activity;
	RateClickListener(MelteVanActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"org.tt"));
        activity.startActivity(i);
        // These writes come after startActivity. If no activity can handle the link, startActivity
        // throws and nothing is recorded.
        MelteVanActivity.rated = true;
        SharedPreferences prefs = activity.getSharedPreferences("woodolympicsprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor wp = prefs.edit();
        wp.putBoolean(SessionTracker.prefKey, true);
        wp.commit();
	}

}
