package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector3;

/**
 * Listener of the triggers a node runs into (Node.setExternalTriggerConsumer).
 */
public interface TriggerConsumer {
	/**
	 * Enter and stay give a position; exit gives only the trigger.
	 */
	void onTriggerEnter(Node trigger, Vector3 position);

	void onTriggerStay(Node trigger, Vector3 position);

	void onTriggerExit(Node trigger);
}
