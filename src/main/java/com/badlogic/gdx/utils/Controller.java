package com.badlogic.gdx.utils;

/**
 * A behaviour attached to a node (Node.addController): while it is active the node runs its controllerLogic every frame.
 */
public abstract class Controller {
	/**
	 * The field and the setter change the same flag; Node.update skips the controller while it is
	 * false.
	 */
	public boolean isActive = true;

	public abstract void controllerLogic(float deltaTime);

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		isActive = active;
	}
}
