/*
 * Starts a camera move toward a named node. It turns off the follow controller and points the
 * secondary way controller at the node's world position, with an optional speed. An optional third
 * part then decides what happens next: "cameraupdate" turns on camera look updates, "wait" leaves
 * following off, and "go" turns following back on at once. Any other value, or no third part,
 * installs a listener that turns following back on later.
 */
package meltevan.camera;

import com.badlogic.gdx.utils.Node;

import gdxe.command.Command;
import meltevan.MelteVan;

public class CameraMoveCommand implements Command {

	@Override
	public final String getName() {
		return "cameramove";
	}

	@Override
	public final void execute(Object parameter) {
		MelteVan.instance.secondaryWayController.setActive(true);
		String[] split = ((String) parameter).split("-");

		Node root = MelteVan.instance.rootNode
				.descendentMatch(split[0]);

		// Following is turned off so the follow controller does not pull the camera while the way
		// controller moves it.
		MelteVan.instance.followController.setActive(false);
		MelteVan.instance.secondaryWayController.setDynamicTarget(root
				.getWorldPosition());

		if (split.length > 1) {
			MelteVan.instance.secondaryWayController.setSpeed(Float
					.parseFloat(split[1]));
		}
		if ((split.length > 2) && (split[2].equalsIgnoreCase("cameraupdate"))) {
			MelteVan.camera.setActivateLook(true);
		} else if ((split.length > 2) && (split[2].equalsIgnoreCase("wait"))) {
			// the follow controller stays inactive
		} else if ((split.length > 2) && (split[2].equalsIgnoreCase("go"))) {
			MelteVan.instance.followController.setActive(true);
		} else {
			// A new listener replaces any earlier one in this slot.
			MelteVan.instance.secondaryWayController.afterDynamicTargetReached = new CameraMoveEndListener(
					this);
		}
	}
}
