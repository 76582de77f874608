// Stand-in for libGDX: Input; the host injects touches, keys and typed text, which go to the input processor
package com.badlogic.gdx;

public class Input {

	private c processor;

	public void setInputProcessor(c processor) {
		this.processor = processor;
	}

	/** setOnscreenKeyboardVisible: there is no on-screen keyboard here, text comes from type(String) */
	public void a(boolean visible) {
	}

	/** host side: a finger goes down and up at x, y (screen pixels, y down) */
	public void tap(int x, int y) {
		down(x, y, 0);
		up(x, y, 0);
	}

	/** host side: the finger pointer (0 the first) goes down at x, y and stays there */
	public void down(int x, int y, int pointer) {
		if (processor == null) return;
		// Passed on at once, unlike libGDX, which queues events until the next frame.
		processor.touchDown(x, y, pointer, 0);
	}

	/** host side: the finger pointer goes up at x, y */
	public void up(int x, int y, int pointer) {
		if (processor == null) return;
		processor.touchUp(x, y, pointer, 0);
	}

	/** host side: the finger pointer, down, moves to x, y */
	public void drag(int x, int y, int pointer) {
		if (processor == null) return;
		processor.touchDragged(x, y, pointer);
	}

	/** host side: a key (libGDX key code, e.g. 4 back) goes down and up */
	public void key(int keycode) {
		if (processor == null) return;
		processor.keyDown(keycode);
		processor.keyUp(keycode);
	}

	/** host side: each character of text is typed */
	public void type(String text) {
		if (processor == null) return;
		for (int i = 0; i < text.length(); i++) {
			processor.keyTyped(text.charAt(i));
		}
	}
}
