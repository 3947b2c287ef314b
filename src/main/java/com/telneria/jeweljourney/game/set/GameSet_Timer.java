package com.telneria.jeweljourney.game.set;

public class GameSet_Timer {

	public static void set_chp6() { }

	public static void set_chp7() { }
}
