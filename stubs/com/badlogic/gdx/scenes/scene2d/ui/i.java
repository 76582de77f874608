// Stand-in for libGDX: Window (scene2d ui), a table with a title above its content
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.d;

public class i extends aa {

	/** the stage it was made for */
	protected d l_2;
	private final g style;
	private String title;

	/** the content starts below the title */
	public i(String name, d stage, String title, float prefWidth, float prefHeight, g style) {
		super(name, prefWidth, prefHeight);
		l_2 = stage;
		this.style = style;
		this.title = title;
		w.e = Integer.toString((int) style.titleFont.e());
	}

	/** setTitle */
	public void a(String title) {
		this.title = title;
	}

	/** draws the title at the top left, then the content */
	@Override
	protected void a(com.badlogic.gdx.graphics.g2d.e batch, float parentAlpha) {
		style.titleFont.draw(batch, title, drawX + F, drawY + G + I);
		super.a(batch, parentAlpha);
	}
}
