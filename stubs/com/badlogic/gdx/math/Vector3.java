// Stand-in for libGDX: Vector3 (with the author's UP and dist2)
package com.badlogic.gdx.math;

public class Vector3 {

	public static final Vector3 UP = new Vector3(0, 1, 0);
	private static final Vector3 tmp = new Vector3();

	public float x, y, z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Vector3 set(Vector3 v) {
		return set(v.x, v.y, v.z);
	}

	public Vector3 cpy() {
		return new Vector3(x, y, z);
	}

	/** a shared temporary copy, valid until the next tmp() */
	public Vector3 tmp() {
		return tmp.set(this);
	}

	public Vector3 add(Vector3 v) {
		return set(x + v.x, y + v.y, z + v.z);
	}

	public Vector3 add(float x, float y, float z) {
		return set(this.x + x, this.y + y, this.z + z);
	}

	public Vector3 sub(Vector3 v) {
		return set(x - v.x, y - v.y, z - v.z);
	}

	public Vector3 mul(float scalar) {
		return set(x * scalar, y * scalar, z * scalar);
	}

	public float len() {
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public Vector3 nor() {
		float len = len();
		return len == 0 ? this : mul(1 / len);
	}

	/** the squared distance */
	public float dist2(Vector3 v) {
		float dx = v.x - x, dy = v.y - y, dz = v.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vector3)) return false;
		Vector3 v = (Vector3) o;
		// Compares with ==, unlike libGDX, which compares floatToIntBits: here 0 equals -0, and a
		// NaN component never equals itself.
		return x == v.x && y == v.y && z == v.z;
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(x) * 961 + Float.floatToIntBits(y) * 31 + Float.floatToIntBits(z);
	}
}
