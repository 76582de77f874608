package com.badlogic.gdx.utils;

import com.badlogic.gdx.b.b;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fades music: a fade takes a track's volume from one value to another over some seconds. A track faded in starts
 * playing (when music is on) and joins the tracks that play (l.M); one faded out to nothing stops at the end and
 * leaves them. The game advances the fades each frame.
 */
public class MusicFade {
	private static final ArrayList<MusicFade> fades = new ArrayList<MusicFade>();
	/** the volume each track was last set to */
	private static final HashMap<b, Float> volumes = new HashMap<b, Float>();

	private final b music;
	private final float from;
	private final float to;
	private final float duration;
	private float time;

	private MusicFade(b music, float from, float to, float duration) {
		this.music = music;
		this.from = from;
		this.to = to;
		this.duration = duration;
	}

	/** fades the music from the volume it has to the volume to; loop: whether it loops */
	public static void fade(b music, float to, float duration, boolean loop) {
		Float volume = volumes.get(music);
		// Music never set here fades from 0.
		fade(music, volume == null ? 0 : volume, to, duration, loop);
	}

	/** fades the music from the volume from to the volume to; loop: whether it loops */
	public static void fade(b music, float from, float to, float duration, boolean loop) {
		// A new fade replaces any running fade of the same music; the copy allows removing while
		// iterating.
		for (MusicFade fade : new ArrayList<MusicFade>(fades))
			if (fade.music == music)
				fades.remove(fade);
		fades.add(new MusicFade(music, from, to, duration));
		volume(music, from);
		if (to > 0) {
			if (!l.M.contains(music))
				l.M.add(music);
			// Starts only when l.I is true and music.b() is false.
			if (l.I && !music.b()) {
				music.a(loop);
				music.play();
			}
		} else
			l.M.remove(music);
	}

	/** advances the fades by delta seconds */
	static void advance(float delta) {
		// Iterates a copy because finished fades are removed.
		for (MusicFade fade : new ArrayList<MusicFade>(fades)) {
			fade.time += delta;
			if (fade.time < fade.duration)
				volume(fade.music, fade.from + (fade.to - fade.from) * fade.time / fade.duration);
			else {
				volume(fade.music, fade.to);
				fades.remove(fade);
				if (fade.to <= 0)
					fade.music.stop();
			}
		}
	}

	private static void volume(b music, float volume) {
		music.a(volume);
		volumes.put(music, volume);
	}
}
