package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * A lock over the candy of a cube (HAS_WHAT 4): the candy cannot be swapped or fall, and the first
 * crush of it breaks the lock instead.
 */
public class Lock extends Barrier {

	public static TextureRegion tex_lock;

	public Candy lockedCandy;

	public static Lock make(Group group, int row, int col) {
		G.HAVE_LOCK = true;
		Lock lock = new Lock().place(group, row, col, 4, tex_lock);
		lock.lockedCandy = G.array_candy[row][col];
		return lock;
	}

	/**
	 * The lock on the cube at p, or null.
	 */
	public static Lock getLock(Gpoint p) {
		return findAt(GameScreen.gp_lock, Lock.class, p);
	}

	/**
	 * The candy on cube is crushed: a lock there breaks and the candy stays (true), else false.
	 */
	public static boolean breakAt(Cube cube) {
		Lock lock = find(GameScreen.gp_lock, Lock.class, cube);
		if (lock == null) {
			return false;
		}
		lock.remove();
		cube.HAS_WHAT = 1;
		return true;
	}
}
