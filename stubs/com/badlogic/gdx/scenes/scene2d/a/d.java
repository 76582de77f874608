// Stand-in for libGDX: FadeOut (scene2d action)
package com.badlogic.gdx.scenes.scene2d.a;

public class d extends AnimationAction {

	private float start;

	private d(float duration) {
		super(duration);
	}

	/** $: fades the actor's alpha to 0 */
	public static d a(float duration) {
		return new d(duration);
	}

	@Override
	protected void begin() {
		start = target.O.m;
	}

	@Override
	protected void update(float done) {
		target.O.m = start * (1 - done);
	}

	@Override
	public d b() {
		return new d(duration);
	}
}
