package com.telneria.jeweljourney.game.dialog;

public class Dialog_Video {

	public static void make() { }
}
