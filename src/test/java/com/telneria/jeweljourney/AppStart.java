package com.telneria.jeweljourney;

import com.google.android.gms.games.Games;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.SelectScreen;
import com.topgame.sdk.ad.LoopFullAd;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app on the Phone as a new process does: besides the game's statics that Phone.reset
 * puts back, those of the sign-in helper and the Play Games and ad stand-ins (all tests share one
 * sandbox); saved data stays.
 */
public final class AppStart {

	/** Frames the loading screen needs to load the music and the menu atlas. */
	public static final int LOAD_FRAMES = 300;

	private AppStart() {
	}

	public static Phone phone() {
		Phone.reset();
		G.flag_has_native = G.flag_has_popAd = false;
		SelectScreen.clear();
		set(GameHelperApi.class, "mHelper", null);
		set(GameHelperApi.class, "mActivity", null);
		for (String f : new String[] {"lastAllScore", "lastAllScore001", "lastAllScore002", "lastAllScore003"}) {
			set(GameHelperApi.class, f, 0L);
		}
		((Map<?, ?>) get(Games.Leaderboards.class, "sBestScores")).clear();
		set(LoopFullAd.class, "sLoaded", false);
		set(LoopFullAd.class, "sShownCount", 0);
		return new Phone();
	}

	/** A fresh start up to the start menu. */
	public static Phone toStartMenu() {
		Phone phone = phone();
		phone.frames(LOAD_FRAMES);
		return phone;
	}

	/** Taps the middle of the first image of region on screen (the dump's stage bounds, y up). */
	public static void tapOn(Phone phone, String region) {
		Matcher m = Pattern.compile("Image " + region + " (-?\\d+),(-?\\d+),(\\d+),(\\d+)").matcher(phone.screen());
		if (!m.find()) {
			throw new AssertionError("no " + region + " on screen");
		}
		float x = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(3)) / 2f;
		float y = Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(4)) / 2f;
		phone.tap(x, Phone.HEIGHT - y);
	}

	static Object get(Class<?> type, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void set(Class<?> type, String name, Object value) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
