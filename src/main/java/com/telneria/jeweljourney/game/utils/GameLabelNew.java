package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.badlogic.gdx.graphics.Color;

public class GameLabelNew {

	public static void make(Group group, Gpoint p, String font, String text, int size, Color color, float scale) { }
}
