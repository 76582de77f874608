/*
 * Plays the afterthrow wait sound, aims the camera at the loaded model's current world position,
 * turns camera look on and activates the secondary way controller when a() runs.
 */
package meltevan.starter;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class AfterThrowCallback implements ar
{
	final TimeBonusCallback	owner;

	AfterThrowCallback(final TimeBonusCallback owner)
	{
		this.owner = owner;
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
