package com.badlogic.gdx.utils;

/**
 * A state of a screen (aq): updated each frame while it is the screen's state, and given the touches the game does
 * not take; a touch method returns whether it took the touch.
 */
public class ScreenState extends State {

	public ScreenState(final String name) {
		super(name);
	}

	/**
	 * Does nothing unless a subclass overrides it.
	 */
	public void update(float delta) {
	}

	/**
	 * The defaults return false, leaving the touch untaken; a subclass returns true when it
	 * handles the touch.
	 */
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}
}
