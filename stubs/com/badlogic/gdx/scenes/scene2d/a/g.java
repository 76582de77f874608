// Stand-in for libGDX: MoveBy (scene2d action)
package com.badlogic.gdx.scenes.scene2d.a;

public class g extends AnimationAction {

	private final float x, y;
	private float startX, startY;

	private g(float x, float y, float duration) {
		super(duration);
		this.x = x;
		this.y = y;
	}

	/** $: moves the actor by x, y */
	public static g a(float x, float y, float duration) {
		return new g(x, y, duration);
	}

	@Override
	protected void begin() {
		startX = target.F;
		startY = target.G;
	}

	@Override
	protected void update(float done) {
		target.F = startX + x * done;
		target.G = startY + y * done;
	}

	@Override
	public g b() {
		return new g(x, y, duration);
	}
}
