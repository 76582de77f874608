// Stand-in for libGDX: TextureRegion
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class m {

	private final Texture texture;

	public m(Texture texture) {
		this.texture = texture;
	}

	/** getTexture */
	public Texture f() {
		return texture;
	}
}
