// Stand-in for libGDX: TextureAtlas.AtlasRegion
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class j extends m {

	public j(Texture texture) {
		super(texture);
	}
}
