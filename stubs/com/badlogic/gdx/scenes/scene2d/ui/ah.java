// Stand-in for libGDX: Label.LabelStyle (scene2d ui); without GL the colour is never shown
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class ah {

	final BitmapFont font;

	public ah(BitmapFont font, g fontColor) {
		this.font = font;
	}
}
