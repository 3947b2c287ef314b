package com.telneria.jeweljourney.game.specialandking;

import java.util.ArrayList;

import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.widget.Candy;

/**
 * A king swapped with a striped candy or a bomb.
 */
public class SpecialAndKing {

	/** The specials still to fire, one each pass through the fall. */
	public static ArrayList<Candy> candyList = new ArrayList<Candy>();

	/**
	 * Every plain candy of the special's colour becomes such a special (striped ones across or up
	 * at random) and the king goes; they fire in turn while G.FLAG_SPECIAL_AND_KING is up.
	 */
	public static void make(Candy king, Candy special) {
		candyList.clear();
		candyList.add(special);
		for (Candy candy : CandyMatch.ofColor(special.color)) {
			if (candy.type == 0) {
				candy.setType(special.type == 3 ? 3 : MathUtils.random(1, 2));
				candyList.add(candy);
			}
		}
		ArrayList<Candy> list = new ArrayList<Candy>();
		list.add(king);
		king.type = -1;
		CandyMatch.crushCandies(list);
		G.FLAG_SPECIAL_AND_KING = true;
	}
}
