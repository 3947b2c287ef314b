/*
 * Reads the per-chapter asset files through ReadDataFromAsserts once the app has started. There
 * are three formats: chp files list each level's hidden cubes, setlevel files give a level's
 * values for a numbered field, and barrier files list a level's cubes for one barrier type. Cubes
 * are the indices 0 to 80 of the 9-by-9 board, nine to a row. The last test checks all 7 chapters
 * of 48 levels against each other.
 */
package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telneria.jeweljourney.game.utils.ReadDataFromAsserts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The level data files as the started app reads them from its assets.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {

	@Before
	public void setUp() {
		// The files are read from the started app's assets, so each test starts one first.
		AppStart.phone();
	}

	/**
	 * The indices col, col + 9 and so on up to 80 make one board column; for example, column(8) is
	 * 8, 17, …, 80.
	 */
	static ArrayList<Integer> column(int col) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = col; i < 81; i += 9) {
			list.add(i);
		}
		return list;
	}

	@Test
	public void eachFormatReadsItsLineAndUnlistedLevelsAreEmpty() {
		// Level 2 hides the right column and level 1 hides nothing. A level that is not listed
		// yields an empty list rather than an error.
		assertEquals(column(8), ReadDataFromAsserts.getChpData("data/chp1.tex", 2));
		assertTrue(ReadDataFromAsserts.getChpData("data/chp1.tex", 1).isEmpty());
		assertEquals(Arrays.asList(12, 12, 0, 0, 0), ReadDataFromAsserts.getLevelSettingData("data/setlevel_chp1.tex", 2, 2));
		assertEquals(Arrays.asList(1), ReadDataFromAsserts.getLevelSettingData("data/setlevel_chp1.tex", 3, 0));
		// Level 4 has type 1 barriers on the fifth row (36 to 44), has none of type 2, and level 1
		// has none of type 1.
		assertEquals(Arrays.asList(36, 37, 38, 39, 40, 41, 42, 43, 44), ReadDataFromAsserts.geBarrierData("data/barrier_1.tex", 4, 1));
		assertTrue(ReadDataFromAsserts.geBarrierData("data/barrier_1.tex", 4, 2).isEmpty());
		assertTrue(ReadDataFromAsserts.geBarrierData("data/barrier_1.tex", 1, 1).isEmpty());
	}

	@Test
	public void shiftedLevelsLoseTheirOuterColumn() {
		assertEquals(column(0), ReadDataFromAsserts.getChpData("data/chp1.tex", 5));
		assertEquals(column(0), ReadDataFromAsserts.getChpData("data/chp2.tex", 1));
		// Chapter 3 level 13 hides the whole left column, possibly along with other cubes.
		assertTrue(ReadDataFromAsserts.getChpData("data/chp3.tex", 13).containsAll(column(0)));
	}

	@Test
	public void everyLevelHasSettingsAndEachBarrierTypeComesEarly() {
		// Chapters 1 to 3 use types 1 to 6; chapters 4 to 7 use types 1 to 9 without 4.
		int[][] types = {{1, 2, 3, 4, 5, 6}, {1, 2, 3, 5, 6, 7, 8, 9}};
		for (int chp = 1; chp <= 7; chp++) {
			Set<Integer> early = new HashSet<Integer>();
			boolean timeEarly = false;
			for (int level = 1; level <= 48; level++) {
				String setting = "data/setlevel_chp" + chp + ".tex";
				// Field 0 is the mode, always 0 or 1, and the first value of field 8 must be
				// positive. Mode 1 is the kind counted below as timed.
				int mode = ReadDataFromAsserts.getLevelSettingData(setting, level, 0).get(0);
				assertTrue(mode == 0 || mode == 1);
				assertTrue(ReadDataFromAsserts.getLevelSettingData(setting, level, 8).get(0) > 0);
				timeEarly |= mode == 1 && level <= 16;
				ArrayList<Integer> hidden = ReadDataFromAsserts.getChpData("data/chp" + chp + ".tex", level);
				for (int type : types[chp <= 3 ? 0 : 1]) {
					ArrayList<Integer> cubes = ReadDataFromAsserts.geBarrierData("data/barrier_" + chp + ".tex", level, type);
					for (int cube : cubes) {
						// No barrier may sit on a cube that the level hides.
						assertFalse(chp + "-" + level, hidden.contains(cube));
					}
					if (!cubes.isEmpty() && level <= 16) {
						early.add(type);
					}
				}
			}
			// Each chapter needs a mode 1 level among its first 16 levels, and every barrier type
			// in its set must also appear by level 16.
			assertTrue(timeEarly);
			assertEquals("chapter " + chp, types[chp <= 3 ? 0 : 1].length, early.size());
		}
	}
}
