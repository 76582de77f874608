// Stand-in for libGDX: Graphics, the screen size and the frame clock (no GL)
package com.badlogic.gdx;

import android.os.SystemClock;

public class Graphics {

	private final int width;
	private final int height;
	private long lastFrame = SystemClock.uptimeMillis();
	private long secondStart = lastFrame;
	private float deltaTime;
	private int frames;
	private int fps;

	public Graphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** called by the backend before each frame: advances the delta time and counts the frames of the last second */
	public void frame() {
		long now = SystemClock.uptimeMillis();
		deltaTime = (now - lastFrame) / 1000f;
		lastFrame = now;
		frames++;
		if (now - secondStart >= 1000) {
			fps = frames;
			frames = 0;
			secondStart = now;
		}
	}

	/** getWidth */
	public int d() {
		return width;
	}

	/** getHeight */
	public int e() {
		return height;
	}

	/** getDeltaTime, in seconds */
	public float f() {
		return deltaTime;
	}

	/** getFramesPerSecond: frames rendered in the last full second */
	public int g() {
		return fps;
	}

	public int getFramesPerSecond() {
		return g();
	}
}
