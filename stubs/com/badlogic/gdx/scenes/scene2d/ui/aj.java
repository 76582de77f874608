// Stand-in for libGDX: Pane.PaneStyle (scene2d ui); without GL the background is never drawn
package com.badlogic.gdx.scenes.scene2d.ui;

public class aj {

	public aj(com.badlogic.gdx.graphics.g2d.f background) {
	}
}
