// Stand-in for libGDX: Actor (scene2d), a thing on a stage with a place, a size, a colour, actions and touch handlers
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g;

import java.util.ArrayList;

public abstract class f {

	/** the group it is in */
	public i parent;
	/** name */
	public final String C;
	/** touchable, visible */
	public boolean D = true, E = true;
	/** x, y (bottom left, in the parent), width, height, originX, originY, scaleX, scaleY */
	public float F, G, H, I, J, K, L = 1, M = 1;
	/** color */
	public final g O = new g(1, 1, 1, 1);

	private final ArrayList<h> actions = new ArrayList<h>();

	/** where the parent being drawn sits on the stage, so drawing knows stage coordinates */
	protected static float drawX, drawY;

	public f(String name) {
		C = name;
	}

	/** draw: there is no GL, so an actor puts nothing on the screen; text widgets record their text */
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
	}

	/** act: runs the actions; a finished one is dropped and finished */
	public void a(float delta) {
		for (h action : new ArrayList<h>(actions)) {
			action.b(delta);
			if (action.c()) {
				actions.remove(action);
				action.a();
			}
		}
	}

	/** action: runs the action on this actor from now on */
	public void a(h action) {
		action.a(this);
		actions.add(action);
	}

	/** hit: whether x, y in this actor's coordinates is on it */
	boolean hit(float x, float y) {
		return x >= 0 && x < H && y >= 0 && y < I;
	}

	/** touchDown, at x, y in this actor's coordinates; true takes the touch, and its touchUp and touchDragged */
	protected boolean a(float x, float y, int pointer) {
		return false;
	}

	/** touchUp */
	protected boolean b(float x, float y, int pointer) {
		return false;
	}

	/** touchDragged */
	protected boolean c(float x, float y, int pointer) {
		return false;
	}

	/** keyDown, when this actor has the keyboard focus */
	protected boolean a(int keycode) {
		return false;
	}

	/** keyTyped, when this actor has the keyboard focus */
	protected boolean keyTyped(char character) {
		return false;
	}

	/** the width a table gives it when the cell has no size */
	public float prefWidth() {
		return H;
	}

	public float prefHeight() {
		return I;
	}
}
