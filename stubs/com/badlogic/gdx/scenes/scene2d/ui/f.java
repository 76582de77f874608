// Stand-in for libGDX: Pane (scene2d ui), a table on a background; without GL the background is never drawn
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.d;

public class f extends aa {

	public f(String name, d stage, float prefWidth, float prefHeight, aj style) {
		super(name, prefWidth, prefHeight);
	}
}
