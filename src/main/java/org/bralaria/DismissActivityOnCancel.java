package org.bralaria;

import android.app.Activity;
import android.content.DialogInterface;

class DismissActivityOnCancel implements DialogInterface.OnCancelListener {
	private final Activity activity;

	DismissActivityOnCancel(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface) {
		Eula.rejectEula(activity);
	}

}
