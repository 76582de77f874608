// Stand-in for libGDX: Button (scene2d actors), an image that is pressed and clicked
package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.scenes.scene2d.f;

public class a_2 extends f {

	/** no click sound when true */
	public static boolean a;
	/** the click sound */
	public static com.badlogic.gdx.b.a_2 b;

	/** pressed */
	public boolean c;
	/** the region shown */
	public m e;
	/** told when the button is clicked: pressed and let go on it */
	public d f;
	/** told when the button is pressed */
	public d g;

	public a_2(String name) {
		super(name);
	}

	public a_2(String name, m region) {
		super(name);
		e = region;
	}

	/** without GL a pressed look is never shown: the unpressed region is kept */
	public a_2(String name, m unpressedRegion, m pressedRegion) {
		this(name, unpressedRegion);
	}

	/** touchDown: pressed; plays the click sound and tells g */
	@Override
	public boolean a(float x, float y, int pointer) {
		c = true;
		if (!a && b != null) {
			b.a();
		}
		if (g != null) {
			g.a(this);
		}
		return true;
	}

	/** touchUp: let go on the button, it tells f */
	@Override
	public boolean b(float x, float y, int pointer) {
		if (c && x >= 0 && x < H && y >= 0 && y < I && f != null) {
			f.a(this);
		}
		c = false;
		return true;
	}

	/** touchDragged: pressed while on the button */
	@Override
	public boolean c(float x, float y, int pointer) {
		c = x >= 0 && x < H && y >= 0 && y < I;
		return true;
	}
}
