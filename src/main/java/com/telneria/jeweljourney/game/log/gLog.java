package com.telneria.jeweljourney.game.log;

import com.badlogic.gdx.Gdx;

/**
 * The game's log: messages go to the libGDX application log under one tag.
 */
public class gLog {

	public static final String TAG = "JewelJourney";

	public static void error(String msg) {
		if (Gdx.app != null) {
			Gdx.app.error(TAG, msg);
		}
	}

	/**
	 * Logs the Java heap in use, with a note of where it was read.
	 */
	public static void heap(String where) {
		Runtime rt = Runtime.getRuntime();
		error(where + " heap:" + (rt.totalMemory() - rt.freeMemory()) / 1024 + "K");
	}
}
