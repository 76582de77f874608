// Stand-in for libGDX: Texture; without GL no pixels are loaded
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.a.a_2;

public class Texture {

	public enum TextureFilter { Nearest, Linear, MipMap }

	public enum TextureWrap { ClampToEdge, Repeat }

	/**
	 * Ignores the file; libGDX loads it and throws if it is missing.
	 */
	public Texture(a_2 file) {
	}

	/** setFilter: without GL there is nothing to filter */
	public void a(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** GL state; there is no GL */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** GL state; there is no GL */
	public void setWrap(TextureWrap u, TextureWrap v) {
	}
}
