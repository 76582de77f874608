package com.badlogic.gdx.utils;

/**
 * A state of a screen (aq).
 */
public class ScreenState extends State {

	public ScreenState(final String name) {
		super(name);
	}
}
