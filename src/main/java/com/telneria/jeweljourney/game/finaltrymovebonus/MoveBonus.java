package com.telneria.jeweljourney.game.finaltrymovebonus;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.widget.Candy;

public class MoveBonus {

	public static int TIMES1 = 0;
	public static ArrayList<Candy> MoveBonusCandyList = new ArrayList<Candy>();

	public static void dodo() { }
}
