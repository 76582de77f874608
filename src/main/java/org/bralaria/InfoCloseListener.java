package org.bralaria;

import android.view.View;

class InfoCloseListener implements View.OnClickListener {
	
	final InfoActivity activity;
	
	InfoCloseListener(InfoActivity listener){
		this.activity = listener;
	}

	@Override
	public void onClick(View paramView) {
		activity.finish();
	}

}
