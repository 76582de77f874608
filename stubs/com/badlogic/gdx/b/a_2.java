// Stand-in for libGDX: Sound; plays nothing, keeps the volume it was last played at
package com.badlogic.gdx.b;

public class a_2 {

	private float volume;

	/** play */
	public void a() {
		a(1f);
	}

	/** play(volume) */
	public void a(float volume) {
		this.volume = volume;
	}

	public void play() {
		a();
	}

	public void play(float volume) {
		a(volume);
	}
}
