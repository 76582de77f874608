/*
 * Carries a Boolean and posts a ShowAdTask for true or a HideAdTask for false to the activity's
 * handler. The ad view therefore changes on the handler's thread.
 */
package org.bralaria;

import com.badlogic.gdx.utils.az;

class AdVisibilityTask extends az<Boolean> {
	AdVisibilityTask(Boolean visible, MelteVanActivity activity) {
		super(visible);
		this.activity = activity;
	}

	private final MelteVanActivity activity;

	@Override
	public final void a() {
		if (b.booleanValue())
			activity.handler.post(new ShowAdTask(this));
		else
			activity.handler.post(new HideAdTask(this));
	}

	@Override
	public final void a(Boolean visible) {
		super.a(visible);
		a();
	}

}
