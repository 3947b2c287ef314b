package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class GameAction {

	/**
	 * The click pulse of a button: up to 110% in 0.1 s and back in 0.1 s. A new action each call.
	 */
	public static Action makeClickScale() {
		return Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f));
	}

	/**
	 * A new candy grows from its small start to full size in one turn.
	 */
	public static void rotateScale(Candy candy) {
		candy.addAction(Actions.parallel(Actions.scaleTo(1f, 1f, 0.3f), Actions.rotateBy(360, 0.3f)));
	}

	/**
	 * The candy falls from p off the bottom of the screen and is gone; lines further right
	 * (row) start a little later.
	 */
	public static void fallAction(Candy candy, Gpoint p, int row) {
		candy.addAction(Actions.sequence(Actions.delay(row * 0.02f),
				Actions.moveTo(p.x - candy.getWidth() / 2, -candy.getHeight(), 0.3f), Actions.removeActor()));
	}
}
