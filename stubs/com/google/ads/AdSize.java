// Stand-in for AdMob: the size of an ad in dp (no ad is ever served, so none is ever sized).
package com.google.ads;

public class AdSize {
	private int width;
	private int height;

	/**
	 * Nothing sets the width or height, so both are always 0.
	 */
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
