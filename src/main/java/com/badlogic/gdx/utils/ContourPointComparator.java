package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

import java.util.Comparator;

/**
 * Sorts the contour points of a PhysicsNode by x.
 */
class ContourPointComparator implements Comparator<Vector2> {
	final PhysicsNode node;

	ContourPointComparator(PhysicsNode node) {
		this.node = node;
	}

	public int compare(Vector2 a, Vector2 b) {
		// Only x counts: points of equal x compare equal whatever their y.
		return Float.compare(a.x, b.x);
	}
}
