package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The two-layer stone's texture; no level data places one.
 */
public class Stone2 {

	public static TextureRegion tex_stone2;
}
