package com.badlogic.gdx.utils;

import com.badlogic.gdx.physics.box2d.World;

/**
 * A screen of the game: the scene it shows (N) and its states.
 */
public class aq {
	/** the screen that is shown */
	public static aq J;
	/** the physics world */
	public static World P;
	private static boolean paused;

	/** the root of the scene the screen shows */
	public Node N;
	final Statemachine<ScreenState> states = new Statemachine<ScreenState>();
	/** whether the screen steps the physics world */
	boolean physics;

	/** pauses or resumes the game */
	public static void a(boolean pause) {
		paused = pause;
	}

	/** whether the game is paused */
	public static boolean t() {
		return paused;
	}

	/** switches to the state */
	public void a(ScreenState state) {
		states.addState(state);
		states.changeState(state);
	}

	/** switches to the state of that name, one the screen has been in */
	public void b(String name) {
		if (states.stateMap.get(name) == null)
			throw new IllegalArgumentException("No screen state " + name);
		states.changeState(name);
	}

	/** switches the stepping of the physics world on or off */
	public void c(boolean physics) {
		this.physics = physics;
	}

	public Node y() {
		return N;
	}
}
