// Stand-in for libGDX: Group (scene2d), an actor holding actors; draws, acts and hands touches to them
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;

public class i extends f {

	/** debugTexture: what group bounds would be drawn with; nothing is drawn here */
	public static Texture x;

	/** the children, bottom first */
	protected final ArrayList<f> children = new ArrayList<f>();
	/** the child that took the touch of each pointer */
	private final HashMap<Integer, f> touched = new HashMap<Integer, f>();

	public i(String name) {
		super(name);
	}

	/** addActor: on top of the others; it leaves the group it was in */
	public void a(f actor) {
		if (actor.parent != null) {
			actor.parent.removeActor(actor);
		}
		actor.parent = this;
		children.add(actor);
	}

	/** removeActor */
	public void removeActor(f actor) {
		children.remove(actor);
		actor.parent = null;
	}

	/** draws the visible children and records each in d.frameActors */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		float parentX = drawX, parentY = drawY;
		drawX += F;
		drawY += G;
		for (f child : new ArrayList<f>(children)) {
			if (child.E) {
				d.record(child, drawX + child.F + child.J * (1 - child.L), drawY + child.G + child.K * (1 - child.M));
				child.a(batch, parentAlpha * O.m);
			}
		}
		drawX = parentX;
		drawY = parentY;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		for (f child : new ArrayList<f>(children)) {
			child.a(delta);
		}
	}

	/** the touch goes to the topmost visible, touchable child under it that takes it */
	@Override
	protected boolean a(float x, float y, int pointer) {
		for (int n = children.size() - 1; n >= 0; n--) {
			f child = children.get(n);
			float cx = childX(child, x), cy = childY(child, y);
			if (child.E && child.D && cx >= 0 && cx < child.H && cy >= 0 && cy < child.I && child.a(cx, cy, pointer)) {
				touched.put(pointer, child);
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean b(float x, float y, int pointer) {
		f child = touched.remove(pointer);
		return child != null && child.b(childX(child, x), childY(child, y), pointer);
	}

	@Override
	protected boolean c(float x, float y, int pointer) {
		f child = touched.get(pointer);
		return child != null && child.c(childX(child, x), childY(child, y), pointer);
	}

	/** the actor that took the pointer's touch last, down through the groups */
	f touchedActor(int pointer) {
		f child = touched.get(pointer);
		return child instanceof i && ((i) child).touched.containsKey(pointer) ? ((i) child).touchedActor(pointer) : child;
	}

	private static float childX(f child, float x) {
		return (x - child.F - child.J) / child.L + child.J;
	}

	private static float childY(f child, float y) {
		return (y - child.G - child.K) / child.M + child.K;
	}
}
