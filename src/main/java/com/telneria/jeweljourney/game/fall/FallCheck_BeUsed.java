package com.telneria.jeweljourney.game.fall;

import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.finaltrymovebonus.FinalTry;
import com.telneria.jeweljourney.game.finaltrymovebonus.MoveBonus;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.specialandking.SpecialAndKing;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.game.widget.Fruit;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

/**
 * One frame of the fall, while update() has G.FLAG_FALL_EN at 1.
 */
public class FallCheck_BeUsed {

	/**
	 * First fires the next queued candy of a phase whose G.flag_*_crush_once is up. Then, from
	 * the bottom up, each empty visible cube takes the resting candy of its feeder (FallUtils2),
	 * one cube a step, and each empty top cube gets a new candy from above.
	 */
	public static void makeFall() {
		if (G.flag_special_king_crush_once) {
			G.flag_special_king_crush_once = false;
			fireNext(SpecialAndKing.candyList);
		}
		if (G.flag_finaltry_crush_once) {
			G.flag_finaltry_crush_once = false;
			fireNext(FinalTry.FinalTryCandyList);
		}
		if (G.flag_movebonus_crush_once) {
			G.flag_movebonus_crush_once = false;
			fireNext(MoveBonus.MoveBonusCandyList);
		}
		G.HAVE_FINAL_OR_BONUS = G.FLAG_FINAL_TRY || G.FLAG_MOVE_BONUS;
		Cube.leaveFruits();
		for (int col = 0; col < 9; col++) {
			for (int row = 0; row < 9; row++) {
				Cube cube = Cube.at(row, col);
				if (cube == null || cube.HAS_WHAT != 0) {
					continue;
				}
				Cube from = FallUtils2.feeder(cube);
				if (from == null) {
					if (G.topCubeList.contains(cube)) {
						spawn(cube);
					}
					continue;
				}
				Candy candy = from.getCandyFromArray();
				if (!Cube.hasCandy_Weak(from) || candy.hasActions() || Stick.blocks(from, cube)) {
					continue;
				}
				from.HAS_WHAT = 0;
				from.isEmpty = true;
				G.array_candy[from.row][from.col] = null;
				put(candy, cube);
				Gpoint p = cube.getPosition();
				float steps = from.col - cube.col;
				if (from.row != cube.row || steps < 0) {
					// through a portal: out of the exit's top side
					candy.setPosition(p.x - candy.getWidth() / 2, p.y + cube.getHeight() - candy.getHeight() / 2);
					steps = 1;
				}
				candy.moveTo(p, Candy.FALL_TIME * steps);
			}
		}
	}

	static void put(Candy candy, Cube cube) {
		candy.row = cube.row;
		candy.col = cube.col;
		G.array_candy[cube.row][cube.col] = candy;
		cube.HAS_WHAT = 1;
		cube.isEmpty = false;
	}

	/**
	 * A new candy of a random colour (a fruit while the level makes them) drops into a top cube.
	 */
	static void spawn(Cube cube) {
		int type = 0;
		if (G.FLAG_MODE_BRICK_FRUIT == 1 && Fruit.enableMakeFruit()) {
			type = Fruit.getType();
		}
		int color;
		do {
			color = MathUtils.random(4);
		} while (color == G.ExcludeColor);
		Candy candy = Candy.make(GameScreen.gp_candy, cube.getPosition(), color, type, 1f);
		GameScreen.candyArrayList.add(candy);
		put(candy, cube);
		candy.setY(candy.getY() + cube.getHeight());
		candy.moveTo(cube.getPosition(), Candy.FALL_TIME);
	}

	/**
	 * Fires the first candy of the list still on the board, and drops those before it.
	 */
	static void fireNext(ArrayList<Candy> list) {
		while (!list.isEmpty()) {
			Candy candy = list.remove(0);
			if (GameScreen.candyArrayList.contains(candy)) {
				ArrayList<Candy> one = new ArrayList<Candy>();
				one.add(candy);
				CandyMatch.crushCandies(one);
				return;
			}
		}
	}
}
