/*
 * Opens chapter 1's level grid through the start menu and the map, after storing chosen per-level
 * values with GameData, and checks the grid through the screen dump. The stored values show as
 * icons: 1 to 3 give star icons, 4 gives a lock, and a stored 0 gives "new" where a fresh level 1
 * shows icon0. Other tests check the page arrows, the page dots, the screens a tap on an open icon
 * passes through, and the unlocked count sent to the leaderboard after sign-in. EndTest also uses
 * count() from here.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.google.android.gms.games.Games;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.LoadScreen;
import com.telneria.jeweljourney.scenes.SelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter 1's level grid (icons at stage x 75 + 110 column, y 555 - 125 row;
 * arrows at y 90), its pages, its locks, opening a level and the count sent to the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelGridTest {

	/** A fresh start with chapter 1's levels stored as given (level, value pairs), then its grid. */
	static Phone grid(int... stored) {
		Phone phone = AppStart.phone();
		// Values are taken as level, value pairs, so an odd count runs past the end of the array.
		for (int i = 0; i < stored.length; i += 2) {
			GameData.putLevelData(1, stored[i], stored[i + 1]);
		}
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(60);
		// The map's chapter 1 square opens the grid, and the 10 frames let it show.
		AppStart.tapOn(phone, "fang1");
		phone.frames(10);
		return phone;
	}

	static int count(String screen, String what) {
		return screen.split(what, -1).length - 1;
	}

	static String dots(Phone phone) {
		String screen = phone.screen();
		// The cut runs from the first page-dot image to the PageDot entry, and it throws if either
		// one is missing from the dump.
		return screen.substring(screen.indexOf("Image icpoint"), screen.indexOf("PageDot"));
	}

	@Test
	public void freshGridHasLevelOneOpenAndTheRestLocked() {
		Phone phone = grid();
		String screen = phone.screen();
		assertEquals(1, count(screen, " icon0 "));
		assertEquals(47, count(screen, " icon4 "));
		// A group at 0,0,0,0 followed directly by an image appears once per open level in these
		// tests: 1 here and 5 below.
		assertEquals(1, count(screen, "    Group 0,0,0,0\n      Image "));
		// The screen name has already changed on the key event itself, with no frames run before
		// the check.
		phone.key(KeyEvent.KEYCODE_BACK);
		assertEquals("CharpterScreen_Scroll", G.name_screen);
	}

	@Test
	public void storedValuesShowStarsAndNew() {
		String screen = grid(2, 1, 3, 2, 4, 3, 5, 0).screen();
		for (String icon : new String[] {" icon1 ", " icon2 ", " icon3 ", " new "}) {
			assertEquals(icon, 1, count(screen, icon));
		}
		assertEquals(5, count(screen, "    Group 0,0,0,0\n      Image "));
	}

	@Test
	public void arrowsPageWithinTheThreePagesAndTheDotsFollow() {
		Phone phone = grid();
		String first = dots(phone);
		// On page 0 the left arrow stays on page 0.
		phone.tap(120, 710);
		phone.frames(30);
		assertEquals(0, SelectScreen.CURRENT_PAGE);
		for (int page = 1; page <= 3; page++) {
			phone.tap(360, 710);
			phone.frames(30);
			// Three right taps give pages 1, 2 and 2, so paging stops at the third page.
			assertEquals(Math.min(page, 2), SelectScreen.CURRENT_PAGE);
		}
		String last = dots(phone);
		assertTrue(first.indexOf("icpoint1") < first.indexOf("icpoint2"));
		assertTrue(last.lastIndexOf("icpoint1") > last.lastIndexOf("icpoint2"));
		// On the last page the icon0 group sits at -960, which is two widths of the 480-wide stage
		// to the left.
		assertTrue(phone.screen().contains("  Group -960,0,1,1\n    Image icon0 "));
	}

	@Test
	public void onlyOpenLevelsLoadTheirLevelScreen() {
		Phone phone = grid();
		// This tap is on column 1 of the first row, level 2, which is locked on a fresh grid, so
		// the grid stays.
		phone.tap(185, 245);
		phone.frames(30);
		assertEquals("SelectScreen", G.name_screen);
		// This is column 0, the open level 1. The button sound starts on the tap, before any frame
		// runs.
		phone.tap(75, 245);
		assertTrue(LoadScreen.am_music.get("msc/button_down.ogg", Music.class).isPlaying());
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			phone.frames(1);
			String name = ((Game) Gdx.app.getApplicationListener()).getScreen().getClass().getSimpleName();
			if (!shown.contains(name)) {
				shown.add(name);
			}
		}
		// Each screen is recorded the first time it appears, so this gives the order of screens
		// over 60 frames.
		assertEquals("[SelectScreen, LoadScreen2, ScreenLevel_1]", shown.toString());
		assertTrue(LoadScreen.am2.isLoaded("pack/game.pack"));
	}

	@Test
	public void theUnlockedCountGoesToTheLeaderboardOnlyWhenHigher() {
		Phone phone = AppStart.phone();
		GameHelperApi.beginUserInitiatedSignIn();
		for (int level = 1; level <= 3; level++) {
			GameData.putLevelData(1, level, 0);
		}
		GameData.putLevelData(2, 1, 0);
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(60);
		AppStart.tapOn(phone, "fang1");
		phone.frames(10);
		// Three levels of chapter 1 and the first level of chapter 2 are open, so the signed-in
		// grid sends 4.
		assertEquals(Long.valueOf(4), Games.Leaderboards.getScore(GameHelperApiTest.BOARD));
		GameData.putLevelData(2, 1, 4);
		// Two levels are locked again, so the count on reopening is lower, and the board keeps 4.
		GameData.putLevelData(1, 3, 4);
		phone.key(KeyEvent.KEYCODE_BACK);
		AppStart.tapOn(phone, "fang1");
		phone.frames(10);
		assertEquals("SelectScreen", G.name_screen);
		assertEquals(Long.valueOf(4), Games.Leaderboards.getScore(GameHelperApiTest.BOARD));
	}
}
