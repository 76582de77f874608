// Stand-in for libGDX: Parallel (scene2d action), actions run side by side; done when all are done
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.f;

import java.util.ArrayList;

public class h extends com.badlogic.gdx.scenes.scene2d.h {

	private final com.badlogic.gdx.scenes.scene2d.h[] actions;
	private final ArrayList<com.badlogic.gdx.scenes.scene2d.h> running = new ArrayList<com.badlogic.gdx.scenes.scene2d.h>();

	private h(com.badlogic.gdx.scenes.scene2d.h[] actions) {
		this.actions = actions;
	}

	/** $ */
	public static h a(com.badlogic.gdx.scenes.scene2d.h... actions) {
		return new h(actions);
	}

	@Override
	public void a(f actor) {
		running.clear();
		for (com.badlogic.gdx.scenes.scene2d.h action : actions) {
			action.a(actor);
			running.add(action);
		}
	}

	/** each finished action is finished as it ends */
	@Override
	public void b(float delta) {
		for (com.badlogic.gdx.scenes.scene2d.h action : new ArrayList<com.badlogic.gdx.scenes.scene2d.h>(running)) {
			action.b(delta);
			if (action.c()) {
				running.remove(action);
				action.a();
			}
		}
	}

	@Override
	public boolean c() {
		return running.isEmpty();
	}

	@Override
	public h b() {
		com.badlogic.gdx.scenes.scene2d.h[] copies = new com.badlogic.gdx.scenes.scene2d.h[actions.length];
		for (int n = 0; n < actions.length; n++) {
			copies[n] = actions[n].b();
		}
		return new h(copies);
	}
}
