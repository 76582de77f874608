// Stand-in for the tween engine: the Expo equation, a = ease in, b = ease out
package a.a.a;

public final class f extends a.a.g {

	public static final a.a.g a = new f(IN);
	public static final a.a.g b = new f(OUT);

	private f(int ease) {
		super(ease);
	}

	@Override
	protected float in(float t) {
		return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
	}
}
