package com.telneria.jeweljourney.game.finaltrymovebonus;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.widget.Candy;

public class FinalTry {

	public static int TIMES1 = 0;
	public static ArrayList<Candy> FinalTryCandyList = new ArrayList<Candy>();

	public static void dodo() { }

	public static boolean hasFinalTry() { return false; }
}
