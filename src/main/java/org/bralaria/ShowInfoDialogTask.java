/*
 * Fills and shows the info dialog's two image buttons from the activity's shared bitmaps. The big
 * button gets bitmapLeft and a FinishClickListener. The small one gets bitmapRight and a
 * DismissDialogListener that closes the dialog. A button whose bitmap is null is hidden with GONE.
 * Each visible button gets its image and listener set again on every show.
 */
package org.bralaria;

import android.view.View;
import android.widget.ImageButton;

import com.badlogic.gdx.utils.ar;

class ShowInfoDialogTask implements ar {
	ShowInfoDialogTask(MelteVanActivity activity) {
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		ImageButton actionbtn = (ImageButton) activity.infoDialog
				.findViewById(R.id.bigbtn);
		ImageButton actionbtnsub = (ImageButton) activity.infoDialog
				.findViewById(R.id.smallbtn);
		if (MelteVanActivity.bitmapLeft == null)
			actionbtn.setVisibility(View.GONE);
		else {
			actionbtn.setVisibility(View.VISIBLE);
			actionbtn.setImageBitmap(MelteVanActivity.bitmapLeft);
			actionbtn.setOnClickListener(new FinishClickListener(activity));
		}
		if (MelteVanActivity.bitmapRight == null)
			actionbtnsub.setVisibility(View.GONE);
		else {
			actionbtnsub.setVisibility(View.VISIBLE);
			actionbtnsub.setImageBitmap(MelteVanActivity.bitmapRight);
			actionbtnsub.setOnClickListener(new DismissDialogListener(activity));
		}
		activity.infoDialog.show();
	}

}
