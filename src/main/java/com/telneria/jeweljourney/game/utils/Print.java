package com.telneria.jeweljourney.game.utils;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.widget.Cube;

/**
 * Debug printing.
 */
public class Print {

	/**
	 * Logs the board index (index_this) of each cube in list.
	 */
	public static void ofCube(ArrayList<Cube> list) {
		StringBuilder sb = new StringBuilder("cubes:");
		for (int i = 0; i < list.size(); i++) {
			sb.append(' ').append(list.get(i).index_this);
		}
		gLog.error(sb.toString());
	}
}
