// Stand-in for libGDX: TextButton (scene2d ui), a text that is clicked; as large as its text
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class j extends com.badlogic.gdx.scenes.scene2d.f {

	/** TextButtonStyle; without GL the colour is never shown */
	public static class TextButtonStyle {
		final BitmapFont font;

		TextButtonStyle(BitmapFont font, com.badlogic.gdx.graphics.g fontColor) {
			this.font = font;
		}
	}

	private final String text;
	private TextButtonStyle style;
	private u listener;
	private boolean pressed;

	public j(String name, String text, TextButtonStyle style) {
		super(name);
		this.text = text;
		this.style = style;
		H = prefWidth();
		I = prefHeight();
	}

	/** setClickListener */
	public void a(u listener) {
		this.listener = listener;
	}

	/** setStyle */
	public void a(TextButtonStyle style) {
		this.style = style;
	}

	@Override
	public float prefWidth() {
		return p.width(style.font, text);
	}

	@Override
	public float prefHeight() {
		return p.height(style.font, text);
	}

	/** records the text, its top left at the button's top left */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		style.font.draw(batch, text, drawX + F, drawY + G + I);
	}

	@Override
	protected boolean a(float x, float y, int pointer) {
		pressed = true;
		return true;
	}

	/** let go on the button: it is clicked */
	@Override
	protected boolean b(float x, float y, int pointer) {
		if (pressed && x >= 0 && x < H && y >= 0 && y < I && listener != null) {
			listener.a(this);
		}
		pressed = false;
		return true;
	}
}
