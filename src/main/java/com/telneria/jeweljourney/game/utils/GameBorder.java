package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GameBorder {

	public static void makeAutoBorder_Heng(Group group) { }

	public static void makeAutoBorder_In90(Group group) { }

	public static void makeAutoBorder_Out90(Group group) { }
}
