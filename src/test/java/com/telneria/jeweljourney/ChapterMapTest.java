/*
 * Starts the app, goes from the start menu's Play button to the scrolling chapter map, and reads
 * the map back through the screen dump and the live stage. Tests that need stored progress write
 * it with GameData between AppStart.phone() and the load frames, then tap Play themselves. map()
 * does the same from a fresh start. scrollY() reads the scroll pane from whatever stage currently
 * takes input, so it must be called while the map is showing. line() and count() pick regions out
 * of the dump text.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scrolling chapter map: its locks, pulse and hint, and the back keys that leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterMapTest {

	/** A fresh start, then Play. */
	static Phone map() {
		// The tap at 240,450 is the start menu's Play, and the 60 frames let the map build and
		// settle.
		Phone phone = AppStart.toStartMenu();
		phone.tap(240, 450);
		phone.frames(60);
		return phone;
	}

	static float scrollY() {
		// This relies on the input stage's first actor being the map's ScrollPane; on any other
		// screen the cast fails.
		return ((ScrollPane) ((Stage) Gdx.input.getInputProcessor()).getActors().first()).getScrollPercentY();
	}

	/** The dump line of region's first image: its place and size. */
	static String line(String screen, String region) {
		// The spaces on both sides stop a name matching inside a longer one. A region missing from
		// the dump gives -1 here, and substring then throws.
		int at = screen.indexOf(" " + region + " ");
		return screen.substring(at, screen.indexOf('\n', at));
	}

	static int count(String screen, String what) {
		// The split limit of -1 keeps trailing empty pieces, so a match at the very end still
		// counts. For example, "ab ab" splits on "ab" into three pieces, which gives 2.
		return screen.split(what, -1).length - 1;
	}

	@Test
	public void freshInstallOpensChapterOneOnly() {
		Phone phone = map();
		String screen = phone.screen();
		assertTrue(screen.contains("Group 0,-400,480,1200"));
		for (int chp = 1; chp <= 7; chp++) {
			assertTrue(screen.contains(" fang" + chp + " "));
		}
		// All seven chapter squares are present, and six carry a lock, so only chapter 1 is open.
		assertEquals(6, count(screen, " chplock "));
		phone.frames(15);
		String later = phone.screen();
		// After 15 frames the open chapter's dump line has changed and the locked one's has not,
		// which is how the pulse shows in the dump.
		assertFalse(line(screen, "fang1").equals(line(later, "fang1")));
		assertEquals(line(screen, "fang2"), line(later, "fang2"));
		// Tapping a locked chapter leaves the map in place.
		AppStart.tapOn(phone, "fang2");
		phone.frames(10);
		assertEquals("CharpterScreen_Scroll", G.name_screen);
		AppStart.tapOn(phone, "fang1");
		phone.frames(10);
		assertEquals("SelectScreen", G.name_screen);
		assertEquals(1, G.GAMECHP);
	}

	@Test
	public void aStoredOpenChapterOpensAndTheHintFollowsTheRule() {
		Phone phone = AppStart.phone();
		GameData.putLevelData(3, 1, 0);
		for (int level : new int[] {1, 2, 3}) {
			GameData.putLevelData(1, level, 0);
		}
		GameData.putLevelData(1, 48, 2);
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(60);
		String screen = phone.screen();
		// With chapter 3's first level stored, two chapters are open, so five locks remain.
		assertEquals(5, count(screen, " chplock "));
		assertTrue(screen.contains(" tipsforscene "));
		AppStart.tapOn(phone, "fang3");
		phone.frames(10);
		assertEquals("SelectScreen", G.name_screen);
		assertEquals(3, G.GAMECHP);
	}

	@Test
	public void backLeavesAndTheScrollPlaceIsKeptOnARebuiltMap() {
		Phone phone = AppStart.phone();
		GameData.putLevelData(4, 1, 0);
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(60);
		// Dragging the finger upward scrolls the map, and the 120 frames let the fling come to
		// rest before the place is read.
		phone.drag(240, 700, 240, 500);
		phone.frames(120);
		float place = scrollY();
		assertTrue(place > 0);
		// This stage is kept so the test can check that it was emptied once the map had been
		// rebuilt.
		Stage first = (Stage) Gdx.input.getInputProcessor();
		AppStart.tapOn(phone, "fang4");
		phone.frames(10);
		assertEquals("SelectScreen", G.name_screen);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(10);
		assertEquals("CharpterScreen_Scroll", G.name_screen);
		assertEquals(place, scrollY(), 0.001f);
		// The map built again on its return; the one it replaced was disposed.
		assertEquals(0, first.getActors().size);
		phone.key(KeyEvent.KEYCODE_BACK);
		phone.frames(10);
		assertEquals("StartScreen", G.name_screen);
	}

	@Test
	public void activityBackGoesFromGridToMapToMenu() {
		Phone phone = map();
		AppStart.tapOn(phone, "fang1");
		phone.frames(10);
		// The activity's own back button takes the same route as the back key, and at the start
		// menu it does not finish the activity.
		phone.activity.onBackPressed();
		phone.frames(10);
		assertEquals("CharpterScreen_Scroll", G.name_screen);
		phone.activity.onBackPressed();
		phone.frames(10);
		assertEquals("StartScreen", G.name_screen);
		assertFalse(phone.activity.isFinishing());
	}
}
