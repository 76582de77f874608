package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector3;

/**
 * Keeps a node (the follower) at an offset from another node (the target) as the target moves. Without an offset
 * given, the follower keeps the offset it has when the controller is made.
 */
public class FollowController extends Controller {
	private final Node follower;
	private final Node target;
	private final Vector3 offset;

	public FollowController(Node follower, Node target, Vector3 offset) {
		this.follower = follower;
		this.target = target;
		// Follower at (5, 0, 0) and target at (2, 0, 0) keep (3, 0, 0) between them.
		this.offset = offset != null ? offset : follower.getWorldPosition().cpy().sub(target.getWorldPosition());
	}

	@Override
	public void controllerLogic(float deltaTime) {
		follower.getPosition().set(target.getWorldPosition()).add(offset);
		// Brings the follower's and its children's world transforms up to date now.
		follower.updateWorldTranslation();
	}
}
