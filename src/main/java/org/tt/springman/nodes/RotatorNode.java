/*
 * Spins its first child by adding 1.5 × deltaTime to the second of its rotation angles each update
 * and writing them back into the quaternion from getRotation().
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.utils.Controller;
import com.badlogic.gdx.utils.Node;

public class RotatorNode extends Node {

	
	public float[] degs;
	Quaternion rot;
	
	@Override
	public void afterInit() {
		super.afterInit();

		this.rot = this.getChildren().get(0).getRotation();
		degs = rot.toAngles(degs);
		
		this
		.addController(new Controller() {

			@Override
			public void controllerLogic(float deltaTime) {

				degs[1] +=(deltaTime* 1.5f);
				rot.fromAngles(degs);
				
			}
		});
	}

}
