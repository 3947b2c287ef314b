package com.telneria.jeweljourney.game.utils;

public class GameTask {

	public static void make2() { }
}
