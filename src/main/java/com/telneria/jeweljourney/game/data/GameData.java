/*
 * Stores and reads the game's saved settings and level progress in one libGDX Preferences store
 * named "jewels", with each write flushed at once. Per-level keys are built by appending the level
 * number to a per-chapter prefix, so chapters 1–7 each hold a progress value and a best score per
 * level. setLevelDataOnSuccess ties the rest together: it reads the G globals for the finished
 * chapter and level, records the StarRate value, then unlocks following levels and, once a chapter
 * qualifies, the first level of the next chapter. Every method is static and shares the single
 * pref field.
 */
package com.telneria.jeweljourney.game.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.widget.StarRate;

import java.util.Calendar;

public class GameData {

	/**
	 * Both audio flags default to true when never saved, so audio starts enabled on a fresh
	 * install.
	 */
	public final static String GAMEMUSIC = "music_key";
	public final static String GAMESOUND = "sound_key";

	/**
	 * Prefixes only; the level number is appended, e.g. chapter 2 level 5 uses "charpter2_level5"
	 * and its best score "charpter2_best_level5".
	 */
	public static final String CHP1 = "charpter1_level";
	public static final String CHP1_BEST = "charpter1_best_level";

	public static final String CHP2 = "charpter2_level";
	public static final String CHP2_BEST = "charpter2_best_level";

	public static final String CHP3 = "charpter3_level";
	public static final String CHP3_BEST = "charpter3_best_level";

	public static final String CHP4 = "charpter4_level";
	public static final String CHP4_BEST = "charpter4_best_level";

	public static final String CHP5 = "charpter5_level";
	public static final String CHP5_BEST = "charpter5_best_level";

	public static final String CHP6 = "charpter6_level";

	public static final String CHP6_BEST = "charpter6_best_level";

	public static final String CHP7 = "charpter7_level";

	public static final String CHP7_BEST = "charpter7_best_level";

	public static final String HAVE_RATEED = "havarate";

	public final static String LAST_DATA = "lastdata";



	/**
	 * Loaded once by the static block on first use of the class, so Gdx.app must already exist by
	 * then.
	 */
	public static Preferences pref = null;

	static {

		pref = Gdx.app.getPreferences("jewels");

	}


	/**
	 * Stored progress values: 4 is the default for a level never written, 0 marks a level opened
	 * but not yet rated, and any other value is the StarRate result saved on success.
	 */
	public static final int STATE_LOCKED_UN = 0;

	public static final int STATE_LOCKED = 4;


	/**
	 * Sums the best score of levels 1–48 in all seven chapters (7 × 48 = 336 reads); unplayed
	 * levels add 0, and the long total avoids int overflow in the sum across levels.
	 */
	public static long getAllScore() {
		long num = 0;
		for (int i = 1; i < 49; i++) {
			int a1 = GameData.getLevelScore_Best(1, i);
			int a2 = GameData.getLevelScore_Best(2, i);
			int a3 = GameData.getLevelScore_Best(3, i);
			int a4 = GameData.getLevelScore_Best(4, i);
			int a5 = GameData.getLevelScore_Best(5, i);
			int a6 = GameData.getLevelScore_Best(6, i);
			int a7 = GameData.getLevelScore_Best(7, i);
			num += a1 + a2 + a3 + a4 + a5 + a6 + a7;
		}
		return num;
	}

	/**
	 * Test flag under key "aa", defaulting to true when never written.
	 */
	public static boolean gettest() {
		boolean isMscEn = pref.getBoolean("aa", true);
		return isMscEn;
	}

	public static void settest(boolean yn) {
		pref.putBoolean("aa", yn);
		pref.flush();
	}

	public static boolean getMusicData() {
		boolean isMscEn = pref.getBoolean(GameData.GAMEMUSIC, true);
		return isMscEn;
	}

	public static boolean getSoundData() {
		boolean isSoundEn = pref.getBoolean(GameData.GAMESOUND, true);
		return isSoundEn;
	}

	public static void setMusicData(boolean onoff) {
		pref.putBoolean(GameData.GAMEMUSIC, onoff);
		pref.flush();
	}

	public static void setSoundData(boolean onoff) {
		pref.putBoolean(GameData.GAMESOUND, onoff);
		pref.flush();
	}

	/**
	 * Picks the chapter prefix by matching charpter against 1–7; any other chapter leaves the key
	 * empty, and the read then uses that empty key.
	 */
	public static int getLevelData(int charpter, int level, int defValue) {
		String key = "";
		if (charpter == 1) {
			key = GameData.CHP1 + level;
		}
		if (charpter == 2) {
			key = GameData.CHP2 + level;
		}
		if (charpter == 3) {
			key = GameData.CHP3 + level;
		}
		if (charpter == 4) {
			key = GameData.CHP4 + level;
		}
		if (charpter == 5) {
			key = GameData.CHP5 + level;
		}

		if (charpter == 6) {
			key = GameData.CHP6 + level;
		}

		if (charpter == 7) {
			key = GameData.CHP7 + level;
		}

		// defValue is returned only when the key was never written, which is how callers tell a
		// locked level (STATE_LOCKED) from a saved one.
		int levelData = pref.getInteger(key, defValue);

		return levelData;
	}

