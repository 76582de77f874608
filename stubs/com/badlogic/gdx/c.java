// Stand-in for libGDX: InputProcessor, what receives touches and keys
package com.badlogic.gdx;

/**
 * No mouseMoved or scrolled here, unlike libGDX's InputProcessor.
 */
public interface c {

	boolean keyDown(int keycode);

	boolean keyUp(int keycode);

	boolean keyTyped(char character);

	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchUp(int x, int y, int pointer, int button);

	boolean touchDragged(int x, int y, int pointer);
}
