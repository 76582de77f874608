// Stand-in for libGDX: TextureRegion
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class m {

	private Texture texture;

	public m(Texture texture) {
		this.texture = texture;
	}

	/** setRegion: shows what the other region shows */
	public void a(m region) {
		texture = region.texture;
	}

	/** getTexture */
	public Texture f() {
		return texture;
	}
}
