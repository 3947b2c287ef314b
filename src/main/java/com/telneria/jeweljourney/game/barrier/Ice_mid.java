package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.g.G;

/**
 * Ice of two layers on a cube (HAS_WHAT 2); as it wears it looks like Ice2.
 */
public class Ice_mid extends Barrier {

	public static TextureRegion tex_ice_mid;

	public static Ice_mid make(Group group, int row, int col) {
		G.HAVE_ICE = true;
		return new Ice_mid().place(group, row, col, 2, Ice2.tex_ice2, tex_ice_mid);
	}
}
