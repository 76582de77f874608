// Stand-in for libGDX: InputMultiplexer, handing input to its processors in order until one takes it
package com.badlogic.gdx;

import java.util.ArrayList;

/**
 * Like libGDX's InputMultiplexer, each event goes to the processors in the order they were added,
 * and stops at the first one that returns true.
 */
public class InputMultiplexer implements c {

	private final ArrayList<c> processors = new ArrayList<c>();

	/** addProcessor */
	public void a(c processor) {
		processors.add(processor);
	}

	public boolean keyDown(int keycode) {
		for (c processor : processors) if (processor.keyDown(keycode)) return true;
		return false;
	}

	public boolean keyUp(int keycode) {
		for (c processor : processors) if (processor.keyUp(keycode)) return true;
		return false;
	}

	public boolean keyTyped(char character) {
		for (c processor : processors) if (processor.keyTyped(character)) return true;
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (c processor : processors) if (processor.touchDown(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (c processor : processors) if (processor.touchUp(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (c processor : processors) if (processor.touchDragged(x, y, pointer)) return true;
		return false;
	}
}
