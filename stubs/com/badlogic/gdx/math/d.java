// Stand-in for libGDX: MathUtils
package com.badlogic.gdx.math;

import java.util.Random;

public class d {

	public static Random a = new Random();

	/** clamp */
	public static float a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}
