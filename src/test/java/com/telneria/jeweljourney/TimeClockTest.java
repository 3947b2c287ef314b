/*
 * Checks the one-second countdown on a timed level by cancelling the scheduled clock and calling
 * run() by hand, so each call is exactly one tick. It checks the drawn time, the warning track,
 * pause and the end of time in turn.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.GameTask;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.LoadScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The one-second clock (GameTask) on chapter 1 level 3, a 60-second level; the test stops the
 * running clock and ticks it itself.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeClockTest {

	static boolean warning() {
		return LoadScreen.am_music.get("msc/warningtime.ogg", Music.class).isPlaying();
	}

	@Test
	public void countsDownInPlayOnlyWarnsAndEndsTheTime() {
		Phone phone = LevelScreenTest.play(3, 3);
		// Cancelling first keeps the timer from adding ticks of its own.
		GameTask.clock.cancel();
		assertEquals(1, G.FLAG_MODE_MOVE_TIME);
		// 60 - 54 leaves 6, which the top bar shows after 2 frames with no warning yet; the next
		// tick, to 5, starts the warning.
		for (int i = 0; i < 54; i++) {
			GameTask.clock.run();
		}
		phone.frames(2);
		assertEquals("6", LevelScreenTest.digits(GameScreen.gp_bg, Frames2.frames_num8));
		assertFalse(warning());
		GameTask.clock.run();
		assertTrue(warning());
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(40);
		assertFalse(warning());
		// A tick while paused leaves the time at 5.
		GameTask.clock.run();
		assertEquals(5, G.USER_MOVE_TIME);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(5);
		for (int i = 0; i < 5; i++) {
			GameTask.clock.run();
		}
		// Five more ticks reach 0, end the time and ask for a crush check; the warning stops, and
		// a further tick stays at 0.
		assertEquals(0, G.USER_MOVE_TIME);
		assertTrue(G.FLAG_TIME_OVER && G.FLAG_CRUSH_CHECK_EN == 1);
		assertFalse(warning());
		GameTask.clock.run();
		assertEquals(0, G.USER_MOVE_TIME);
	}
}
