// Stand-in for libGDX: Color
package com.badlogic.gdx.graphics;

public class g {

	/** white */
	public static final g a = new g(1, 1, 1, 1);
	/** clear */
	public static final g b = new g(0, 0, 0, 0);
	/** black */
	public static final g c = new g(0, 0, 0, 1);
	/** green */
	public static final g d = new g(0, 1, 0, 1);
	/** gray */
	public static final g f = new g(0.5f, 0.5f, 0.5f, 1);
	/** gold */
	public static final g g = new g(1, 0.84f, 0, 1);
	/** silver */
	public static final g h = new g(0.75f, 0.75f, 0.75f, 1);
	/** bronze */
	public static final g i = new g(0.8f, 0.5f, 0.2f, 1);

	/** red, green, blue, alpha */
	public float j, k, l, m;

	public g(float r, float g, float b, float a) {
		a(r, g, b, a);
	}

	/** set */
	public g a(float r, float g, float b, float a) {
		// Values are not clamped to 0..1, unlike libGDX's set.
		j = r;
		k = g;
		l = b;
		m = a;
		return this;
	}

	/** set */
	public g a(g color) {
		return a(color.j, color.k, color.l, color.m);
	}
}
