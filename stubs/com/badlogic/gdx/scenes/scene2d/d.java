// Stand-in for libGDX: Stage (scene2d), the root group on the screen; turns screen touches into stage coordinates for it
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.m;

import java.util.ArrayList;
import java.util.List;

public class d implements com.badlogic.gdx.c {

	/** the actors drawn in the current frame, in drawing order, with where they are on the screen; the host clears it at the start of each frame */
	public static final List<DrawnActor> frameActors = new ArrayList<DrawnActor>();

	public static class DrawnActor {
		public final String name;
		/** screen pixels, y down: the top left corner and the size */
		public final float x, y, width, height;

		DrawnActor(String name, float x, float y, float width, float height) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}

		@Override
		public String toString() {
			return name + " at " + Math.round(x) + "," + Math.round(y) + " " + Math.round(width) + "x" + Math.round(height);
		}
	}

	/** the stage being drawn: how stage units map to screen pixels */
	private static float drawScaleX, drawScaleY, drawScreenHeight;

	private final float width, height;
	private final i root = new i("root");
	private final com.badlogic.gdx.graphics.g2d.e batch = new com.badlogic.gdx.graphics.g2d.e();
	private f keyboardFocus;

	/** the stage spans width x height units over the whole screen */
	public d(float width, float height, boolean stretch) {
		// stretch is ignored: the stage always fills the screen, while libGDX keeps the aspect
		// ratio when it is false.
		this.width = width;
		this.height = height;
		root.H = width;
		root.I = height;
	}

	/** getRoot */
	public i b() {
		return root;
	}

	/** addActor */
	public void a(f actor) {
		root.a(actor);
	}

	/** act */
	public void a(float delta) {
		root.a(delta);
	}

	/** draw */
	public void a() {
		if (!root.E) {
			return;
		}
		drawScaleX = m.b.d() / width;
		drawScaleY = m.b.e() / height;
		drawScreenHeight = m.b.e();
		batch.a();
		root.a(batch, 1);
		batch.b();
	}

	/** records an actor being drawn at x, y on the stage being drawn */
	static void record(f actor, float x, float y) {
		frameActors.add(new DrawnActor(actor.C, x * drawScaleX, drawScreenHeight - (y + actor.I * actor.M) * drawScaleY,
				actor.H * actor.L * drawScaleX, actor.I * actor.M * drawScaleY));
	}

	private float stageX(int x) {
		return x * width / m.b.d();
	}

	private float stageY(int y) {
		return (m.b.e() - y) * height / m.b.e();
	}

	/** the touch goes to the actor under it; the actor that takes it gets the keyboard focus */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		boolean taken = root.a(stageX(x), stageY(y), pointer);
		keyboardFocus = taken ? root.touchedActor(pointer) : null;
		return taken;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return root.b(stageX(x), stageY(y), pointer);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return root.c(stageX(x), stageY(y), pointer);
	}

	@Override
	public boolean keyDown(int keycode) {
		return keyboardFocus != null && keyboardFocus.a(keycode);
	}

	/** nothing here acts on a key going up */
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return keyboardFocus != null && keyboardFocus.keyTyped(character);
	}
}
