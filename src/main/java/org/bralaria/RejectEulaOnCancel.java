/*
 * Cancel listener for the EULA dialog that calls Eula.rejectEula with the activity, so cancelling
 * counts as rejecting.
 */
package org.bralaria;

import android.app.Activity;
import android.content.DialogInterface;

class RejectEulaOnCancel implements DialogInterface.OnCancelListener {
	private final Activity activity;

	RejectEulaOnCancel(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface) {
		Eula.rejectEula(activity);
	}

}
