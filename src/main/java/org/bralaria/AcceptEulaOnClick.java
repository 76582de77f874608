/*
 * Dialog click handler that records acceptance of the EULA in the given preferences. Then, if the
 * activity implements Callback, it runs the activity's execute so the activity can carry on.
 */
package org.bralaria;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class AcceptEulaOnClick implements DialogInterface.OnClickListener {
	private final SharedPreferences prefs;
	private final Activity activity;

	AcceptEulaOnClick(SharedPreferences sharedpreferences,
			Activity activity) {
		prefs = sharedpreferences;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		Eula.acceptEula(prefs);
		if (activity instanceof Callback)
			((Callback) activity).execute();
	}

}
