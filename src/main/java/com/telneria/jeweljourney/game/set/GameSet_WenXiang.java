package com.telneria.jeweljourney.game.set;

import com.telneria.jeweljourney.game.g.G;

/**
 * The cubes that start with a wenxiang (Candy type 6) in chapters 6 and 7: fillMap() reads
 * G.list_wenxiang.
 */
public class GameSet_WenXiang {

	public static void set_chp6() {
		if (G.GAMECHP == 6 && G.GAMELEVEL == 2) {
			add(12, 14, 30, 32);
		}
	}

	public static void set_chp7() {
		if (G.GAMECHP == 7 && G.GAMELEVEL == 19) {
			add(10, 13, 16, 37, 40, 43);
		}
	}

	static void add(int... cubes) {
		for (int i : cubes) {
			G.list_wenxiang.add(i);
		}
	}
}
