package com.telneria.jeweljourney.game.utils;

/**
 * A width (x) and height (y) on the 480x800 stage.
 */
public class GSize {

	public float x;
	public float y;

	public static GSize make(float x, float y) {
		GSize s = new GSize();
		s.x = x;
		s.y = y;
		return s;
	}
}
