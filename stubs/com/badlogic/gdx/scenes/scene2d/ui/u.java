// Stand-in for libGDX: ClickListener (scene2d ui)
package com.badlogic.gdx.scenes.scene2d.ui;

public interface u {

	/** click */
	void a(j button);
}