	/**
	 * Same key building as getLevelData but with the _BEST prefixes, and a missing score reads as
	 * 0.
	 */
	public static int getLevelScore_Best(int charpter, int level) {
		String key = "";
		if (charpter == 1) {
			key = GameData.CHP1_BEST + level;
		}
		if (charpter == 2) {
			key = GameData.CHP2_BEST + level;
		}
		if (charpter == 3) {
			key = GameData.CHP3_BEST + level;
		}
		if (charpter == 4) {
			key = GameData.CHP4_BEST + level;
		}
		if (charpter == 5) {
			key = GameData.CHP5_BEST + level;
		}

		if (charpter == 6) {
			key = GameData.CHP6_BEST + level;
		}

		if (charpter == 7) {
			key = GameData.CHP7_BEST + level;
		}

		int levelData = pref.getInteger(key, 0);

		return levelData;
	}



	/**
	 * These flags can only be set to true here; no method in this class clears them.
	 */
	public static boolean getHavarateMe() {
		String key = HAVE_RATEED;
		boolean have = pref.getBoolean(key, false);

		return have;
	}

	public static void putHavarateMe() {
		String key = HAVE_RATEED;
		pref.putBoolean(key, true);
		pref.flush();
	}

	public static boolean getLaterClicked() {
		String key = LATER;
		boolean have = pref.getBoolean(key, false);

		return have;
	}

	public static void putLaterClicked() {
		String key = LATER;
		pref.putBoolean(key, true);
		pref.flush();
	}

	public static final String LATER = "later";

	/**
	 * Defaults to today's day of month, so before putLastData has ever run it equals getNowData;
	 * only the day (1–31) is kept, so the same day in another month compares equal.
	 */
	public static int getLastData() {
		int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

		int val = pref.getInteger(LAST_DATA, date);

		return val;

	}
	
