/*
 * Click listener that dismisses the owning activity's rateDialog, which must already exist when
 * the click arrives.
 */
package org.bralaria;

import android.view.View;

class DismissRateListener implements View.OnClickListener {

	private final MelteVanActivity activity;
	DismissRateListener(MelteVanActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.rateDialog.dismiss();
	}

}
