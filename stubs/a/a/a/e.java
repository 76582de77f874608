// Stand-in for the tween engine: the Elastic equation, a = ease in, b = ease out, c = ease in-out
package a.a.a;

public final class e extends a.a.g {

	public static final a.a.g a = new e(IN);
	public static final a.a.g b = new e(OUT);
	public static final a.a.g c = new e(INOUT);

	private e(int ease) {
		super(ease);
	}

	@Override
	protected float in(float t) {
		if (t == 0 || t == 1) {
			return t;
		}
		float period = 0.3f;
		return (float) (-Math.pow(2, 10 * (t - 1)) * Math.sin((t - 1 - period / 4) * 2 * Math.PI / period));
	}
}
