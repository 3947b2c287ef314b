package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;
import java.util.ArrayList;

/**
 * A creature sitting on the candy of a cube (HAS_WHAT 5), which holds that candy; each turn it
 * jumps to a neighbour cube with a free candy, and the candy it left is free again.
 */
public class Moveable extends Barrier {

	public static TextureRegion tex;
	/** Raised when one jumped this turn: its move may have made a line, so no shuffle yet. */
	public static boolean flag_jump = false;

	public static Moveable make(Group group, int row, int col) {
		return new Moveable().place(group, row, col, 5, tex);
	}

	/**
	 * The moveable on the cube at p, or null.
	 */
	public static Moveable get(Gpoint p) {
		return findAt(GameScreen.gp_candy, Moveable.class, p);
	}

	public static ArrayList<Moveable> getAllMoveable() {
		return all(GameScreen.gp_candy, Moveable.class);
	}

	/**
	 * Each moveable jumps to a random neighbour cube with a free candy (none across a stick);
	 * true when one jumped.
	 */
	public static boolean makeAllMove(ArrayList<Moveable> list) {
		boolean moved = false;
		for (Moveable m : list) {
			ArrayList<Cube> free = new ArrayList<Cube>();
			for (Cube n : neighbours(m.cube)) {
				if (n.HAS_WHAT == 1 && !Stick.blocks(m.cube, n)) {
					free.add(n);
				}
			}
			if (free.isEmpty()) {
				continue;
			}
			m.cube.HAS_WHAT = G.array_candy[m.cube.row][m.cube.col] != null ? 1 : 0;
			Cube to = free.get(MathUtils.random(free.size() - 1));
			float x = m.getX(), y = m.getY();
			m.moveTo(to);
			to.HAS_WHAT = 5;
			m.addAction(Actions.moveTo(m.getX(), m.getY(), 0.2f));
			m.setPosition(x, y);
			m.toFront();
			moved = true;
		}
		return moved;
	}
}
