/*
 * Turns 0..255 red, green and blue values into an opaque libGDX Color.
 */
package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours from 0..255 components.
 */
public class GColor {

	public static Color make(int r, int g, int b) {
		// Dividing by 255f scales each value to 0..1, so 255 becomes 1.
		return new Color(r / 255f, g / 255f, b / 255f, 1);
	}
}
