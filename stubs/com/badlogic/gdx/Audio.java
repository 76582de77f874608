// Stand-in for libGDX: Audio; nothing is played
package com.badlogic.gdx;

public class Audio {

	/** newSound */
	public com.badlogic.gdx.b.a_2 a(com.badlogic.gdx.a.a_2 file) {
		// The file is never opened, so a missing one throws nothing here, unlike libGDX.
		return new com.badlogic.gdx.b.a_2();
	}

	/** newMusic */
	public com.badlogic.gdx.b.b b(com.badlogic.gdx.a.a_2 file) {
		return new com.badlogic.gdx.b.b();
	}
}
