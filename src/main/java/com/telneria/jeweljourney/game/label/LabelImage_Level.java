package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The level's name "chp-level", drawn with an 11-frame strip (frame 10 is '-').
 */
public class LabelImage_Level {

	public static Group make(Group group, TextureRegion[] frames, Gpoint p, int chp, int level, float scale) {
		return LabelImage.make(group, frames, p, chp + "-" + level, scale);
	}

	/**
	 * The same; a is the scale as a whole number.
	 */
	public static Group make(Group group, TextureRegion[] frames, Gpoint p, int chp, int level, int a) {
		return make(group, frames, p, chp, level, (float) a);
	}
}
