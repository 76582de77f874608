// Stand-in for MobFox: the banner view; no ad is ever served, so it stays empty and has no refresh to pause.
package com.mobfox.sdk;

import android.content.Context;
import android.widget.RelativeLayout;

public class MobFoxView extends RelativeLayout {

	public MobFoxView(Context context) {
		super(context);
	}

	public void pause() {
	}

	public void resume() {
	}
}
