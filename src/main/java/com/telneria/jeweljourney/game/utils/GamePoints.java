package com.telneria.jeweljourney.game.utils;

import java.util.ArrayList;
import java.util.HashMap;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class GamePoints {

	public static ArrayList<HashMap<String, Object>> makeCubePoints(boolean b) { return null; }

	public static ArrayList<Gpoint> makePagePoints() { return null; }
}
