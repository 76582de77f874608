// Stand-in for libGDX: the old g3d animation listener
package com.badlogic.gdx.graphics.g3d;

public interface a_2 {

	void a(Animator animator);
}
