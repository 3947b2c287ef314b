package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.dialog.Dialog_Fail;
import com.telneria.jeweljourney.game.dialog.Dialog_Success;
import com.telneria.jeweljourney.game.dialog.Dialog_Video;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.GameTask;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.game.widget.StarRate;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;
import com.telneria.jeweljourney.scenes.SelectScreen;
import com.topgame.sdk.ad.LoopFullAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The end of a level from the app's start. A win raises the level's counts to their
 * targets (the score one short) and makes one real swap (68 onto 77: 76 77 78 in a line); the
 * program's own turn decides the end.
 */
@RunWith(RobolectricTestRunner.class)
public class EndTest {

	/** Paints the board without lines (colour (row + 2 col) % 4) and 76, 78 and 68 in colour 0. */
	static void lineToMake() {
		for (int i = 0; i < 81; i++) {
			if (Board.candy(i) != null) {
				Board.paint(i, (Board.cube(i).row + 2 * Board.cube(i).col) % 4, 0);
			}
		}
		for (int i : new int[] {76, 78, 68}) {
			Board.paint(i, 0, 0);
		}
	}

	/** Wins with the moves given left before the swap (1: no move bonus), up to the dialog's buttons. */
	static void win(Phone phone, int moves) {
		G.USER_SCORES = Math.max(0, G.USER_SCORES_TARGET - 1);
		for (int i = 0; i < G.USER_CANDY_TARGET.size(); i++) {
			G.USER_CANDY.set(i, G.USER_CANDY_TARGET.get(i));
		}
		for (int i = 0; i < G.USER_FRUIT_TARGET.size(); i++) {
			G.USER_FRUIT.set(i, G.USER_FRUIT_TARGET.get(i));
		}
		G.USER_BRICK = G.USER_BRICK_TARGET;
		G.USER_SNOW = G.USER_SNOW_TARGET;
		G.USER_SPECIAL = G.USER_SPECIAL_TARGET;
		G.USER_MOVE_TIME = moves;
		lineToMake();
		swap(phone);
		end(phone);
	}

	/** A finger drags the candy of cube 68 down onto 77. */
	static void swap(Phone phone) {
		Gpoint p = Board.cube(68).getPosition();
		Gpoint q = Board.cube(77).getPosition();
		phone.drag(p.x, Phone.HEIGHT - p.y, q.x, Phone.HEIGHT - q.y);
	}

	/** Runs the turn to its end state and the dialog's slide and buttons. */
	static void end(Phone phone) {
		for (int i = 0; i < 3000 && G.GAME_STATE != 0; i++) {
			phone.frames(1);
		}
		phone.frames(90);
	}

	/** Taps a region and runs frames until play or the chapter map. */
	static void tapTo(Phone phone, String region) {
		AppStart.tapOn(phone, region);
		for (int i = 0; i < 400 && !(G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN) && !screenName().startsWith("Charpter"); i++) {
			phone.frames(1);
		}
		phone.frames(5);
	}

	static String screenName() {
		return MyGame.game.getScreen().getClass().getSimpleName();
	}

	static int count(Phone phone, String what) {
		return LevelGridTest.count(phone.screen(), what);
	}

	static Actor dialog(Class<?> type) {
		for (Actor actor : GameScreen.stageX.getActors()) {
			if (type.isInstance(actor)) {
				return actor;
			}
		}
		return null;
	}

	@Test
	public void aWinRunsTheBonusShowsScoreBestAndStarsAndStoresThem() {
		Phone phone = new Board(1).phone;
		GameData.putLevelScore_Best(1, 1, 100);
		G.USER_SCORES = G.USER_SCORES_TARGET - 1;
		lineToMake();
		swap(phone);
		boolean bonus = false;
		for (int i = 0; i < 3000 && G.GAME_STATE != 0; i++) {
			phone.frames(1);
			bonus |= G.FLAG_MOVE_BONUS;
		}
		phone.frames(90);
		assertTrue(bonus);
		int stars = StarRate.getStarrateMe();
		assertTrue(stars >= 1);
		assertEquals(0, dialog(Dialog_Success.class).getX(), 0.01);
		// the best before this win, then this score; the new best is stored
		assertEquals("100" + G.USER_SCORES, LevelScreenTest.digits(dialog(Dialog_Success.class), Frames2.frames_num1));
		assertEquals(G.USER_SCORES, GameData.getLevelScore_Best(1, 1));
		assertEquals(stars, count(phone, "Image starbig"));
		assertEquals(3, count(phone, "Image next ") + count(phone, "Image menu ") + count(phone, "Image retry "));
		assertEquals(stars, GameData.getLevelData(1, 1, 4));
		assertEquals(0, GameData.getLevelData(1, 2, 4));
		assertEquals(0, GameData.getLevelData(1, 3, 4));
		assertEquals(4, GameData.getLevelData(1, 4, 4));
		assertEquals(1, LoopFullAd.getShownCount());
		assertEquals(G.USER_SCORES, GameData.getAllScore());
		assertTrue(ShadowLog.getLogsForTag("TopGame").stream().anyMatch(l -> l.msg.equals("SubmitScore:" + G.USER_SCORES)));
	}

