package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class GameAction {

	public static Action makeClickScale() { return null; }

	public static void rotateScale(Candy candy) { }

	public static void fallAction(Candy candy, Gpoint p, int row) { }
}
