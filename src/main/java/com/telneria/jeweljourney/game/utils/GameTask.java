package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.utils.Timer;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.music.GameMusic;

/**
 * The game's one-second clock. libGDX's Timer posts each run to the render thread, so it runs
 * between frames and stops while the app is paused.
 */
public class GameTask {

	/** Seconds left from which the time warning plays. */
	public static final int WARNING_SECONDS = 5;

	/** The running clock, a task of the app that started it. */
	public static Timer.Task clock;

	public static void make2() {
		clock = Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				tick();
			}
		}, 1, 1);
	}

	/**
	 * One second: while a time level is in play it counts G.USER_MOVE_TIME down and shows it,
	 * warns in the last seconds, and at 0 raises G.FLAG_TIME_OVER and has update() check the
	 * board, which settles it and checks the end.
	 */
	public static void tick() {
		if (G.FLAG_MODE_MOVE_TIME != 1 || G.GAME_STATE != 1 || G.USER_MOVE_TIME <= 0) {
			return;
		}
		G.USER_MOVE_TIME--;
		G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
		if (G.USER_MOVE_TIME == 0) {
			GameMusic.stopWarningTime();
			G.FLAG_TIME_OVER = true;
			if (G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0) {
				G.FLAG_CRUSH_CHECK_EN = 1;
			}
		} else if (G.USER_MOVE_TIME <= WARNING_SECONDS) {
			GameMusic.play(GameMusic.WARNING_TIME);
		}
	}
}
