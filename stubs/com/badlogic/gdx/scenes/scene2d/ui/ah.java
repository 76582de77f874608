// Stand-in for libGDX: Label.LabelStyle (scene2d ui); the colour is recorded with the text, never shown
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class ah {

	final BitmapFont font;
	final g fontColor;

	public ah(BitmapFont font, g fontColor) {
		this.font = font;
		this.fontColor = fontColor;
	}
}
