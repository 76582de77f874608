// Stand-in for libGDX: Action (scene2d), what an actor runs over time
package com.badlogic.gdx.scenes.scene2d;

public abstract class h {

	private e listener;

	/** setTarget: the actor it runs on, set when it starts */
	public abstract void a(f actor);

	/** act */
	public abstract void b(float delta);

	/** isDone */
	public abstract boolean c();

	/** copy: the same action, not started */
	public abstract h b();

	/** finish: called once it is done; tells the completion listener */
	public void a() {
		if (listener != null) {
			listener.a(this);
		}
	}

	/** setCompletionListener */
	public h a(e listener) {
		this.listener = listener;
		return this;
	}
}
