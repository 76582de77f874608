// Stand-in for libGDX: MoveTo (scene2d action)
package com.badlogic.gdx.scenes.scene2d.a;

public class e extends AnimationAction {

	private final float x, y;
	private float startX, startY;

	private e(float x, float y, float duration) {
		super(duration);
		this.x = x;
		this.y = y;
	}

	/** $: moves the actor to x, y */
	public static e a(float x, float y, float duration) {
		return new e(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = target.F;
		startY = target.G;
	}

	@Override
	protected void update(float done) {
		target.F = startX + (x - startX) * done;
		target.G = startY + (y - startY) * done;
	}

	@Override
	public e b() {
		return new e(x, y, duration);
	}
}
