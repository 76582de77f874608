// Stand-in for libGDX: Mesh; keeps vertices and indices (no GL buffers)
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.collision.BoundingBox;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * The vertex and index arrays are kept as given rather than copied into GL buffers as libGDX does,
 * and the maximum vertex and index counts are ignored.
 */
public class Mesh {

	private final VertexAttribute[] attributes;
	private float[] vertices = new float[0];
	private short[] indices = new short[0];

	public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
		this.attributes = attributes;
	}

	public void setVertices(float[] vertices) {
		this.vertices = vertices;
	}

	public void setIndices(short[] indices) {
		this.indices = indices;
	}

	public FloatBuffer getVerticesBuffer() {
		return FloatBuffer.wrap(vertices);
	}

	public ShortBuffer getIndicesBuffer() {
		return ShortBuffer.wrap(indices);
	}

	/** in bytes */
	public int getVertexSize() {
		int size = 0;
		for (VertexAttribute attribute : attributes) size += attribute.numComponents * 4;
		return size;
	}

	/** the box around the positions of all vertices */
	public BoundingBox calculateBoundingBox() {
		int size = 0, offset = 0;
		for (VertexAttribute attribute : attributes) {
			if (attribute.usage == 0) offset = size;
			size += attribute.numComponents;
		}
		BoundingBox box = new BoundingBox();
		for (int v = offset; v + 2 < vertices.length; v += size) {
			box.ext(vertices[v], vertices[v + 1], vertices[v + 2]);
		}
		return box;
	}
}
