package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.barrier.Barrier;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * Jelly under the candy of a cube: each crush of that candy breaks one layer, and a brick broken
 * through counts in G.USER_BRICK. A double brick (tex_brick_new) takes two crushes.
 */
public class Brick extends Barrier {

	public static TextureRegion tex_brick;
	public static TextureRegion tex_brick_new;
	/** Bricks made for the level: its brick target. */
	public static int whitenumber = 0;

	public static Brick make(Group group, int row, int col) {
		whitenumber++;
		return new Brick().place(group, row, col, 0, tex_brick);
	}

	public static Brick makeDoubleBrick(Group group, int row, int col) {
		whitenumber++;
		return new Brick().place(group, row, col, 0, tex_brick, tex_brick_new);
	}

	/**
	 * The candy on cube was crushed: a brick under it loses one layer.
	 */
	public static void crushAt(Cube cube) {
		Brick brick = find(GameScreen.gp_brick, Brick.class, cube);
		if (brick != null && brick.wear()) {
			G.USER_BRICK++;
			G.FLAG_UPDATE_LABEL_BRICK = true;
		}
	}
}
