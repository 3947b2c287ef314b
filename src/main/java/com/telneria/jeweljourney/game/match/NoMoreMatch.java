package com.telneria.jeweljourney.game.match;

public class NoMoreMatch {

	public static int TIMES = 0;

	public static boolean check() { return true; }

	public static boolean checkForDone() { return false; }

	public static boolean checkForKing() { return false; }

	public static boolean checkForSpecial() { return false; }

	public static void makeNoMoreMatch() { }
}
