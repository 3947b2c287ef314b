/*
 * Names four .pack files and one .npk file as plain, reassignable strings.
 */
package com.telneria.jeweljourney.game.res;

public class Pk
{
	public static String start = "start.pack";
	public static String notgame = "notgame.pack";
	public static String game = "game.pack";
	public static String num = "num.pack";
	
	public static String notgamepng = "notgame.npk";
}
