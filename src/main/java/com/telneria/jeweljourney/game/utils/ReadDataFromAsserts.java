package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

/**
 * Reads the level data files under assets/data, one line a level: "level:...".
 * A level that is not listed gives an empty list.
 */
public class ReadDataFromAsserts {

	/**
	 * chpN.tex, "level:i,i,...": the cube indices the level hides.
	 */
	public static ArrayList<Integer> getChpData(String file, int level) {
		String line = findLine(file, level + ":");
		return line == null ? new ArrayList<Integer>() : toInts(line);
	}

	/**
	 * setlevel_chpN.tex, "level:r0|r1|...|r8": the comma separated values of row index.
	 */
	public static ArrayList<Integer> getLevelSettingData(String file, int level, int index) {
		String line = findLine(file, level + ":");
		return line == null ? new ArrayList<Integer>() : toInts(line.split("\\|")[index]);
	}

	/**
	 * barrier_N.tex, "level:type:i,i,...": the cubes that get barrier type in level.
	 */
	public static ArrayList<Integer> geBarrierData(String file, int level, int type) {
		String line = findLine(file, level + ":" + type + ":");
		return line == null ? new ArrayList<Integer>() : toInts(line);
	}

	/** The rest of the first line that starts with prefix, or null. */
	static String findLine(String file, String prefix) {
		for (String line : Gdx.files.internal(file).readString().split("\n")) {
			if (line.trim().startsWith(prefix)) {
				return line.trim().substring(prefix.length());
			}
		}
		return null;
	}

	static ArrayList<Integer> toInts(String csv) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (String s : csv.split(",")) {
			if (s.trim().length() > 0) {
				list.add(Integer.parseInt(s.trim()));
			}
		}
		return list;
	}
}
