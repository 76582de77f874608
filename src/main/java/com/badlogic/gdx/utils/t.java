package com.badlogic.gdx.utils;

import a.a.Tweenable;

import com.badlogic.gdx.scenes.scene2d.f;

/**
 * An actor as the target of tweens: the tween type 2 moves its position (x, y).
 */
public class t implements Tweenable {
	/** the actor */
	public final f a;

	public t(f actor) {
		a = actor;
	}

	/**
	 * tweenType is ignored. values needs room for two entries: x (F) and y (G).
	 */
	public void getValues(int tweenType, float[] values) {
		values[0] = a.F;
		values[1] = a.G;
	}

	public void setValues(int tweenType, float[] values) {
		a.F = values[0];
		a.G = values[1];
	}
}
