package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;

import java.nio.FloatBuffer;
import java.util.ArrayList;

/**
 * Mesh animator: moves the vertices of a mesh from where they first were towards a MorphTarget, as far as the
 * target's influence says.
 */
public class MeshAnimator {
	private final Mesh mesh;
	private final float[] base;
	private final ArrayList<MorphTarget> targets = new ArrayList<MorphTarget>();
	private MorphTarget current;

	public MeshAnimator(Mesh mesh) {
		this.mesh = mesh;
		// Read once here; later changes to the mesh do not move the base.
		base = vertices(mesh);
	}

	/** adds a morph target */
	public void addTarget(MorphTarget target) {
		targets.add(target);
	}

	/** morphs towards the target of that name */
	public void morphTo(String name) {
		// The last target of the name wins; an unknown name keeps the current one.
		for (MorphTarget target : targets)
			if (target.name.equals(name))
				current = target;
	}

	/** the target morphed towards */
	public MorphTarget current() {
		return current;
	}

	/** puts the positions of the mesh at base + (target - base) * influence */
	public void update() {
		if (current == null)
			return;
		// The target mesh needs at least as many floats as the base.
		float[] target = vertices(current.mesh), result = new float[base.length];
		// Floats per vertex; only the first three of each vertex morph: with 5, floats 0 to 2 move
		// and 3 and 4 are copied.
		int size = mesh.getVertexSize() / 4;
		for (int i = 0; i < base.length; i++)
			result[i] = i % size < 3 ? base[i] + (target[i] - base[i]) * current.influence : base[i];
		mesh.setVertices(result);
	}

	private static float[] vertices(Mesh mesh) {
		FloatBuffer buffer = mesh.getVerticesBuffer();
		float[] vertices = new float[buffer.limit()];
		// Reads from the start up to the limit wherever the buffer was left.
		buffer.position(0);
		buffer.get(vertices);
		return vertices;
	}
}
