// Stand-in for libGDX: Window.WindowStyle (scene2d ui); without GL the colour and the background are never shown
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class g {

	final BitmapFont titleFont;

	public g(BitmapFont titleFont, com.badlogic.gdx.graphics.g titleFontColor, com.badlogic.gdx.graphics.g2d.f background) {
		this.titleFont = titleFont;
	}
}
