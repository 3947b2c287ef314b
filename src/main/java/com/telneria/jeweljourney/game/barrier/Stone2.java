package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;

public class Stone2 {

	public static TextureRegion tex_stone2;
}
