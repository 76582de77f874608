// Stand-in for libGDX: BoundingBox (with the author's userObject and moveCenterTo)
package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

public class BoundingBox {

	private final Vector3 min = new Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
	private final Vector3 max = new Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
	public Object userObject;

	/** grows the box to take in the point */
	public BoundingBox ext(float x, float y, float z) {
		min.set(Math.min(min.x, x), Math.min(min.y, y), Math.min(min.z, z));
		max.set(Math.max(max.x, x), Math.max(max.y, y), Math.max(max.z, z));
		return this;
	}

	/** moves the box, keeping its size, so that its centre is at the point */
	public BoundingBox moveCenterTo(Vector3 center) {
		float hx = (max.x - min.x) / 2, hy = (max.y - min.y) / 2, hz = (max.z - min.z) / 2;
		min.set(center.x - hx, center.y - hy, center.z - hz);
		max.set(center.x + hx, center.y + hy, center.z + hz);
		return this;
	}

	@Override
	public String toString() {
		return "[" + min.x + "," + min.y + "," + min.z + "|" + max.x + "," + max.y + "," + max.z + "]";
	}
}
