package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

/**
 * The camera as a node of the scene: it turns to look at its look-at point while looking is on (setActivateLook), and
 * moves the camera the scene is seen through (the one the scene loader gives it) with it.
 */
public class CameraNode extends Node {
	Camera camera;
	private Vector3 lookAt;
	private boolean activateLook = true;

	/** the point to look at, followed as it moves; null looks nowhere */
	public void setLookAt(Vector3 lookAt) {
		this.lookAt = lookAt;
	}

	public void setActivateLook(boolean activateLook) {
		this.activateLook = activateLook;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		if (activateLook && lookAt != null && !lookAt.equals(getWorldPosition())) {
			getRotation().lookAt(lookAt.tmp().sub(getWorldPosition()), Vector3.UP);
			updateWorldRotation();
		}
		if (camera != null) {
			camera.a.set(getWorldPosition());
			camera.b.set(getWorldRotation().getRotationColumn(2));
			camera.c.set(getWorldRotation().getRotationColumn(1));
		}
	}
}
