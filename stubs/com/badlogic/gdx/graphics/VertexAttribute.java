// Stand-in for libGDX: VertexAttribute
package com.badlogic.gdx.graphics;

public class VertexAttribute {

	/** 0 position, 1 color, 2 normal, 3 texture coordinates */
	final int usage;
	final int numComponents;

	public VertexAttribute(int usage, int numComponents, String alias) {
		this.usage = usage;
		this.numComponents = numComponents;
	}
}
