package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Candy extends Image {

	public int type;
	public Group labelImage_BombCount;

	public static Candy make(Group group, Gpoint p, int color, int type, float scale) { return null; }

	public Cube getCubeFromArray() { return null; }

	public Gpoint getPosition() { return null; }

	public static void freshBombCount() { }

	public static void resetMoveState() { }

	public static void updateBombCount() { }
}
