/*
 * Click listener that calls Eula.rejectEula with the activity, the same action RejectEulaOnCancel
 * takes on cancel.
 */
package org.bralaria;

import android.app.Activity;
import android.content.DialogInterface;

class RejectEulaOnClick implements DialogInterface.OnClickListener {
	private final Activity activity;

	RejectEulaOnClick(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		Eula.rejectEula(activity);
	}

}
