// Stand-in for libGDX: Image (scene2d actors), a region shown at the actor's place
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.scenes.scene2d.f;

public class b extends f {

	/** its own copy of the region */
	public final m a;

	public b(String name, m region) {
		super(name);
		a = new m(region.f());
		// the size of its region: the placeholder art is one blank pixel
		H = I = 1;
	}

	/** draw: without GL nothing is put on the screen */
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
	}
}
