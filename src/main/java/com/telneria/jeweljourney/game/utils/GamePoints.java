package com.telneria.jeweljourney.game.utils;

import java.util.ArrayList;
import java.util.HashMap;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class GamePoints {

	/** The height of the board's centre, between the top bar and the banner. */
	public static final float BOARD_Y = 405;

	/**
	 * The 81 board places: index 0..8 the top line left to right, .., 72..80 the bottom line. Each
	 * holds "xy", its centre on the stage (moved by G.p_delta when shift), and "rc", Gpoint(row,
	 * col): row the horizontal place 0..8 from the left, col the height 0..8 from the bottom.
	 */
	public static ArrayList<HashMap<String, Object>> makeCubePoints(boolean shift) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		float h = G.Len / G.MY_SCALE;
		Gpoint d = shift ? G.p_delta : Gpoint.make(0, 0);
		for (int i = 0; i < 81; i++) {
			int row = i % 9;
			int col = 8 - i / 9;
			HashMap<String, Object> point = new HashMap<String, Object>();
			point.put("xy", Gpoint.make(240 + (row - 4) * G.Len + d.x, BOARD_Y + (col - 4) * h + d.y));
			point.put("rc", Gpoint.make(row, col));
			list.add(point);
		}
		return list;
	}

	/**
	 * The 16 level-icon centres of one 480-wide grid page, 4x4, row by row from the top left,
	 * between the title (y 628 up) and the arrows (y 90).
	 */
	public static ArrayList<Gpoint> makePagePoints() {
		ArrayList<Gpoint> list = new ArrayList<Gpoint>();
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 4; c++) {
				list.add(Gpoint.make(75 + c * 110, 555 - r * 125));
			}
		}
		return list;
	}
}
