// Stand-in for libGDX: Music; plays nothing, keeps its state
package com.badlogic.gdx.b;

public class b {

	private boolean playing;
	private boolean looping;
	private float volume = 1f;

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	/** setLooping */
	public void a(boolean looping) {
		this.looping = looping;
	}

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	/** isPlaying */
	public boolean b() {
		// Stays true until stop, while libGDX's non-looping music ends by itself.
		return playing;
	}
}
