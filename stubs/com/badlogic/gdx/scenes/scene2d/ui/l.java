// Stand-in for libGDX: TextField.TextFieldListener (scene2d ui)
package com.badlogic.gdx.scenes.scene2d.ui;

public interface l {

	/** keyTyped */
	void a(ac textField, char key);
}
