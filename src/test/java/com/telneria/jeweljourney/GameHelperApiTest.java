/*
 * Drives the sign-in helper's static calls in the started app and reads the results back from
 * Games.Leaderboards, the shadow alert dialog and the activity's started intents. Every call posts
 * work that only runs once the main looper is idled, so each check comes after
 * ShadowLooper.idleMainLooper(). The last test switches LogUtil's debug flag off and back on, and
 * checks that only info lines are dropped.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import com.google.android.gms.games.Games;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.sdk.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-in helper's calls against the Play Games stand-in, in the started app, and LogUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHelperApiTest {

	/**
	 * This is the leaderboard id the submitted scores are read back under; LevelGridTest reads the
	 * same one.
	 */
	static final String BOARD = "YOUR_LEADERBOARD_ID";

	@Test
	public void signedOutShowsTheSignInAlertAndDropsScoresUntilSignIn() {
		Phone phone = AppStart.toStartMenu();
		GameHelperApi.onShowAchievementsRequested();
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		phone.activity.submitLevels(50);
		ShadowLooper.idleMainLooper();
		// A null score means nothing was recorded while signed out, and no activity was started
		// for the board.
		assertNull(Games.Leaderboards.getScore(BOARD));
		assertNull(shadowOf(phone.activity).getNextStartedActivity());
		// The dropped score goes through once the player has signed in.
		GameHelperApi.beginUserInitiatedSignIn();
		ShadowLooper.idleMainLooper();
		// The same 50 is submitted again after sign-in, and this time it is recorded.
		phone.activity.submitLevels(50);
		ShadowLooper.idleMainLooper();
		assertEquals(Long.valueOf(50), Games.Leaderboards.getScore(BOARD));
	}

	@Test
	public void signedInShowsBoardsAndKeepsOnlyHigherScores() {
		Phone phone = AppStart.toStartMenu();
		GameHelperApi.beginUserInitiatedSignIn();
		GameHelperApi.onShowAchievementsRequested();
		GameHelperApi.onShowLeaderboardsRequested();
		ShadowLooper.idleMainLooper();
		// Each call takes one started intent off the shadow's record, so the two asserts together
		// show that both the leaderboards and the achievements screens were started.
		assertEquals(Games.Leaderboards.ACTION_SHOW_ALL_LEADERBOARDS, shadowOf(phone.activity).getNextStartedActivity().getAction());
		assertEquals(Games.Achievements.ACTION_SHOW_ACHIEVEMENTS, shadowOf(phone.activity).getNextStartedActivity().getAction());
		GameHelperApi.submitLeaderboard2(120);
		// The lower 100 and 90 that follow 120 leave the recorded 120 in place.
		GameHelperApi.submitLeaderboard2(100);
		GameHelperApi.submitLeaderboard3ByInt(90);
		ShadowLooper.idleMainLooper();
		assertEquals(Long.valueOf(120), Games.Leaderboards.getScore(BOARD));
		GameHelperApi.signOut();
		assertTrue(!GameHelperApi.isSignedIn());
	}

	@Test
	public void logUtilLogsInfoOnlyWhileDebug() {
		// The log is cleared first so that the indices below count only this test's entries.
		ShadowLog.clear();
		// A non-string argument is logged as its text, "7". With debug off, the info line is
		// dropped but the error line is kept, which makes two entries. Debug is set back to true
		// so later tests log as usual.
		LogUtil.i(7);
		LogUtil.setDebug(false);
		LogUtil.i("hidden");
		LogUtil.e("error");
		LogUtil.setDebug(true);
		assertEquals("7", ShadowLog.getLogsForTag(LogUtil.TAG).get(0).msg);
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag(LogUtil.TAG).get(1).type);
		assertEquals(2, ShadowLog.getLogsForTag(LogUtil.TAG).size());
	}
}
