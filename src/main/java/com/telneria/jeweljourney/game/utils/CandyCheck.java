package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

public class CandyCheck {

	/**
	 * A colour 0..4 other than G.ExcludeColor that makes no line of three with the candies placed
	 * in G.array_candy (any of them, when each colour would).
	 */
	public static int getRandomColor(Cube cube) {
		ArrayList<Integer> colors = new ArrayList<Integer>();
		ArrayList<Integer> free = new ArrayList<Integer>();
		for (int k = 0; k < 5; k++) {
			if (k == G.ExcludeColor) {
				continue;
			}
			colors.add(k);
			if (!makesLine(cube.row, cube.col, k)) {
				free.add(k);
			}
		}
		if (free.isEmpty()) {
			free = colors;
		}
		return free.get(MathUtils.random(free.size() - 1));
	}

	/** A candy of colour k at (row, col) would make a line with its placed neighbours. */
	static boolean makesLine(int row, int col, int k) {
		int[][] pairs = {{-2, -1}, {-1, 1}, {1, 2}};
		for (int d = 0; d < 2; d++) {
			for (int[] p : pairs) {
				if (color(row + p[0] * (1 - d), col + p[0] * d) == k && color(row + p[1] * (1 - d), col + p[1] * d) == k) {
					return true;
				}
			}
		}
		return false;
	}

	static int color(int row, int col) {
		if (row < 0 || row > 8 || col < 0 || col > 8) {
			return -1;
		}
		Candy candy = G.array_candy[row][col];
		return candy != null && (candy.type <= 3 || candy.type == 5) ? candy.color : -1;
	}

	/**
	 * A candy is still moving: falling, swapping, growing or being crushed.
	 */
	public static boolean hasMoving() {
		for (Actor actor : GameScreen.gp_candy.getChildren()) {
			if (actor instanceof Candy && actor.hasActions()) {
				return true;
			}
		}
		return false;
	}
}
