package com.telneria.jeweljourney.game.utils;

import com.telneria.jeweljourney.game.widget.Cube;

public class CandyCheck {

	public static int getRandomColor(Cube cube) { return 0; }

	public static boolean hasMoving() { return false; }
}
