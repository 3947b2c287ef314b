package com.telneria.jeweljourney.game.finaltrymovebonus;

import java.util.ArrayList;

import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * The move bonus of a won level: each move left turns a plain candy into a striped one and scores
 * BONUS; they fire one each pass through the fall.
 */
public class MoveBonus {

	public static final int BONUS = 200;

	/** Move bonuses run for the current win. */
	public static int TIMES1 = 0;
	/** The striped candies still to fire. */
	public static ArrayList<Candy> MoveBonusCandyList = new ArrayList<Candy>();

	/**
	 * Shows "move bonus", spends the moves left on striped candies and starts the phase
	 * (G.FLAG_MOVE_BONUS, G.HAVE_FINAL_OR_BONUS); its crushes cost no move.
	 */
	public static void dodo() {
		MoveBonusCandyList.clear();
		ArrayList<Candy> plain = new ArrayList<Candy>();
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type == 0 && Cube.hasCandy_Weak(candy.getCubeFromArray())) {
				plain.add(candy);
			}
		}
		while (G.USER_MOVE_TIME > 0 && !plain.isEmpty()) {
			Candy candy = plain.remove(MathUtils.random(plain.size() - 1));
			candy.setType(MathUtils.random(1, 2));
			MoveBonusCandyList.add(candy);
			G.USER_MOVE_TIME--;
			CandyMatch.addScore(BONUS);
		}
		G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
		CandyMatch.showSign(PkRes.movebonus, 300, 70);
		G.FLAG_MOVE_BONUS = true;
		G.HAVE_FINAL_OR_BONUS = true;
		G.CRUSH_TIMES = 1;
		G.FLAG_CRUSH_CHECK_EN = 1;
	}
}
