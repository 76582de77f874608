// Stand-in for libGDX: FadeIn (scene2d action)
package com.badlogic.gdx.scenes.scene2d.a;

public class m extends AnimationAction {

	private float start;

	private m(float duration) {
		super(duration);
	}

	/** $: fades the actor's alpha to 1 */
	public static m a(float duration) {
		return new m(duration);
	}

	@Override
	protected void begin() {
		start = target.O.m;
	}

	@Override
	protected void update(float done) {
		target.O.m = start + (1 - start) * done;
	}

	@Override
	public m b() {
		return new m(duration);
	}
}
