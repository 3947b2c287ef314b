package com.telneria.jeweljourney.game.action;

import com.telneria.jeweljourney.game.widget.Candy;

public class SwapCandy {

	public static void make(Candy a, Candy b) { }
}
