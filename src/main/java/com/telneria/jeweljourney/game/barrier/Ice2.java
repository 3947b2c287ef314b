/*
 * Builds ice barriers through Barrier.place, which also sets the chosen cube's HAS_WHAT to 2.
 */
package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.g.G;

/**
 * Ice of one layer on a cube (HAS_WHAT 2).
 */
public class Ice2 extends Barrier {

	public static TextureRegion tex_ice2;

	public static Ice2 make(Group group, int row, int col) {
		G.HAVE_ICE = true;
		// A single texture gives layers 1, so the first wear() removes this ice.
		return new Ice2().place(group, row, col, 2, tex_ice2);
	}
}
