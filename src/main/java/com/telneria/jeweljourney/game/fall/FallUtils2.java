package com.telneria.jeweljourney.game.fall;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.utils.CandyCheck;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * Where candies fall from, and whether the board is still falling or blasting.
 */
public class FallUtils2 {

	/**
	 * The cube whose candy falls into cube: for a portal's exit (chuanType 2) its linked
	 * entrance, else the next visible cube above in its vertical line (hidden cubes between are
	 * passed); null for the top cube of a line, where new candies enter.
	 */
	public static Cube feeder(Cube cube) {
		if (cube.chuanType == 2 && cube.linkedCubeIndex >= 0) {
			return GameScreen.cubeArrayList.get(cube.linkedCubeIndex);
		}
		for (int col = cube.col + 1; col < 9; col++) {
			if (Cube.at(cube.row, col) != null) {
				return Cube.at(cube.row, col);
			}
		}
		return null;
	}

	/**
	 * An empty cube gets a candy: its feeder holds a free candy (no stick between), or it is a
	 * top cube.
	 */
	public static boolean canFill(Cube cube) {
		Cube from = feeder(cube);
		if (from == null) {
			return G.topCubeList.contains(cube);
		}
		return Cube.hasCandy_Weak(from) && !Stick.blocks(from, cube);
	}

	/**
	 * Something is falling or can still fall, or a fruit on its exit is still to leave.
	 */
	public static boolean hasFallPossible() {
		if (hasMoving()) {
			return true;
		}
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type >= 10 && candy.getCubeFromArray().fruitExit) {
				return true;
			}
		}
		for (Cube cube : Cube.getVisibleCubes()) {
			if (cube.HAS_WHAT == 0 && canFill(cube)) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasMoving() {
		return CandyCheck.hasMoving();
	}

	/**
	 * A crush or a special's blast is still showing.
	 */
	public static boolean hasBooming() {
		for (Actor actor : GameScreen.gp_candy.getChildren()) {
			if (actor instanceof Candy && ((Candy) actor).crushing) {
				return true;
			}
		}
		return hasSpecialBooming();
	}

	public static boolean hasSpecialBooming() {
		return GameScreen.gp_ani.findActor(CandyMatch.BLAST) != null;
	}
}
