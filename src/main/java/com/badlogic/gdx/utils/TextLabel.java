package com.badlogic.gdx.utils;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.f;

/**
 * A label: an actor that draws its text with a font.
 */
public class TextLabel extends f {
	private final BitmapFont font;
	private String text;

	public TextLabel(String name, BitmapFont font, String text) {
		super(name);
		this.font = font;
		a(text);
	}

	/** sets the text, and the label takes its size */
	public void a(String text) {
		a(text, true);
	}

	/** sets the text; with pack the label takes the size of the text, else it keeps its size */
	public void a(String text, boolean pack) {
		this.text = text;
		if (pack) {
			// The limit -1 keeps trailing empty lines, so "a\n" counts as two lines of height.
			String[] lines = text.split("\n", -1);
			// The width is that of the widest line. The height is the line count times e().
			H = 0;
			for (String line : lines)
				H = Math.max(H, font.a(line).a);
			I = lines.length * font.e();
		}
	}

	/** draws the text, its top left at the label's top left */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		font.draw(batch, text, drawX + F, drawY + G + I);
	}
}
