package com.telneria.jeweljourney.game.set;

public class GameSet_WenXiang {

	public static void set_chp6() { }

	public static void set_chp7() { }
}
