package com.telneria.jeweljourney.game.utils;

import java.util.ArrayList;

public class ReadDataFromAsserts {

	public static ArrayList<Integer> getChpData(String file, int level) { return null; }

	public static ArrayList<Integer> getLevelSettingData(String file, int level, int index) { return null; }

	public static ArrayList<Integer> geBarrierData(String file, int level, int type) { return null; }
}
