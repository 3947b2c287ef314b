package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.g.G;

/**
 * Ice of three layers on a cube (HAS_WHAT 2) instead of a candy; as it wears it looks like
 * Ice_mid, then Ice2.
 */
public class Ice1 extends Barrier {

	public static TextureRegion tex_ice1;

	public static Ice1 make(Group group, int row, int col) {
		G.HAVE_ICE = true;
		return new Ice1().place(group, row, col, 2, Ice2.tex_ice2, Ice_mid.tex_ice_mid, tex_ice1);
	}
}
