/*
 * Starts the app on its start menu through AppStart.toStartMenu and checks each menu button by
 * tapping screen pixels, then reading what follows: the screen dump, the music assets, the intents
 * the activity starts, the sign-in state, the log and the exit dialog. playing() looks a track up
 * in LoadScreen's music asset manager. The sound and music test calls toStartMenu a second time,
 * and the choices must still hold after it.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.audio.Music;
import com.google.android.gms.games.Games;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.LoadScreen;
import com.topgame.sdk.ad.LoopFullAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app from its start to the start menu and each of the menu's buttons (taps are in
 * screen pixels, y down; the menu's buttons sit at stage y 160, screen y 640).
 */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

	static boolean playing(String file) {
		// libGDX's AssetManager.get throws when the file is not loaded, so a missing track fails
		// the test instead of reading as silent.
		return LoadScreen.am_music.get("msc/" + file, Music.class).isPlaying();
	}

	@Test
	public void startsOnTheMenuWithBannerAndInterstitial() {
		Phone phone = AppStart.toStartMenu();
		String screen = phone.screen();
		assertEquals("StartScreen", G.name_screen);
		// Each name must have a space on both sides, so one region name cannot match inside a
		// longer one.
		for (String region : new String[] {"startbgnew", "play", "rate", "charts", "sound01", "music01", "tip2"}) {
			assertTrue(region, screen.contains(" " + region + " "));
		}
		assertTrue(playing("bg.ogg"));
		assertTrue(LoopFullAd.isLoaded());
		// The banner is taken as the last child added to the activity's content view; it must read
		// AD and sit at the bottom centre.
		ViewGroup content = phone.activity.findViewById(android.R.id.content);
		TextView banner = (TextView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("AD", banner.getText().toString());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void playOpensTheChapterMap() {
		Phone phone = AppStart.toStartMenu();
		phone.tap(240, 450);
		phone.frames(20);
		assertTrue(phone.screen().startsWith("screen CharpterScreen_Scroll"));
	}

	@Test
	public void rateOpensTheStorePage() {
		Phone phone = AppStart.toStartMenu();
		// On the button row at y 640, x 400 opens the store page through a started intent.
		phone.tap(400, 640);
		phone.frames(20);
		Intent intent = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.telneria.jeweljourney", intent.getDataString());
	}

	@Test
	public void chartsSignsInThenShowsTheLeaderboard() {
		Phone phone = AppStart.toStartMenu();
		assertFalse(GameHelperApi.isSignedIn());
		// The first tap only signs in; the leaderboard intent needs a connected client, so only
		// the second tap opens it.
		phone.tap(80, 640);
		phone.frames(20);
		assertTrue(GameHelperApi.isSignedIn());
		phone.tap(80, 640);
		phone.frames(20);
		Intent intent = shadowOf(phone.activity).getNextStartedActivity();
		assertEquals(Games.Leaderboards.ACTION_SHOW_LEADERBOARD, intent.getAction());
		assertNotNull(intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void soundAndMusicChoicesSurviveARestart() {
		Phone phone = AppStart.toStartMenu();
		// The taps take effect without extra frames: sound and the menu music are off straight
		// after.
		phone.tap(190, 640);
		phone.tap(290, 640);
		assertFalse(G.EN_SOUND);
		assertFalse(playing("bg.ogg"));
		String screen = phone.screen();
		// After the taps the dump lists sound02 after sound01 and music02 after music01.
		assertTrue(screen.indexOf(" sound01 ") < screen.indexOf(" sound02 "));
		assertTrue(screen.indexOf(" music01 ") < screen.indexOf(" music02 "));

		// A second start must keep both choices off, so they are stored across the restart.
		phone = AppStart.toStartMenu();
		assertFalse(G.EN_SOUND || G.EN_MUSIC || playing("bg.ogg"));
		// With sound off the rate tap plays no click; once both are turned back on, the same tap
		// does.
		phone.tap(400, 640);
		assertFalse(playing("button_down.ogg"));
		phone.tap(190, 640);
		phone.tap(290, 640);
		assertTrue(G.EN_SOUND && G.EN_MUSIC && playing("bg.ogg"));
		phone.tap(400, 640);
		assertTrue(playing("button_down.ogg"));
	}

	@Test
	public void proButtonPulsesAndAsksWhetherProIsOffered() {
		Phone phone = AppStart.toStartMenu();
		// The log is cleared first so only lines written after the tap are read: isP must appear
		// under TopGame and ab must not.
		ShadowLog.clear();
		phone.tap(70, 45);
		phone.frames(20);
		assertTrue(ShadowLog.getLogsForTag("TopGame").stream().anyMatch(l -> l.msg.equals("isP")));
		assertFalse(ShadowLog.getLogsForTag("TopGame").stream().anyMatch(l -> l.msg.equals("ab")));
	}

	@Test
	public void backAsksWhetherToExit() {
		Phone phone = AppStart.toStartMenu();
		phone.key(KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button closes the dialog and keeps the activity running; the positive one
		// finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		phone.frames(2);
		assertFalse(dialog.isShowing() || phone.activity.isFinishing());
		phone.key(KeyEvent.KEYCODE_BACK);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		phone.frames(1);
		assertTrue(phone.activity.isFinishing());
	}

	@Test
	public void pauseResumeStopAndStartReachTheSdkAndTheSignInHelper() {
		Phone phone = AppStart.toStartMenu();
		// After a pause and resume the start screen stays current.
		phone.pauseAndResume();
		phone.frames(2);
		assertEquals("StartScreen", G.name_screen);
		GameHelperApi.beginUserInitiatedSignIn();
		// Stopping the activity signs the player out; starting it again signs back in after a
		// user-started sign-in.
		phone.activity.onStop();
		assertFalse(GameHelperApi.isSignedIn());
		phone.activity.onStart();
		assertTrue(GameHelperApi.isSignedIn());
	}
}
