package com.telneria.jeweljourney.game.finaltrymovebonus;

import java.util.ArrayList;

import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * The final try: a level about to fail first fires every special candy on the board, one each
 * pass through the fall; if that meets the target the level is won.
 */
public class FinalTry {

	/** Final tries run for the current end of the level. */
	public static int TIMES1 = 0;
	/** The specials still to fire. */
	public static ArrayList<Candy> FinalTryCandyList = new ArrayList<Candy>();

	/**
	 * Shows "final try" and queues every special (striped, bomb, king); its crushes cost no move
	 * (G.CRUSH_TIMES starts past the move's first crush).
	 */
	public static void dodo() {
		FinalTryCandyList.clear();
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type >= 1 && candy.type <= 4) {
				FinalTryCandyList.add(candy);
			}
		}
		CandyMatch.showSign(PkRes.finaltry, 300, 70);
		G.FLAG_FINAL_TRY = true;
		G.HAVE_FINAL_OR_BONUS = true;
		G.CRUSH_TIMES = 1;
		G.FLAG_CRUSH_CHECK_EN = 1;
	}

	/** The board holds a special candy. */
	public static boolean hasFinalTry() {
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type >= 1 && candy.type <= 4) {
				return true;
			}
		}
		return false;
	}
}
