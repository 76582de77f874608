// Stand-in for the tween engine: the Back equation (overshoots back before it goes), b = ease out
package a.a.a;

public final class a_2 extends a.a.g {

	public static final a.a.g b = new a_2(OUT);

	private a_2(int ease) {
		super(ease);
	}

	@Override
	protected float in(float t) {
		float s = 1.70158f;
		return t * t * ((s + 1) * t - s);
	}
}
