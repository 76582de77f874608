/*
 * Holds the camera and player start nodes for a throw sequence. Unlike RunComponent, it takes node
 * objects directly rather than names, and it has no per-frame logic.
 */
package meltevan.components;

import com.badlogic.gdx.utils.Node;
import com.badlogic.gdx.utils.NodeComponent;

public class ThrowComponent extends NodeComponent {
	private Node cameraStart;
	private Node playerStart;

	public Node getCameraStart() {
		return cameraStart;
	}

	@Override
	public void controllerLogic(float delta) {
	}

	public Node getPlayerStart() {
		return playerStart;
	}

	public void setCameraStart(Node cameraStart) {
		this.cameraStart = cameraStart;
	}

	public void setPlayerStart(Node playerStart) {
		this.playerStart = playerStart;
	}

}
