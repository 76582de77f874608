// Stand-in for libGDX: Label (scene2d ui), text drawn with the style's font; as large as its text
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class p extends com.badlogic.gdx.scenes.scene2d.f {

	private String text;
	private ah style;

	public p(String name, String text, ah style) {
		super(name);
		this.text = text;
		this.style = style;
		e();
	}

	/** setText */
	public void a(String text) {
		this.text = text;
		e();
	}

	/** setStyle */
	public void a(ah style) {
		this.style = style;
		e();
	}

	/** pack: takes the size of the text */
	public void e() {
		H = prefWidth();
		I = prefHeight();
	}

	@Override
	public float prefWidth() {
		return width(style.font, text);
	}

	@Override
	public float prefHeight() {
		return height(style.font, text);
	}

	/** records the text in the style's colour, its top left at the label's top left */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		style.font.color = style.fontColor;
		style.font.draw(batch, text, drawX + F, drawY + G + I);
	}

	/** the width of the widest line */
	static float width(BitmapFont font, String text) {
		float width = 0;
		for (String line : text.split("\n", -1)) {
			width = Math.max(width, font.a(line).a);
		}
		return width;
	}

	static float height(BitmapFont font, String text) {
		return text.split("\n", -1).length * font.e();
	}
}
