// Stand-in for libGDX: Camera; without GL nothing computes its matrices, they stay as set
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class Camera {

	/** position */
	public final Vector3 a = new Vector3();
	/** direction */
	public final Vector3 b = new Vector3(0, 0, -1);
	/** up */
	public final Vector3 c = new Vector3(0, 1, 0);
	/** projection */
	public final Matrix4 d = new Matrix4();
	/** view */
	public final Matrix4 e = new Matrix4();
}