	@Test
	public void retryPlaysAnewNextOpensTheNextLevelAndMenuShowsTheMap() {
		Phone phone = new Board(1).phone;
		win(phone, 1);
		tapTo(phone, "retry");
		assertEquals("ScreenLevel_1", screenName());
		assertEquals(0, G.USER_SCORES);
		assertEquals(27, G.USER_MOVE_TIME);
		win(phone, 1);
		tapTo(phone, "next");
		assertEquals("ScreenLevel_2", screenName());
		assertEquals(2, G.GAMELEVEL);
		assertEquals(1, G.GAME_STATE);
		win(phone, 1);
		tapTo(phone, "menu");
		assertEquals("CharpterScreen_Scroll", screenName());
		AppStart.tapOn(phone, "fang1");
		phone.frames(20);
		// levels 1 and 2 show their stars, 3 and 4 are open
		assertEquals(2, count(phone, " icon1 ") + count(phone, " icon2 ") + count(phone, " icon3 "));
		assertEquals(2, count(phone, " icon0 "));
		assertEquals(44, count(phone, " icon4 "));
	}

	@Test
	public void everyFourthPassAsksForARatingUntilRatedAndLaterWaitsADay() {
		// a win's full ad keeps the rate dialog away (GameScreen state 3): a build without ads
		G.flag_with_ad = false;
		try {
			Phone phone = new Board(1).phone;
			int[] passed = {3, 7, 11, 15};
			boolean[] asked = {true, false, true, false};
			for (int k = 0; k < 4; k++) {
				if (k > 0) {
					tapTo(phone, "retry");
				}
				G.PASSED_LEVELS = passed[k];
				win(phone, 1);
				phone.frames(30);
				assertEquals("pass " + (k + 1) * 4, asked[k], phone.screen().contains("Image dialograte"));
				if (k == 0) {
					AppStart.tapOn(phone, "xxlater");
					phone.frames(30);
					assertFalse(phone.screen().contains("Image dialograte"));
				} else if (k == 1) {
					// the last day stored is another day
					GameData.pref.putInteger(GameData.LAST_DATA, GameData.getNowData() % 28 + 1);
					GameData.pref.flush();
				} else if (k == 2) {
					AppStart.tapOn(phone, "xxrate");
					phone.frames(30);
					Intent store = shadowOf(phone.activity).getNextStartedActivity();
					assertEquals(Intent.ACTION_VIEW, store.getAction());
					assertEquals("market://details?id=" + phone.activity.getPackageName(), store.getDataString());
				}
			}
		} finally {
			G.flag_with_ad = true;
		}
	}

	@Test
	public void aFailShowsMenuAndRetryAndTheVideoGivesMoreTime() {
		// level 3 is a 60-second level; the test ticks its clock
		Phone phone = new Board(3).phone;
		GameTask.clock.cancel();
		for (int fail = 1; fail <= 3; fail++) {
			while (G.USER_MOVE_TIME > 0) {
				GameTask.tick();
			}
			end(phone);
			assertTrue(phone.screen().contains("Image dialogfail"));
			if (fail == 1) {
				assertEquals("0", LevelScreenTest.digits(dialog(Dialog_Fail.class), Frames2.frames_num9));
				assertEquals(2, count(phone, "Image menu ") + count(phone, "Image retry "));
				assertEquals(1, LoopFullAd.getShownCount());
				tapTo(phone, "retry");
				assertEquals("ScreenLevel_3", screenName());
				assertEquals(60, G.USER_MOVE_TIME);
				continue;
			}
			// what update() shows on every third fail when Api.isV() answers true
			dialog(Dialog_Fail.class).remove();
			Dialog_Video.make();
			phone.frames(30);
			if (fail == 2) {
				AppStart.tapOn(phone, "btnfree");
				phone.frames(5);
				assertTrue(ShadowLog.getLogsForTag("TopGame").stream().anyMatch(l -> l.msg.equals("pv")));
				assertEquals(1, G.GAME_STATE);
				assertEquals(String.valueOf(Dialog_Video.EXTRA_SECONDS), LevelScreenTest.digits(GameScreen.gp_bg, Frames2.frames_num8));
				assertTrue(G.FLAG_TOUCH_SWAP_EN);
			} else {
				AppStart.tapOn(phone, "xclose");
				phone.frames(60);
				assertTrue(phone.screen().contains("Image dialogfail"));
				tapTo(phone, "menu");
				assertEquals("CharpterScreen_Scroll", screenName());
			}
		}
	}

