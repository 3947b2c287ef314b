package com.telneria.jeweljourney.game.match;

import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;

/**
 * Whether the board still has a move, and the "no more match" sign before a shuffle.
 */
public class NoMoreMatch {

	/** Shuffles in this level. */
	public static int TIMES = 0;

	/** The board has a move of any kind. */
	public static boolean check() {
		return checkForDone() || checkForKing() || checkForSpecial();
	}

	/** A swap of two neighbour candies makes a line. */
	public static boolean checkForDone() {
		return findMove() != null;
	}

	/** A king lies beside a plain candy, a timer bomb or another king. */
	public static boolean checkForKing() {
		return kingBeside(0, 0) || kingBeside(4, 5);
	}

	/** A king lies beside a striped candy or a bomb. */
	public static boolean checkForSpecial() {
		return kingBeside(1, 3);
	}

	static boolean kingBeside(int from, int to) {
		for (int r = 0; r < 9; r++) {
			for (int c = 0; c < 9; c++) {
				for (int d = 0; d < 2; d++) {
					Candy[] pair = pair(r, c, r + 1 - d, c + d);
					for (int i = 0; pair != null && i < 2; i++) {
						int t = pair[1 - i].type;
						if (pair[i].type == 4 && t >= from && t <= to) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * The two free candies at (r, c) and (r2, c2) that may be swapped (neighbours, no stick
	 * between), or null.
	 */
	public static Candy[] pair(int r, int c, int r2, int c2) {
		Cube a = Cube.at(r, c);
		Cube b = Cube.at(r2, c2);
		if (a == null || b == null || !Cube.hasCandy_Weak(a) || !Cube.hasCandy_Weak(b) || Stick.blocks(a, b)) {
			return null;
		}
		return new Candy[] {a.getCandyFromArray(), b.getCandyFromArray()};
	}

	/**
	 * Two neighbour candies whose swap makes a line, or null.
	 */
	public static Candy[] findMove() {
		for (int r = 0; r < 9; r++) {
			for (int c = 0; c < 9; c++) {
				for (int d = 0; d < 2; d++) {
					int r2 = r + 1 - d;
					int c2 = c + d;
					Candy[] pair = pair(r, c, r2, c2);
					if (pair == null) {
						continue;
					}
					G.array_candy[r][c] = pair[1];
					G.array_candy[r2][c2] = pair[0];
					boolean line = CandyMatch.lineAt(r, c) || CandyMatch.lineAt(r2, c2);
					G.array_candy[r][c] = pair[0];
					G.array_candy[r2][c2] = pair[1];
					if (line) {
						return pair;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Shows "no more match" before the board is shuffled, and counts the shuffle.
	 */
	public static void makeNoMoreMatch() {
		TIMES++;
		CandyMatch.showSign(PkRes.nomorematch, 300, 70);
	}
}
