package org.bralaria;

import com.badlogic.gdx.utils.az;

class SocialInitTask extends az<String>
{
	SocialInitTask(MelteVanActivity owner, String param)
	{
		super(param);
		this.activity = owner;
	}

	@Override
	public final void a() {
		 com.badlogic.gdx.utils.Scheduler.instance().poster().a(new SocialInitCallback(this));
	}
	
	final MelteVanActivity activity;
}
