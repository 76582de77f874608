// Stand-in for libGDX: OnActionCompleted (scene2d)
package com.badlogic.gdx.scenes.scene2d;

public interface e {

	/** completed */
	void a(h action);
}
