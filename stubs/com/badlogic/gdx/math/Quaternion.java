// Stand-in for libGDX: Quaternion (with the author's jME-style lookAt, fromAngles, toAngles, fromAngleAxis)
package com.badlogic.gdx.math;

public class Quaternion {

	private static final float DEG = (float) (Math.PI / 180);

	public float x, y, z, w;

	public Quaternion(float x, float y, float z, float w) {
		set(x, y, z, w);
	}

	public Quaternion set(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		return this;
	}

	/** this = this * q */
	public Quaternion mul(Quaternion q) {
		return mul(q.x, q.y, q.z, q.w);
	}

	/** this = this * q */
	private Quaternion mul(float qx, float qy, float qz, float qw) {
		return set(w * qx + x * qw + y * qz - z * qy,
				w * qy + y * qw + z * qx - x * qz,
				w * qz + z * qw + x * qy - y * qx,
				w * qw - x * qx - y * qy - z * qz);
	}

	/** the rotation by angle (radians) about the axis */
	public Quaternion fromAngleAxis(float angle, Vector3 axis) {
		float len = axis.len(), s = (float) Math.sin(angle / 2) / len;
		return set(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(angle / 2));
	}

	/** yaw about y, then pitch about x, then roll about z, in degrees: rotation = yaw * pitch * roll */
	public Quaternion setEulerAngles(float yaw, float pitch, float roll) {
		fromAngleAxis(yaw * DEG, Vector3.UP);
		mul((float) Math.sin(pitch * DEG / 2), 0, 0, (float) Math.cos(pitch * DEG / 2));
		return mul(0, 0, (float) Math.sin(roll * DEG / 2), (float) Math.cos(roll * DEG / 2));
	}

	/** angles about x, y and z in degrees, applied as rotation = about y * about z * about x (the inverse of toAngles) */
	public Quaternion fromAngles(float[] angles) {
		fromAngleAxis(angles[1] * DEG, Vector3.UP);
		mul(0, 0, (float) Math.sin(angles[2] * DEG / 2), (float) Math.cos(angles[2] * DEG / 2));
		return mul((float) Math.sin(angles[0] * DEG / 2), 0, 0, (float) Math.cos(angles[0] * DEG / 2));
	}

	/** the angles about x, y and z in degrees that fromAngles turns back into this rotation; fills angles, or a new array when it is null */
	public float[] toAngles(float[] angles) {
		if (angles == null) angles = new float[3];
		// rotation matrix entries: m10 = sin(about z), m11 = cos z cos x, m12 = -cos z sin x, m00 = cos y cos z, m20 = -sin y cos z
		float m00 = 1 - 2 * (y * y + z * z), m10 = 2 * (x * y + w * z), m11 = 1 - 2 * (x * x + z * z);
		float m12 = 2 * (y * z - w * x), m20 = 2 * (x * z - w * y);
		angles[2] = (float) Math.asin(Math.max(-1, Math.min(1, m10))) / DEG;
		angles[0] = (float) Math.atan2(-m12, m11) / DEG;
		angles[1] = (float) Math.atan2(-m20, m00) / DEG;
		return angles;
	}

	/** column i of the rotation matrix: where the rotation takes the x (0), y (1) or z (2) axis */
	public Vector3 getRotationColumn(int i) {
		if (i == 0) return new Vector3(1 - 2 * (y * y + z * z), 2 * (x * y + w * z), 2 * (x * z - w * y));
		if (i == 1) return new Vector3(2 * (x * y - w * z), 1 - 2 * (x * x + z * z), 2 * (y * z + w * x));
		return new Vector3(2 * (x * z + w * y), 2 * (y * z - w * x), 1 - 2 * (x * x + y * y));
	}

	/** the rotation that turns +z to the direction and keeps +y as close to up as it can */
	public Quaternion lookAt(Vector3 direction, Vector3 up) {
		Vector3 zAxis = direction.cpy().nor();
		Vector3 xAxis = new Vector3(up.y * zAxis.z - up.z * zAxis.y, up.z * zAxis.x - up.x * zAxis.z, up.x * zAxis.y - up.y * zAxis.x).nor();
		Vector3 yAxis = new Vector3(zAxis.y * xAxis.z - zAxis.z * xAxis.y, zAxis.z * xAxis.x - zAxis.x * xAxis.z, zAxis.x * xAxis.y - zAxis.y * xAxis.x);
		// the axes are the columns of the rotation matrix
		float trace = xAxis.x + yAxis.y + zAxis.z;
		if (trace > 0) {
			float s = (float) Math.sqrt(trace + 1) * 2;
			return set((yAxis.z - zAxis.y) / s, (zAxis.x - xAxis.z) / s, (xAxis.y - yAxis.x) / s, s / 4);
		} else if (xAxis.x > yAxis.y && xAxis.x > zAxis.z) {
			float s = (float) Math.sqrt(1 + xAxis.x - yAxis.y - zAxis.z) * 2;
			return set(s / 4, (yAxis.x + xAxis.y) / s, (zAxis.x + xAxis.z) / s, (yAxis.z - zAxis.y) / s);
		} else if (yAxis.y > zAxis.z) {
			float s = (float) Math.sqrt(1 + yAxis.y - xAxis.x - zAxis.z) * 2;
			return set((yAxis.x + xAxis.y) / s, s / 4, (zAxis.y + yAxis.z) / s, (zAxis.x - xAxis.z) / s);
		}
		float s = (float) Math.sqrt(1 + zAxis.z - xAxis.x - yAxis.y) * 2;
		return set((zAxis.x + xAxis.z) / s, (zAxis.y + yAxis.z) / s, s / 4, (xAxis.y - yAxis.x) / s);
	}

	/** moves this rotation the fraction alpha of the way to end, along the shorter arc */
	public Quaternion slerp(Quaternion end, float alpha) {
		float dot = x * end.x + y * end.y + z * end.z + w * end.w;
		float sign = dot < 0 ? -1 : 1;
		dot *= sign;
		float from = 1 - alpha, to = alpha * sign;
		if (dot < 0.9995f) {
			float theta = (float) Math.acos(dot), sin = (float) Math.sin(theta);
			from = (float) Math.sin(from * theta) / sin;
			to = (float) Math.sin(alpha * theta) / sin * sign;
		}
		return set(from * x + to * end.x, from * y + to * end.y, from * z + to * end.z, from * w + to * end.w);
	}
}
