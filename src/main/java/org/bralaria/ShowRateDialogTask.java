/*
 * Fills and shows the rate dialog the same way ShowInfoDialogTask fills the info dialog. The
 * bigbutton view gets bitmapLeft and a RateClickListener, and the smallbtn view gets bitmapRight
 * and a DismissRateListener. A null bitmap hides its button with GONE. Otherwise the button is
 * made visible and its image and listener are replaced on every show.
 */
package org.bralaria;

import android.view.View;
import android.widget.ImageButton;

import com.badlogic.gdx.utils.ar;

class ShowRateDialogTask implements ar {
	ShowRateDialogTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		ImageButton leftbtn = (ImageButton) activity.rateDialog
				.findViewById(R.id.bigbutton);
		ImageButton rightBtn = (ImageButton) activity.rateDialog
				.findViewById(R.id.smallbtn);
		if (MelteVanActivity.bitmapLeft == null)
			leftbtn.setVisibility(View.GONE);
		else {
			leftbtn.setVisibility(View.VISIBLE);
			leftbtn.setImageBitmap(MelteVanActivity.bitmapLeft);
			leftbtn.setOnClickListener(new RateClickListener(activity));
		}
		if (MelteVanActivity.bitmapRight == null)
			rightBtn.setVisibility(View.GONE);
		else {
			rightBtn.setVisibility(View.VISIBLE);
			rightBtn.setImageBitmap(MelteVanActivity.bitmapRight);
			rightBtn.setOnClickListener(new DismissRateListener(activity));
		}
		activity.rateDialog.show();
	}
}
