package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

/**
 * The camera as a node of the scene: it turns to look at its look-at point while looking is on (setActivateLook), and
 * moves the camera the scene is seen through (the one the scene loader gives it) with it. A look-at point set with a
 * speed is turned to smoothly; once the camera faces it, it is followed directly again unless smoothSetAfterFinish.
 */
public class CameraNode extends Node {
	Camera camera;
	private Vector3 lookAt;
	private boolean activateLook = true;
	/** the speed of the turn to the look-at point, 0 to face it at once */
	private float lookSpeed;
	private final Quaternion target = new Quaternion(0, 0, 0, 1);
	/** whether the camera keeps turning smoothly once it faces the look-at point */
	public boolean smoothSetAfterFinish;

	/** the point to look at, followed as it moves; null looks nowhere */
	public void setLookAt(Vector3 lookAt) {
		setLookAt(lookAt, 0);
	}

	/** the point to look at, turned to at the speed */
	public void setLookAt(Vector3 lookAt, float speed) {
		this.lookAt = lookAt;
		lookSpeed = speed;
	}

	public void setActivateLook(boolean activateLook) {
		this.activateLook = activateLook;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		// Nothing to turn to when the point is the camera's own position.
		if (activateLook && lookAt != null && !lookAt.equals(getWorldPosition())) {
			target.lookAt(lookAt.tmp().sub(getWorldPosition()), Vector3.UP);
			if (lookSpeed > 0) {
				// Turns part of the way each update, at most all of it: speed 2 at 0.016 s turns
				// 0.032 of the rest.
				getRotation().slerp(target, Math.min(1, lookSpeed * deltaTime));
				// Facing means forward axes less than 0.01 apart; from then on the point is faced
				// at once each update.
				if (!smoothSetAfterFinish && getRotation().getRotationColumn(2).dist2(target.getRotationColumn(2)) < 0.0001f)
					lookSpeed = 0;
			} else
				getRotation().set(target.x, target.y, target.z, target.w);
			updateWorldRotation();
		}
		// After the look, so the camera gets this update's rotation.
		if (camera != null) {
			camera.a.set(getWorldPosition());
			camera.b.set(getWorldRotation().getRotationColumn(2));
			camera.c.set(getWorldRotation().getRotationColumn(1));
		}
	}
}
