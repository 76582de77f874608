// Stand-in for libGDX: LinearGroup (scene2d actors), a bound group that stacks the actors added to it from the top down
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.scenes.scene2d.f;

public class LinearGroup extends c {

	public enum LinearGroupLayout { Vertical }

	/** the top of the next actor */
	private float next;

	public LinearGroup(String name, float width, float height, LinearGroupLayout layout) {
		super(name, width, height);
		next = height;
	}

	/** addActor: below the last one added */
	@Override
	public void a(f actor) {
		super.a(actor);
		next -= actor.I;
		actor.F = 0;
		actor.G = next;
	}
}
