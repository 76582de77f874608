// Stand-in for libGDX: ComboBox.SelectionListener (scene2d ui)
package com.badlogic.gdx.scenes.scene2d.ui;

public interface ak {

	/** selected */
	void a(ab comboBox, int selectionIndex, Object selection);
}
