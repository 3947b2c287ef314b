package com.telneria.jeweljourney.game.swap;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.specialandking.SpecialAndKing;
import com.telneria.jeweljourney.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.telneria.jeweljourney.game.widget.Candy;

/**
 * The player's swap of two neighbour candies, and its undoing when it made no line.
 */
public class GameSwap {

	public static final float SWAP_TIME = 0.15f;

	/**
	 * The two candies change places; then a king swapped with a candy does its crush, else the
	 * board is checked for lines. A crush raises G.FLAG_SWAP_CRUSH_HAVE; either way
	 * G.FLAG_CRUSH_CHECK_EN goes to 1, and without a crush update() swaps them back.
	 */
	public static void swapCandy(final Candy a, final Candy b) {
		CandyMatch.stopSway();
		G.FLAG_TOUCH_SWAP_EN = false;
		exchange(a, b, SWAP_TIME, new Runnable() {
			@Override
			public void run() {
				if (kingSwap(a, b) || CandyMatch.crushLines(a, b)) {
					G.FLAG_SWAP_CRUSH_HAVE = true;
					G.MovedStep++;
				}
				G.FLAG_CRUSH_CHECK_EN = 1;
			}
		});
	}

	/**
	 * A king with a plain candy or a timer bomb crushes that colour, with a striped candy or a
	 * bomb turns that colour into it, with a king clears the board. False for no king.
	 */
	static boolean kingSwap(Candy a, Candy b) {
		Candy king = a.type == 4 ? a : b;
		Candy other = king == a ? b : a;
		if (king.type != 4) {
			return false;
		}
		if (other.type == 4) {
			KingAndCommonCrush_KingAndKing.makeKingAndKing(king, other);
		} else if (other.type == 0 || other.type == 5) {
			KingAndCommonCrush_KingAndKing.makeKingAndCommon(king, other);
		} else if (other.type <= 3) {
			SpecialAndKing.make(king, other);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Undoes a swap that made no line; swaps are allowed again when it ends.
	 */
	public static void swapCandyReverse(Candy a, Candy b) {
		G.FLAG_SWAP_REVERSE_OCCUR = true;
		exchange(a, b, SWAP_TIME, new Runnable() {
			@Override
			public void run() {
				G.FLAG_SWAP_REVERSE_OCCUR = false;
				G.FLAG_TOUCH_SWAP_EN = true;
			}
		});
	}

	/**
	 * a and b change cubes at once and move there in that time; end runs when they arrive.
	 */
	public static void exchange(Candy a, Candy b, float time, Runnable end) {
		int row = a.row;
		int col = a.col;
		a.row = b.row;
		a.col = b.col;
		b.row = row;
		b.col = col;
		G.array_candy[a.row][a.col] = a;
		G.array_candy[b.row][b.col] = b;
		a.moveTo(a.getCubeFromArray().getPosition(), time);
		b.moveTo(b.getCubeFromArray().getPosition(), time);
		a.addAction(Actions.delay(time, Actions.run(end)));
	}
}
