// Stand-in for the tween engine: TweenEquation
package a.a;

public abstract class g {

	protected static final int IN = 0, OUT = 1, INOUT = 2;

	private final int ease;

	protected g(int ease) {
		this.ease = ease;
	}

	/** the ease-in curve: 0 at 0, 1 at 1 */
	protected abstract float in(float t);

	/** the eased part of the way at t, the part of the time (0..1) */
	final float compute(float t) {
		if (ease == IN) {
			return in(t);
		}
		if (ease == OUT) {
			return 1 - in(1 - t);
		}
		return t < 0.5f ? in(2 * t) / 2 : 1 - in(2 - 2 * t) / 2;
	}
}