	/** Opens chapter 1 level 48 from the map: the grid's third page. */
	static void open48(Phone phone) {
		AppStart.tapOn(phone, "fang1");
		phone.frames(20);
		while (SelectScreen.CURRENT_PAGE < 2) {
			phone.tap(360, 710);
			phone.frames(30);
		}
		phone.tap(405, 620);
		for (int i = 0; i < 400 && !(G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN); i++) {
			phone.frames(1);
		}
		assertEquals("ScreenLevel_48", screenName());
	}

	@Test
	public void levelFortyEightOpensTheNextChapterOnlyWithAtMostTwoLevelsUnpassed() {
		Phone phone = AppStart.phone();
		for (int level = 1; level <= 48; level++) {
			GameData.putLevelData(1, level, level < 45 ? 1 : 0);
		}
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(20);
		open48(phone);
		// 45, 46 and 47 unpassed: chapter 2 stays locked and next goes to the map
		win(phone, 1);
		assertEquals(4, GameData.getLevelData(2, 1, 4));
		tapTo(phone, "next");
		assertEquals("CharpterScreen_Scroll", screenName());
		assertEquals(6, count(phone, " chplock "));
		// 45 passed meanwhile: two unpassed
		GameData.putLevelData(1, 45, 1);
		open48(phone);
		win(phone, 1);
		assertEquals(0, GameData.getLevelData(2, 1, 4));
		assertEquals(0, GameData.getLevelData(2, 2, 4));
		tapTo(phone, "menu");
		assertEquals(5, count(phone, " chplock "));
		AppStart.tapOn(phone, "fang2");
		phone.frames(20);
		assertEquals(2, G.GAMECHP);
		assertEquals(2, count(phone, " icon0 "));
	}

	@Test
	public void successOpensTheNextTwoLevelsAndKeepsTheBestStars() {
		AppStart.phone();
		G.GAME_STATE = 3;
		int[][] cases = {
			// chapter, level, bar (per mille), then the values stored after: this level, +1, +2
			{1, 10, 650, 2, 0, 0},
			{1, 10, 350, 2, 0, 0},
			{1, 46, 950, 3, 0, 4},
			{1, 47, 100, 0, 0, 4}};
		for (int[] c : cases) {
			G.GAMECHP = c[0];
			G.GAMELEVEL = c[1];
			G.userprog = c[2] / 1000f;
			GameData.setLevelDataOnSuccess();
			for (int k = 0; k < 3; k++) {
				assertEquals(c[1] + "+" + k, c[3 + k], GameData.getLevelData(c[0], c[1] + k, 4));
			}
		}
		// chapter 1 passed but for two levels: level 1 of chapter 2 opens on a win
		for (int level = 1; level <= 48; level++) {
			GameData.putLevelData(1, level, level <= 2 ? 0 : 1);
		}
		G.GAMELEVEL = 10;
		GameData.setLevelDataOnSuccess();
		assertEquals(0, GameData.getLevelData(2, 1, 4));
		assertEquals(4, GameData.getLevelData(2, 2, 4));
		// only in the win state
		G.GAME_STATE = 0;
		G.GAMECHP = 3;
		GameData.setLevelDataOnSuccess();
		assertEquals(4, GameData.getLevelData(3, 10, 4));
	}

	@Test
	public void theBarFollowsTheScoreInThreeStepsAndGivesTheStars() {
		AppStart.phone();
		G.USER_SCORES_TARGET = 1000;
		// the target fills the first third of the bar, 3.4 times it two thirds, 8.2 times it all
		int[] scores = {900, 1000, 3000, 4000, 9000, 20000};
		float[] bars = {0.2727f, 0.303f, 0.55f, 0.675f, 0.95f, 1.49f};
		int[] stars = {0, 1, 1, 2, 3, 3};
		for (int i = 0; i < scores.length; i++) {
			G.USER_SCORES = scores[i];
			G.userprog = StarRate.getUserProg_ByScore();
			assertEquals(bars[i], G.userprog, 0.001f);
			assertEquals(stars[i], StarRate.getStarrateMe());
		}
	}
}
