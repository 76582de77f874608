/*
 * Button listener that finishes its InfoActivity, returning to the screen that launched it.
 */
package org.bralaria;

import android.view.View;

class InfoCloseListener implements View.OnClickListener {
	
	final InfoActivity activity;
	
	InfoCloseListener(InfoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		activity.finish();
	}

}
