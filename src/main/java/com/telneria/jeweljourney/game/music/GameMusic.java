package com.telneria.jeweljourney.game.music;

public class GameMusic {

	public static void play(int id) { }

	public static void playSound(int id) { }

	public static void BgMusicPlayStop() { }

	public static void stopWarningTime() { }
}
