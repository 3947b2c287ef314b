package com.telneria.jeweljourney.game.fall;

public class FallUtils2 {

	public static boolean hasFallPossible() { return false; }

	public static boolean hasMoving() { return false; }

	public static boolean hasBooming() { return false; }

	public static boolean hasSpecialBooming() { return false; }
}
