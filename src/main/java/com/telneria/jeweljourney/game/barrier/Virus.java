package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;
import java.util.ArrayList;

/**
 * A virus on a cube (HAS_WHAT 6) instead of a candy. A crush beside it kills it; each turn in
 * which none was killed, one virus takes one neighbour candy.
 */
public class Virus extends Barrier {

	public static TextureRegion tex;
	/** Raised when a virus was crushed this turn; the viruses then do not spread. */
	public static boolean FLAG_VIRUS_CRUSH = false;

	public static Virus make(Group group, int row, int col) {
		return new Virus().place(group, row, col, 6, tex);
	}

	public static ArrayList<Virus> getAllVirus() {
		return all(GameScreen.gp_candy, Virus.class);
	}

	/**
	 * One virus of the list, at random, spreads to one neighbour cube holding a plain, striped,
	 * bomb or king candy (none across a stick): the candy goes and a virus takes its cube.
	 */
	public static void makeAllExtend(ArrayList<Virus> list) {
		ArrayList<Cube> to = new ArrayList<Cube>();
		for (Virus v : list) {
			for (Cube n : neighbours(v.cube)) {
				Candy candy = G.array_candy[n.row][n.col];
				if (n.HAS_WHAT == 1 && candy != null && candy.type < 5 && !Stick.blocks(v.cube, n)) {
					to.add(n);
				}
			}
		}
		if (to.isEmpty()) {
			return;
		}
		Cube cube = to.get(MathUtils.random(to.size() - 1));
		takeOff(G.array_candy[cube.row][cube.col]);
		make(GameScreen.gp_candy, cube.row, cube.col);
	}
}
