package com.telneria.jeweljourney.game.dialog;

public class Dialog_Start {

	public static void make() { }
}
