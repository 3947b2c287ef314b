package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;

public class Ice2 {

	public static TextureRegion tex_ice2;

	public static Ice2 make(Group group, int row, int col) { return null; }
}
