package com.badlogic.gdx.utils;

import com.badlogic.gdx.physics.box2d.World;

/**
 * A screen of the game: the scene it shows (N) and its states. The game (Game) shows one screen at a time: d when it
 * shows it, a(float) each frame, e when it leaves it; touches the game does not take go to the current state.
 */
public abstract class aq {
	/** the screen that is shown */
	public static aq J;
	/** the physics world */
	public static World P = new World();
	/** the root of the scene the screens show */
	public static Node N = new Node("scene");
	/**
	 * The pause flag is shared by all screens.
	 */
	private static boolean paused;

	public final Statemachine<ScreenState> stateMachine = new Statemachine<ScreenState>();
	/** whether the screen steps the physics world */
	boolean physics;
	/** whether the screen's layers ignore input (while an overlay is up) */
	private boolean locked;

	/** pauses or resumes the game */
	public static void a(boolean pause) {
		paused = pause;
	}

	/** whether the game is paused */
	public static boolean t() {
		return paused;
	}

	/** switches to the state */
	public void enterState(ScreenState state) {
		enterState(state, false);
	}

	/** switches to the state; with reenter it is entered again when it is the current one */
	public void enterState(ScreenState state, boolean reenter) {
		// The state is added before the switch, so b can later find it by name.
		stateMachine.addState(state);
		stateMachine.changeState(state, reenter);
	}

	/** switches to the state of that name, one the screen has been in */
	public void b(String name) {
		// Only names of states entered through enterState are known; any other name throws.
		if (stateMachine.stateMap.get(name) == null)
			throw new IllegalArgumentException("No screen state " + name);
		stateMachine.changeState(name);
	}

	/** locks or unlocks the input of the screen's layers (while a menu is over the screen) */
	public void setEnabled(boolean locked) {
		this.locked = locked;
	}

	/** whether the input of the screen's layers is locked */
	public boolean v() {
		return locked;
	}

	/** switches the stepping of the physics world on or off */
	public void c(boolean physics) {
		this.physics = physics;
	}

	/**
	 * Every screen returns the same shared scene root.
	 */
	public Node y() {
		return N;
	}

	/** the name of the screen */
	public abstract String g();

	/** show: the game shows this screen */
	public void d() {
	}

	/** hide: the game leaves this screen */
	public void e() {
	}

	/** pause: the app is paused */
	public void h() {
	}

	/** resume: the app is resumed */
	public void w() {
	}

	/** dispose: the app ends */
	public void x() {
	}

	/** the player quits the screen before it is done */
	public void onQuit() {
	}

	/** a frame: updates the current state, the physics world and the scene */
	public void a(float delta) {
		// Order each frame: the state's update, then the physics step, then the scene. While
		// paused, the state and the scene still update.
		if (stateMachine.getCurrentState() != null)
			stateMachine.getCurrentState().update(delta);
		if (physics && !paused)
			P.step(delta, 8, 3);
		N.update(delta);
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		// With no current state, every touch is reported as not taken.
		return stateMachine.getCurrentState() != null && stateMachine.getCurrentState().touchDown(x, y, pointer, button);
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		return stateMachine.getCurrentState() != null && stateMachine.getCurrentState().touchUp(x, y, pointer, button);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return stateMachine.getCurrentState() != null && stateMachine.getCurrentState().touchDragged(x, y, pointer);
	}
}
