package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.g.G;

/**
 * A stone of one layer on a cube (HAS_WHAT 3) instead of a candy; it counts as no snow.
 */
public class Stone1 extends Barrier {

	public static TextureRegion tex_stone1;

	public static Stone1 make(Group group, int row, int col) {
		G.HAVE_STONE = true;
		return new Stone1().place(group, row, col, 3, tex_stone1);
	}
}
