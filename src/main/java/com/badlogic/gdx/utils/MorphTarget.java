package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.Mesh;

/**
 * A morph target of the MeshAnimator: a mesh of the same vertices in other places, and how far (influence, 0 to 1) the
 * animated mesh goes towards it.
 */
public class MorphTarget {
	final String name;
	final Mesh mesh;
	/**
	 * Read on every MeshAnimator.update, so a change shows at the next update.
	 */
	public float influence;

	public MorphTarget(String name, Mesh mesh, float influence) {
		this.name = name;
		this.mesh = mesh;
		this.influence = influence;
	}
}
