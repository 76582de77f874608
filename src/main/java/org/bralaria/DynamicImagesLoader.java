package org.bralaria;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

import org.fenvatro.data.UData;

class DynamicImagesLoader implements ar {
	final LoadDynamicImagesTask parent;

	DynamicImagesLoader(LoadDynamicImagesTask task) {
		parent = task;
	}

	// loads the dynamic images of the version named ("FREE") for the rate and info dialogs: the big one shows left,
	// the small one right; an image's address is its first extra
	@Override
	public final void a() {
		// The literal comes first, so a null value counts as not free. Forced images count in
		// every version.
		boolean free = "FREE".equals(parent.b);
		for (UData image : MelteVan.newsList) {
			// Every match overwrites the bitmap, so the last matching item in newsList decides
			// each side.
			if (image.getType2() == UData.DYNIMG_BIG_FORCE || free && image.getType2() == UData.DYNIMG_BIG_FREEVERSION)
				MelteVanActivity.bitmapLeft = MelteVanActivity.loadBitmapFromUrl(image.getExtra1());
			else if (image.getType2() == UData.DYNIMG_SMALL_FORCE || free && image.getType2() == UData.DYNIMG_SMALL_FREEVERSION)
				MelteVanActivity.bitmapRight = MelteVanActivity.loadBitmapFromUrl(image.getExtra1());
		}
	}
}
