package com.telneria.jeweljourney.game.fall;

public class FallCheck_BeUsed {

	public static void makeFall() { }
}
