package com.badlogic.gdx.utils;

/**
 * A named state of a Statemachine.
 */
public class State {
	private final String name;

	public State(final String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Empty hooks; subclasses override them and call super first.
	 */
	public void onEnter() {
	}

	public void onExit() {
	}
}
