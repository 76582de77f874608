// Stand-in for libGDX: TextField (scene2d ui), one line of text typed while it has the keyboard focus
package com.badlogic.gdx.scenes.scene2d.ui;

public class ac extends com.badlogic.gdx.scenes.scene2d.f {

	private final c style;
	private String text = "";
	private l listener;

	public ac(String name, float prefWidth, c style) {
		super(name);
		this.style = style;
		H = prefWidth;
		I = style.font.e();
	}

	/** setText */
	public void a(String text) {
		this.text = text;
	}

	/** getText */
	public String f() {
		return text;
	}

	/** setTextFieldListener */
	public void a(l listener) {
		this.listener = listener;
	}

	/** records the text, its top left at the field's top left */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		style.font.draw(batch, text, drawX + F, drawY + G + I);
	}

	/** touching it gives it the keyboard focus */
	@Override
	protected boolean a(float x, float y, int pointer) {
		return true;
	}

	/** a backspace takes the last character off, other control characters (enter) add nothing; the listener hears each */
	@Override
	protected boolean keyTyped(char character) {
		// Always edits at the end, while libGDX's TextField edits at its cursor.
		if (character == '\b') {
			text = text.substring(0, Math.max(0, text.length() - 1));
		} else if (character >= ' ') {
			text += character;
		}
		if (listener != null) {
			listener.a(this, character);
		}
		return true;
	}
}