	public static int getNowData() {
		int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);		
		return date;
	}

	/**
	 * Overwrites the stored day with today's day of month.
	 */
	public static void putLastData() {
		String key = LAST_DATA;
		int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

		pref.putInteger(key, date);
		pref.flush();
	}

	/**
	 * Writes and flushes on every call, so each saved level costs one disk flush.
	 */
	public static void putLevelData(int charpter, int level, int val) {
		String key = "";
		if (charpter == 1) {
			key = GameData.CHP1 + level;
		}
		if (charpter == 2) {
			key = GameData.CHP2 + level;
		}
		if (charpter == 3) {
			key = GameData.CHP3 + level;
		}
		if (charpter == 4) {
			key = GameData.CHP4 + level;
		}

		if (charpter == 5) {
			key = GameData.CHP5 + level;
		}

		if (charpter == 6) {
			key = GameData.CHP6 + level;
		}

		if (charpter == 7) {
			key = GameData.CHP7 + level;
		}

		pref.putInteger(key, val);
		pref.flush();
	}

	public static void putLevelScore_Best(int charpter, int level, int val) {
		String key = "";
		if (charpter == 1) {
			key = GameData.CHP1_BEST + level;
		}
		if (charpter == 2) {
			key = GameData.CHP2_BEST + level;
		}
		if (charpter == 3) {
			key = GameData.CHP3_BEST + level;
		}
		if (charpter == 4) {
			key = GameData.CHP4_BEST + level;
		}
		if (charpter == 5) {
			key = GameData.CHP5_BEST + level;
		}
		if (charpter == 6) {
			key = GameData.CHP6_BEST + level;
		}

		if (charpter == 7) {
			key = GameData.CHP7_BEST + level;
		}
		pref.putInteger(key, val);
		pref.flush();
	}

	/**
	 * Counts how many of the chapter's 48 levels hold 0, i.e. opened but unrated; unwritten levels
	 * read as STATE_LOCKED and are not counted.
	 */
	public static int getThisChpZeroRate(int charpter) {
		int num = 0;
		for (int i = 0; i < 48; i++) {
			int defValue = STATE_LOCKED;
			// Chapter 1 level 1 defaults to 0 rather than locked, so it counts as opened even if
			// never saved.
			if (i == 0 && charpter == 1) {
				defValue = STATE_LOCKED_UN;
			}
			int value = GameData.getLevelData(charpter, (i + 1), defValue);
			if (value == 0) {
				num++;
			}
		}
		return num;
	}

	/**
	 * Runs only when G.GAME_STATE equals 3; otherwise nothing is read or written.
	 */
	public static void setLevelDataOnSuccess() {
		if (G.GAME_STATE == 3) {
			int stepVal = GameData.getLevelData(G.GAMECHP, G.GAMELEVEL,
					GameData.STATE_LOCKED);
			int newVal = StarRate.getStarrateMe();
			// A first completion always stores the new value; a replay stores it only when it
			// beats the saved one, so values never go down.
			if (stepVal == GameData.STATE_LOCKED) {
				GameData.putLevelData(G.GAMECHP, G.GAMELEVEL, newVal);
				gLog.error("@OnSuccess-the level set is ----->" + G.GAMELEVEL);
			} else if (newVal > stepVal) {
				GameData.putLevelData(G.GAMECHP, G.GAMELEVEL, newVal);
				gLog.error("@OnSuccess-the level set is ----->" + G.GAMELEVEL);
			}
			
			gLog.error("@OnSuccess-NewVal----->" + newVal);

			int chp = G.GAMECHP; // 章节
			int level = G.GAMELEVEL;
			int level_plus = G.GAMELEVEL;
			// Last level of a chapter: chapter 7 stops here, while chapters 1–6 move on to the
			// next chapter only if at most two of its levels are still at 0.
			if (G.GAMELEVEL == 48) {
				if (G.GAMECHP == 7) {
					// 最终完结
					return;
				} else if (G.GAMECHP == 1 || G.GAMECHP == 2 || G.GAMECHP == 3
						|| G.GAMECHP == 4 || G.GAMECHP == 5 || G.GAMECHP == 6) {
					int zeroRates = GameData.getThisChpZeroRate(G.GAMECHP);
					// If more than two are at 0, chp, level and level_plus stay at this chapter's
					// level 48, which was just rated, so the unlock steps below change nothing.
					if (zeroRates <= 2) {
						level = 1;
						level_plus = 2;
						chp++;
					}
				}
			} else if (G.GAMELEVEL < 48) {
				// Opens the next two levels, e.g. finishing level 10 gives level 11 and level_plus
				// 12.
				level++;
				level_plus = level + 1;
				// At level 47, level becomes 48 and level_plus 49 is pulled back to 48, so only
				// level 48 is opened.
				if (level_plus >= 48) {
					level_plus = level;
				}
			}

			int stepValGot2 = GameData.getLevelData(chp, level,
					GameData.STATE_LOCKED);
			// Only locked levels are set to 0, so a level that already has a rating keeps it.
			if (stepValGot2 == GameData.STATE_LOCKED) {
				GameData.putLevelData(chp, level, GameData.STATE_LOCKED_UN);
				gLog.error("@OnSuccess-the level set is ----->" + level);
			}
			int stepValGot3 = GameData.getLevelData(chp, level_plus,
					GameData.STATE_LOCKED);
			if (stepValGot3 == GameData.STATE_LOCKED) {
				GameData.putLevelData(chp, level_plus,
						GameData.STATE_LOCKED_UN);
				gLog.error("@OnSuccess-the level set is ----->" + level);
			}

			// Checks each chapter pair 1→2 through 6→7 on every success, not just the current
			// chapter, so a chapter that qualified earlier still opens its successor.
			int CHP_THIS = 1;
			int CHP_NEXT = 2;
			int LEVEL_1 = 1;
			int LEVEL_48 = 48;
			int stepVal11 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal11 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);

				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					// The last level must be rated (neither locked nor merely opened) before the
					// next chapter's first level is set to 0.
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {
						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);
					}
				}
			}

			CHP_THIS = 2;
			CHP_NEXT = 3;
			LEVEL_1 = 1;
			LEVEL_48 = 48;
			int stepVal12 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal12 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);

				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {

						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);

					}

				}

			}

			CHP_THIS = 3;
			CHP_NEXT = 4;
			LEVEL_1 = 1;
			LEVEL_48 = 48;
			int stepVal13 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal13 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);

				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {
						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);
					}
				}
			}

			CHP_THIS = 4;
			CHP_NEXT = 5;
			LEVEL_1 = 1;
			LEVEL_48 = 48;
			int stepVal14 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal14 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);
				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {
						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);
					}
				}
			}

			CHP_THIS = 5;
			CHP_NEXT = 6;
			LEVEL_1 = 1;
			LEVEL_48 = 48;
			int stepVal15 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal15 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);
				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {
						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);
					}
				}
			}

			
			CHP_THIS = 6;
			CHP_NEXT = 7;
			LEVEL_1 = 1;
			LEVEL_48 = 48;
			int stepVal16 = GameData.getLevelData(CHP_NEXT, LEVEL_1,
					GameData.STATE_LOCKED);
			if (stepVal16 == GameData.STATE_LOCKED) {
				int zeroRates = GameData.getThisChpZeroRate(CHP_THIS);
				if (zeroRates <= 2) {
					int lastLevelRate = GameData.getLevelData(CHP_THIS, LEVEL_48,
							GameData.STATE_LOCKED);
					if (lastLevelRate != GameData.STATE_LOCKED
							&& lastLevelRate != GameData.STATE_LOCKED_UN) {
						GameData.putLevelData(CHP_NEXT, LEVEL_1,
								GameData.STATE_LOCKED_UN);
					}
				}
			}
			

		}

	}

}
