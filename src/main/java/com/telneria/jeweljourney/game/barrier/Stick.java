package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.widget.Cube;

public class Stick {

	public static TextureRegion tex;

	public static void make(Group group, Cube cube, int type) { }
}
