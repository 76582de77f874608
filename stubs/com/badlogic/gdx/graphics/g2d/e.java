// Stand-in for libGDX: SpriteBatch; there is no GL, nothing is put on a screen
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/**
 * Unpaired begin or end throws nothing here, unlike libGDX.
 */
public class e {

	/** begin */
	public void a() {
	}

	/** end */
	public void b() {
	}

	/** setProjectionMatrix */
	public void a(Matrix4 projection) {
	}

	/** setTransformMatrix */
	public void b(Matrix4 transform) {
	}
}
