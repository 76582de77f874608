// Stand-in for libGDX: ApplicationListener, the lifecycle the backend drives (names as the game base overrides them)
package com.badlogic.gdx;

public interface ApplicationListener {

	/** create */
	void f();

	/** resize */
	void a(int width, int height);

	/** pause */
	void b();

	/** resume */
	void c();

	/** render */
	void d();

	/** dispose */
	void i();
}
