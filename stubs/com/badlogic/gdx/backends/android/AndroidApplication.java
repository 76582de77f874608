// Stand-in for libGDX's Android backend: an Activity that drives the game's listener, one frame every 1/60 s on the main looper
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.m;

public class AndroidApplication extends Activity {

	public Handler handler;
	private ApplicationListener listener;
	private boolean running;
	private long firstFrame;
	private int frames;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			BitmapFont.frameTexts.clear();
			com.badlogic.gdx.scenes.scene2d.d.frameActors.clear();
			m.b.frame();
			listener.d();
			nextFrame();
		}
	};

	/** frame n after (re)starting is due n/60 s after it */
	private void nextFrame() {
		frames++;
		handler.postAtTime(frame, firstFrame + frames * 1000L / 60);
	}

	private void startFrames() {
		running = true;
		firstFrame = SystemClock.uptimeMillis();
		frames = 0;
		nextFrame();
	}

	/** fills the Gdx slots, creates and sizes the game and starts its frames */
	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Gdx.app = m.a = new Application(this);
		Gdx.graphics = Gdx.b = m.b = new Graphics(metrics.widthPixels, metrics.heightPixels);
		m.c = new Audio();
		m.d = new Input();
		m.e = new Files();
		m.g = new com.badlogic.gdx.graphics.i();
		// Create and resize run at once inside initialize, not later on a GL thread as in libGDX.
		listener.f();
		listener.a(m.b.d(), m.b.e());
		startFrames();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (running) {
			running = false;
			handler.removeCallbacks(frame);
			listener.b();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener != null && !running) {
			listener.c();
			startFrames();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listener != null) listener.i();
	}
}
