// Stand-in for libGDX: Matrix4, column-major like OpenGL
package com.badlogic.gdx.math;

public class Matrix4 {

	/**
	 * Private in this stub, unlike libGDX, whose Matrix4 has val as a public field.
	 */
	private final float[] val = new float[16];

	public Matrix4() {
		val[0] = val[5] = val[10] = val[15] = 1;
	}

	public Matrix4 set(Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, val, 0, 16);
		return this;
	}

	/** this = this * matrix */
	public Matrix4 mul(Matrix4 matrix) {
		float[] result = new float[16];
		for (int col = 0; col < 4; col++) {
			for (int row = 0; row < 4; row++) {
				for (int i = 0; i < 4; i++) {
					result[col * 4 + row] += val[i * 4 + row] * matrix.val[col * 4 + i];
				}
			}
		}
		System.arraycopy(result, 0, val, 0, 16);
		return this;
	}

	public Matrix4 setToTranslation(float x, float y, float z) {
		java.util.Arrays.fill(val, 0);
		val[0] = val[5] = val[10] = val[15] = 1;
		val[12] = x;
		val[13] = y;
		val[14] = z;
		return this;
	}
}
