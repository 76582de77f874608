/*
 * Callback stored in afterDynamicTargetReached by CameraMoveCommand. When run, it turns following
 * back on, clears its own slot so it fires once, and turns off camera look updates.
 */
package meltevan.camera;

import com.badlogic.gdx.utils.ar;

import meltevan.MelteVan;

class CameraMoveEndListener implements ar {
	final CameraMoveCommand owner;

	CameraMoveEndListener(CameraMoveCommand owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		MelteVan.instance.followController.setActive(true);
		MelteVan.instance.secondaryWayController.afterDynamicTargetReached = null;
		MelteVan.camera.setActivateLook(false);
	}
}
