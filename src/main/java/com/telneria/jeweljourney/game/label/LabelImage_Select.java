package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The level number on a level icon of the grid.
 */
public class LabelImage_Select {

	public static Group make(Group group, TextureRegion[] frames, Gpoint p, int num, float scale) {
		return LabelImage.make(group, frames, p, num, scale);
	}
}
