/*
 * Back-button listener that finishes its TwitterActivity, returning to the screen that launched
 * it.
 */
package org.bralaria;

import android.view.View;

class TwitterCloseListener implements View.OnClickListener {
	
	final TwitterActivity activity;
	
	TwitterCloseListener(TwitterActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		activity.finish();
	}

}
