// Stand-in for libGDX: AnimationAction (scene2d actions), an action that moves its actor from where it starts to an end over a duration
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

abstract class AnimationAction extends h {

	protected final float duration;
	protected f target;
	private float taken;

	AnimationAction(float duration) {
		this.duration = duration;
	}

	/** reads the start values off the actor */
	protected abstract void begin();

	/** puts the actor at the given part (0..1) of the way */
	protected abstract void update(float done);

	@Override
	public void a(f actor) {
		target = actor;
		taken = 0;
		begin();
	}

	@Override
	public void b(float delta) {
		taken = Math.min(duration, taken + delta);
		update(duration > 0 ? taken / duration : 1);
	}

	@Override
	public boolean c() {
		return taken >= duration;
	}
}
