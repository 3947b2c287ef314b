package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Makes a Group at x, y with the given size and adds it to the stage.
 */
public class GameGroup {

	public static Group make(Stage stage, float x, float y, float w, float h) {
		Group group = new Group();
		group.setBounds(x, y, w, h);
		stage.addActor(group);
		return group;
	}
}
