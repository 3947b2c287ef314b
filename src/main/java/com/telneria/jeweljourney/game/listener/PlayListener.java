package com.telneria.jeweljourney.game.listener;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.telneria.jeweljourney.game.widget.Candy;

public class PlayListener extends InputListener {

	public static Candy candyStart;
	public static Candy candyEnd;
}
