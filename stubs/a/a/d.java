// Stand-in for the tween engine: Tween
package a.a;

public final class d {

	private final Tweenable target;
	private final int type;
	final int duration;
	private final g equation;
	int delay;
	private final float[] start = new float[2];
	private final float[] end = new float[2];
	private final float[] values = new float[2];
	private a.a.b.c callback;
	private int elapsed;
	private boolean started;

	private d(Tweenable target, int type, int duration, g equation) {
		this.target = target;
		this.type = type;
		this.duration = duration;
		this.equation = equation;
	}

	/** to: a tween of the target's values of the given type, durationMillis long */
	public static d a(Tweenable target, int type, int durationMillis, g equation) {
		return new d(target, type, durationMillis, equation);
	}

	/** target: the values to reach */
	public d a(float x, float y) {
		end[0] = x;
		end[1] = y;
		return this;
	}

	/** delay, in milliseconds */
	public d a(int millis) {
		delay = millis;
		return this;
	}

	/** addCompleteCallback */
	public d a(a.a.b.c callback) {
		// This stub keeps only the last callback given. The tween engine's addCompleteCallback
		// adds each one to a list.
		this.callback = callback;
		return this;
	}

	/** advances by millis: after the delay reads the start values, then moves the target; true once done */
	boolean update(int millis) {
		elapsed += millis;
		if (elapsed < delay) {
			return false;
		}
		if (!started) {
			target.getValues(type, start);
			started = true;
		}
		float t = duration > 0 ? Math.min(1f, (elapsed - delay) / (float) duration) : 1f;
		float k = equation.compute(t);
		for (int i = 0; i < values.length; i++) {
			values[i] = start[i] + (end[i] - start[i]) * k;
		}
		target.setValues(type, values);
		if (t < 1f) {
			return false;
		}
		if (callback != null) {
			callback.a(this);
		}
		return true;
	}
}
