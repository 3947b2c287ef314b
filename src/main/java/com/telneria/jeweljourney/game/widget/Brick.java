package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Brick {

	public static TextureRegion tex_brick;
	public static TextureRegion tex_brick_new;
	public static int whitenumber = 0;

	public static Brick make(Group group, int row, int col) { return null; }

	public static Brick makeDoubleBrick(Group group, int row, int col) { return null; }
}
