// Stand-in for libGDX: Intersector (with the author's ray/triangles overload that gives back the hit triangle)
package com.badlogic.gdx.math;

import com.badlogic.gdx.math.collision.Ray;

public class a_2 {

	/** intersectRayTriangle: whether the ray hits the triangle; the hit point goes into intersection */
	public static boolean a(Ray ray, Vector3 t1, Vector3 t2, Vector3 t3, Vector3 intersection) {
		Vector3 d = ray.direction, o = ray.origin;
		float e1x = t2.x - t1.x, e1y = t2.y - t1.y, e1z = t2.z - t1.z;
		float e2x = t3.x - t1.x, e2y = t3.y - t1.y, e2z = t3.z - t1.z;
		float px = d.y * e2z - d.z * e2y, py = d.z * e2x - d.x * e2z, pz = d.x * e2y - d.y * e2x;
		float det = e1x * px + e1y * py + e1z * pz;
		if (Math.abs(det) < 1e-9f) return false;
		float sx = o.x - t1.x, sy = o.y - t1.y, sz = o.z - t1.z;
		float u = (sx * px + sy * py + sz * pz) / det;
		if (u < 0 || u > 1) return false;
		float qx = sy * e1z - sz * e1y, qy = sz * e1x - sx * e1z, qz = sx * e1y - sy * e1x;
		float v = (d.x * qx + d.y * qy + d.z * qz) / det;
		if (v < 0 || u + v > 1) return false;
		float t = (e2x * qx + e2y * qy + e2z * qz) / det;
		if (t < 0) return false;
		if (intersection != null) intersection.set(o.x + d.x * t, o.y + d.y * t, o.z + d.z * t);
		return true;
	}

	/**
	 * intersectRayTriangles: the nearest hit of the ray on the triangles given by indices into vertices (vertexSize floats
	 * each, position first); the hit point goes into intersection and the corners of the hit triangle into triangle. The
	 * callers always pass false as the last argument; what true meant is not known.
	 */
	public static boolean a(Ray ray, float[] vertices, short[] indices, int vertexSize, Vector3 intersection, Vector3[] triangle, boolean flag) {
		Vector3 t1 = new Vector3(), t2 = new Vector3(), t3 = new Vector3(), hit = new Vector3();
		float nearest = Float.MAX_VALUE;
		// Any last one or two indices are skipped; libGDX throws when the count is not a multiple
		// of 3.
		for (int i = 0; i + 2 < indices.length; i += 3) {
			t1.set(vertices[indices[i] * vertexSize], vertices[indices[i] * vertexSize + 1], vertices[indices[i] * vertexSize + 2]);
			t2.set(vertices[indices[i + 1] * vertexSize], vertices[indices[i + 1] * vertexSize + 1], vertices[indices[i + 1] * vertexSize + 2]);
			t3.set(vertices[indices[i + 2] * vertexSize], vertices[indices[i + 2] * vertexSize + 1], vertices[indices[i + 2] * vertexSize + 2]);
			if (a(ray, t1, t2, t3, hit) && hit.dist2(ray.origin) < nearest) {
				nearest = hit.dist2(ray.origin);
				intersection.set(hit);
				triangle[0].set(t1);
				triangle[1].set(t2);
				triangle[2].set(t3);
			}
		}
		return nearest < Float.MAX_VALUE;
	}
}
