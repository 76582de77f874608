// Stand-in for libGDX: BoundGroup (scene2d actors), a group of a given size
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.scenes.scene2d.i;

public class c extends i {

	public c(String name, float width, float height) {
		super(name);
		H = width;
		I = height;
	}
}
