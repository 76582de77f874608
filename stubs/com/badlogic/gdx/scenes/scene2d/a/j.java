// Stand-in for libGDX: Sequence (scene2d action), actions run one after the other; each starts where the one before ended
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

public class j extends h {

	private final h[] actions;
	private f target;
	private int current;

	private j(h[] actions) {
		this.actions = actions;
	}

	/** $ */
	public static j a(h... actions) {
		return new j(actions);
	}

	@Override
	public void a(f actor) {
		target = actor;
		current = 0;
		if (actions.length > 0) {
			actions[0].a(actor);
		}
	}

	@Override
	public void b(float delta) {
		if (c()) {
			return;
		}
		h action = actions[current];
		action.b(delta);
		if (action.c()) {
			action.a();
			current++;
			if (current < actions.length) {
				actions[current].a(target);
			}
		}
	}

	@Override
	public boolean c() {
		return current >= actions.length;
	}

	@Override
	public j b() {
		h[] copies = new h[actions.length];
		for (int n = 0; n < actions.length; n++) {
			copies[n] = actions[n].b();
		}
		return new j(copies);
	}
}
