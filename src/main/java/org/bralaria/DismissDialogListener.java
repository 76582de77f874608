/*
 * Click listener that closes the activity's info dialog; ShowInfoDialogTask attaches it to the
 * dialog's small button.
 */
package org.bralaria;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	DismissDialogListener(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public void onClick(View view) {
		activity.infoDialog.dismiss();
	}

}
