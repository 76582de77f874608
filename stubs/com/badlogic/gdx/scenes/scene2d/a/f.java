// Stand-in for libGDX: ScaleTo (scene2d action)
package com.badlogic.gdx.scenes.scene2d.a;

public class f extends AnimationAction {

	private final float scaleX, scaleY;
	private float startX, startY;

	private f(float scaleX, float scaleY, float duration) {
		super(duration);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** $: scales the actor to scaleX, scaleY */
	public static f a(float scaleX, float scaleY, float duration) {
		return new f(scaleX, scaleY, duration);
	}

	@Override
	protected void begin() {
		startX = target.L;
		startY = target.M;
	}

	@Override
	protected void update(float done) {
		target.L = startX + (scaleX - startX) * done;
		target.M = startY + (scaleY - startY) * done;
	}

	@Override
	public f b() {
		return new f(scaleX, scaleY, duration);
	}
}
