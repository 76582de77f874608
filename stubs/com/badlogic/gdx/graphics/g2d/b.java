// Stand-in for libGDX: ParticleEffect; keeps its emitters and position, draws nothing
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.a.a_2;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class b {

	private final Array<ParticleEmitter> emitters = new Array<ParticleEmitter>();
	private float x, y;

	/** load: one emitter for each block of the effect file (blocks are separated by blank lines) */
	public void a(a_2 effectFile, a_2 imagesDir) {
		try {
			// imagesDir is ignored; libGDX loads each emitter's image from it.
			BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.b(), "UTF-8"));
			try {
				boolean newBlock = true;
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					if (line.trim().length() == 0) {
						newBlock = true;
					} else if (newBlock) {
						emitters.add(new ParticleEmitter());
						newBlock = false;
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading particle file: " + effectFile.c(), e);
		}
	}

	/** setPosition */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** draw(batch, delta) */
	public void a(e batch, float delta) {
	}

	/** getEmitters */
	public Array<ParticleEmitter> a() {
		return emitters;
	}
}
