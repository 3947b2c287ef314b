package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;

public class Ice_mid {

	public static TextureRegion tex_ice_mid;

	public static Ice_mid make(Group group, int row, int col) { return null; }
}
