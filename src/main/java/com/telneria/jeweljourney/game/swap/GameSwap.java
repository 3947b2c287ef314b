package com.telneria.jeweljourney.game.swap;

import com.telneria.jeweljourney.game.widget.Candy;

public class GameSwap {

	public static void swapCandyReverse(Candy a, Candy b) { }
}
