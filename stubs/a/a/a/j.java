// Stand-in for the tween engine: the Quint equation, b = ease out
package a.a.a;

public final class j extends a.a.g {

	public static final a.a.g b = new j(OUT);

	private j(int ease) {
		super(ease);
	}

	@Override
	protected float in(float t) {
		return t * t * t * t * t;
	}
}
