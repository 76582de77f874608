// Stand-in for libGDX: Button.ClickListener (scene2d actors)
package com.badlogic.gdx.scenes.scene2d.actors;

public interface d {

	/** clicked */
	void a(a_2 button);
}
