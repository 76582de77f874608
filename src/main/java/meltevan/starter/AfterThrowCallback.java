package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class AfterThrowCallback implements ar
{
	final TimeBonusCallback	this$0_me;

	AfterThrowCallback(final TimeBonusCallback _this)
	{
		this$0_me = _this;
	}

	@Override
	public final void a()
	{
		MelteVan.instance.soundPlugin.execute("afterthrow-10-wait");
		MelteVan.camera.setLookAt(MelteVan.instance.modelLoader.getWorldPosition());
		MelteVan.camera.setActivateLook(true);

		MelteVan.instance.secondaryWayController.setActive(true);
	}
}
