package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;

/**
 * A morph target of the mesh animator MeshAnimator: a mesh of the same vertices in other places, and how far (c, 0 to 1) the
 * animated mesh goes towards it.
 */
public class MorphTarget {
	final String a;
	final Mesh b;
	public float c;

	public MorphTarget(String name, Mesh mesh, float influence) {
		a = name;
		b = mesh;
		c = influence;
	}
}
