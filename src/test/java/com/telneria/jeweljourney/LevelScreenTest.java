/*
 * Drives the app from its start through the menu taps into a level, then checks play state, the
 * top bar's numbers, test-mode cube labels and the pause dialog. play() holds the shared tap route
 * that these tests and TimeClockTest use. digits() reads a number back from drawn images by
 * matching texture regions against one set of digit frames, and visibleButtons() counts the pause
 * dialog's shown buttons. Tests read and set static fields of G, SelectScreen and GameScreen
 * directly, so a flag a test sets must be put back.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.dialog.Dialog_Pause;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.ReadDataFromAsserts;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.LoadScreen;
import com.telneria.jeweljourney.scenes.SelectScreen;
import com.topgame.sdk.ad.LoopFullAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chapter 1 level opened from the grid, its top bar, the start dialog and pause.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {

	/** Frames from the tap on a level to play: loading, the start dialog's slides and stay. */
	static final int TO_PLAY = 180;

	/** From a fresh start (levels stored open first) to play in chapter 1's level. */
	static Phone play(int level, int... open) {
		return play(false, level, open);
	}

	/** The same, in test mode or not. */
	static Phone play(boolean test, int level, int... open) {
		Phone phone = AppStart.phone();
		SelectScreen.flag_test = test;
		// Each listed level is stored for chapter 1 with value 0 before the screens load, so the
		// grid can open it; the tests call play(1) with none listed.
		for (int l : open) {
			GameData.putLevelData(1, l, 0);
		}
		phone.frames(AppStart.LOAD_FRAMES);
		// This tap opens the chapter map, as StartMenuTest.playOpensTheChapterMap shows; the 20
		// frames let each screen change before the next tap.
		phone.tap(240, 450);
		phone.frames(20);
		phone.tap(118, 150);
		phone.frames(20);
		// Grid of four columns 110 px apart from x 75, rows 125 px apart from y 245: level 11
		// gives (10 % 4, 10 / 4) = (2, 2), so x 295, y 495.
		phone.tap(75 + 110 * ((level - 1) % 4), 245 + 125 * ((level - 1) / 4));
		phone.frames(TO_PLAY);
		return phone;
	}

	/** The number drawn under actor with frames (frames by place), digit images in drawing order. */
	static String digits(Actor actor, TextureRegion[] frames) {
		StringBuilder sb = new StringBuilder();
		// An image counts only if its drawable is a texture region; it matches a frame when
		// texture and region x and y agree, every matching index is appended, and index 10 is
		// written as a minus sign.
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
			TextureRegion region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
			for (int i = 0; i < frames.length; i++) {
				if (frames[i].getTexture() == region.getTexture() && frames[i].getRegionX() == region.getRegionX()
						&& frames[i].getRegionY() == region.getRegionY()) {
					sb.append(i == 10 ? "-" : String.valueOf(i));
				}
			}
		}
		// Children come after the actor itself and in child order, so frames 1, 10, 1 read "1-1";
		// actors matching no frame add nothing.
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				sb.append(digits(child, frames));
			}
		}
		return sb.toString();
	}

	static int visibleButtons() {
		int n = 0;
		for (Image img : Dialog_Pause.imgList) {
			n += img.isVisible() ? 1 : 0;
		}
		return n;
	}

	@Test
	public void levelOneShowsItsTopBarAndStartsPlay() {
		Phone phone = play(1);
		assertEquals(1, G.GAME_STATE);
		assertTrue(G.flag_game_enable && G.FLAG_TOUCH_SWAP_EN);
		assertTrue(phone.screen().contains("Image titlenewmove"));
		// Each frame set is read on its own because digits() only matches the set it is given; the
		// moves figure comes from the level data rather than being fixed here.
		int moves = ReadDataFromAsserts.getLevelSettingData("data/setlevel_chp1.tex", 1, 8).get(0);
		assertEquals("1-1", digits(GameScreen.gp_bg, Frames2.frames_num2));
		assertEquals("0", digits(GameScreen.gp_bg, Frames2.frames_num4));
		assertEquals(String.valueOf(moves), digits(GameScreen.gp_bg, Frames2.frames_num8));
		assertEquals(String.valueOf(G.USER_SCORES_TARGET), digits(GameScreen.gp_bg, Frames2.frames_num6));
	}

	@Test
	public void colourFruitAndTimeLevelsShowTheirTargets() {
		Phone phone = play(2, 2);
		assertTrue(phone.screen().contains("candy0"));
		phone = play(11, 11);
		assertTrue(phone.screen().contains("fruit0"));
		phone = play(3, 3);
		assertTrue(phone.screen().contains("Image titlenewtime"));
	}

	@Test
	public void testModeNumbersTheCubesInTheTrueTypeFont() {
		// Both static flags are reset in finally so a failed start cannot leave test mode on for
		// later tests.
		G.flag_with_number = true;
		try {
			play(true, 1);
		} finally {
			G.flag_with_number = false;
			SelectScreen.flag_test = false;
		}
		int labels = 0;
		for (Actor actor : GameScreen.gp_ani.getChildren()) {
			labels += actor instanceof Label ? 1 : 0;
		}
		// One label per cube: 81 labels, the last added reading 80, which fits numbering from 0.
		assertEquals(81, labels);
		assertEquals("80", ((Label) GameScreen.gp_ani.getChildren().peek()).getText().toString());
	}

	@Test
	public void pauseShowsItsButtonsOneByOneAndResumes() {
		Phone phone = play(1);
		phone.tap(426, 129);
		int shown = 0;
		// Over 60 single frames the shown count may rise by at most one per frame, proving the
		// buttons appear one at a time until all 3 show.
		for (int i = 0; i < 60; i++) {
			phone.frames(1);
			assertTrue(visibleButtons() == shown || visibleButtons() == shown + 1);
			shown = visibleButtons();
		}
		assertEquals(3, shown);
		assertEquals(0, G.GAME_STATE);
		// Opening pause shows exactly one interstitial ad.
		assertEquals(1, LoopFullAd.getShownCount());
		phone.tap(240, 311);
		phone.frames(20);
		assertEquals(1, G.GAME_STATE);
		assertFalse(GameScreen.gp_paused.isVisible());
		// Back toggles pause: 40 frames are enough for it to pause, and the second back resumes
		// within 5.
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(40);
		assertTrue(G.GAME_STATE == 0 && GameScreen.gp_paused.isVisible());
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(5);
		assertEquals(1, G.GAME_STATE);
	}

	@Test
	public void pauseTogglesRetryAndMenu() {
		Phone phone = play(1);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(40);
		// These taps act without frames between them, so sound and music are already off for the
		// next two asserts.
		phone.tap(183, 568);
		phone.tap(307, 568);
		assertFalse(G.EN_SOUND || G.EN_MUSIC);
		assertFalse(LoadScreen.am_music.get("msc/bg.ogg", Music.class).isPlaying());
		// After the full TO_PLAY wait the same level is on screen again and in play.
		phone.tap(240, 398);
		phone.frames(TO_PLAY);
		assertTrue(phone.screen().startsWith("screen ScreenLevel_1"));
		assertEquals(1, G.GAME_STATE);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(40);
		// This tap leaves the level for the chapter map.
		phone.tap(240, 481);
		phone.frames(60);
		assertTrue(phone.screen().startsWith("screen CharpterScreen_Scroll"));
	}
}
