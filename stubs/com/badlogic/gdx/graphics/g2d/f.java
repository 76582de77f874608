// Stand-in for libGDX: NinePatch
package com.badlogic.gdx.graphics.g2d;

public class f {

	public f(m topLeft, m top, m topRight, m left, m center, m right, m bottomLeft, m bottom, m bottomRight) {
	}
}
