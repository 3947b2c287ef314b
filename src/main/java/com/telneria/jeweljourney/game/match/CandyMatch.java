package com.telneria.jeweljourney.game.match;

public class CandyMatch {

	public static void makeSway() { }
}
