package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The game's name for libGDX's ScrollPane.
 */
public class ScrollPane extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane {

	public ScrollPane(Actor widget) {
		super(widget);
	}
}
