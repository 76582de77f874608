// Stand-in for libGDX: GL10; there is no GL, every call does nothing
package com.badlogic.gdx.graphics;

public class i {

	public void glEnable(int cap) {
	}

	public void glDisable(int cap) {
	}

	public void glBlendFunc(int sfactor, int dfactor) {
	}

	/** glAlphaFunc */
	public void a(int func, float ref) {
	}

	/** glPopMatrix */
	public void b() {
	}

	/** glTranslatef */
	public void b(float x, float y, float z) {
	}

	/** glPushMatrix */
	public void c() {
	}

	/** glMatrixMode */
	public void d(int mode) {
	}
}
