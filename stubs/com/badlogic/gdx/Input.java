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
		down(x, y);
		up(x, y);
	}

	/** host side: a finger goes down at x, y and stays there */
	public void down(int x, int y) {
		if (processor == null) return;
		processor.touchDown(x, y, 0, 0);
	}

	/** host side: the finger goes up at x, y */
	public void up(int x, int y) {
		if (processor == null) return;
		processor.touchUp(x, y, 0, 0);
	}

	/** host side: a finger goes down at x1, y1, moves to x2, y2 and goes up there */
	public void drag(int x1, int y1, int x2, int y2) {
		if (processor == null) return;
		processor.touchDown(x1, y1, 0, 0);
		processor.touchDragged(x2, y2, 0);
		processor.touchUp(x2, y2, 0, 0);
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
