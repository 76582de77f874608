/*
 * Overrides a() so that each call posts a new DynamicImagesLoader wrapping this task through the
 * scheduler's poster. The owning activity is kept in a field.
 */
package org.bralaria;

import com.badlogic.gdx.utils.az;

class LoadDynamicImagesTask extends az<String>
{
	LoadDynamicImagesTask(MelteVanActivity owner, String param)
	{
		super(param);
		this.activity = owner;
	}

	@Override
	public final void a() {
		 com.badlogic.gdx.utils.Scheduler.instance().poster().a(new DynamicImagesLoader(this));
	}
	
	final MelteVanActivity activity;
}
