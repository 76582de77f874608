/*
 * A physics node that hides itself after initialisation; its collision-start and collision-end
 * overrides only pass the call on to PhysicsNode.
 */
package org.tt.springman.nodes;

import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.PhysicsNode;

public class Collider extends PhysicsNode {
	
	@Override
	public void afterInit() {
		super.afterInit();
		this.setVisible(false);
		
		
	}
	@Override
	public void onCollisionEnd(Fixture a, Fixture b, Object userData) {
		super.onCollisionEnd(a, b, userData);
	}
	@Override
	public void onCollisionStart(Fixture a, Fixture b, Object userData) {
		super.onCollisionStart(a, b, userData);
	}
	

}
