package com.badlogic.gdx.utils;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;

import java.util.HashMap;

/**
 * Texture cache: a file's texture is loaded once and handed out again until the cache is cleared.
 */
public class TextureCache {
	private static final HashMap<String, Texture> textures = new HashMap<String, Texture>();

	/** the texture of the file, linear and clamped */
	public static Texture get(a_2 file) {
		return get(file, TextureFilter.Linear, TextureFilter.Linear, TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
	}

	/** the texture of the file; the filters and wraps are set when it is loaded */
	public static Texture get(a_2 file, TextureFilter minFilter, TextureFilter magFilter, TextureWrap u, TextureWrap v) {
		// Textures are keyed by file.c(). The first call's filters and wraps stay; later calls
		// with other settings get the cached texture unchanged.
		Texture texture = textures.get(file.c());
		if (texture == null) {
			texture = new Texture(file);
			texture.setFilter(minFilter, magFilter);
			texture.setWrap(u, v);
			textures.put(file.c(), texture);
		}
		return texture;
	}

	/** forgets the loaded textures (the nodes keep theirs) */
	public static void clear() {
		// Textures are not disposed here; holders keep using theirs.
		textures.clear();
	}
}
