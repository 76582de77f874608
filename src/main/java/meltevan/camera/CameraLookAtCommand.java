/*
 * Points the camera at a scene node named by a dash-separated parameter, for example
 * "door-2.5-true", passing the optional number on to setLookAt and the optional flag on to
 * smoothSetAfterFinish.
 */
package meltevan.camera;

import com.badlogic.gdx.utils.Node;

import gdxe.command.Command;
import meltevan.MelteVan;

public class CameraLookAtCommand implements Command {

	@Override
	public final String getName() {
		return "cameralookat";
	}

	@Override
	public final void execute(Object parameter) {
		String[] split = ((String) parameter).split("-");
		Node root = MelteVan.instance.rootNode
				.descendentMatch(split[0]);
		if (split.length > 1) {
			MelteVan.camera.setLookAt(
					root.getWorldPosition(), Float.parseFloat(split[1]));
			// Whenever a number is given, the flag is reset to false unless a third part says
			// otherwise.
			if (split.length > 2) {
				MelteVan.camera.smoothSetAfterFinish = Boolean
						.parseBoolean(split[2]);
			} else {
				MelteVan.camera.smoothSetAfterFinish = false;
			}
		} else {
			MelteVan.camera.setLookAt(root
					.getWorldPosition());
		}
	}
}
