package com.telneria.jeweljourney;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.google.android.gms.games.Games;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.CharpterScreen_Scroll;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.LoadScreen;
import com.telneria.jeweljourney.scenes.SelectScreen;
import com.topgame.sdk.ad.LoopFullAd;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Starts the app on the Phone as a new process does: the statics the screens, the sign-in helper
 * and the stand-ins keep are put back first (all tests share one sandbox), saved data stays.
 */
public final class AppStart {

	/** Frames the loading screen needs to load the music and the menu atlas. */
	public static final int LOAD_FRAMES = 300;

	private AppStart() {
	}

	public static Phone phone() {
		Phone.reset();
		G.Reset();
		G.name_screen = "";
		G.GAMECHP = G.GAMELEVEL = 1;
		G.percentY = 0;
		G.EN_SOUND = G.EN_MUSIC = true;
		G.flag_game_2_menu = G.flag_game_2_next = G.flag_game_2_retry = false;
		G.flag_has_native = G.flag_has_popAd = false;
		G.Times_Paused = G.Times_Win_Fail = G.PASSED_LEVELS = 0;
		SelectScreen.clear();
		SelectScreen.FLAG_JUMP = CharpterScreen_Scroll.FLAG_JUMP = GameScreen.FLAG_JUMP = false;
		LoadScreen.am1 = new AssetManager();
		LoadScreen.am2 = new AssetManager();
		LoadScreen.am_music = new AssetManager();
		set(GameHelperApi.class, "mHelper", null);
		set(GameHelperApi.class, "mActivity", null);
		for (String f : new String[] {"lastAllScore", "lastAllScore001", "lastAllScore002", "lastAllScore003"}) {
			set(GameHelperApi.class, f, 0L);
		}
		((Map<?, ?>) get(Games.Leaderboards.class, "sBestScores")).clear();
		set(LoopFullAd.class, "sLoaded", false);
		set(LoopFullAd.class, "sShownCount", 0);
		Phone phone = new Phone();
		GameData.pref = Gdx.app.getPreferences("jewels");
		return phone;
	}

	/** A fresh start up to the start menu. */
	public static Phone toStartMenu() {
		Phone phone = phone();
		phone.frames(LOAD_FRAMES);
		return phone;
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
