/*
 * State subclass with an empty per-frame update hook to override.
 */
package com.badlogic.gdx.utils;

public class UpdateState extends State{

	public UpdateState (final String name) {
		super(name);
	}


	public void update(float dt) {};
}
