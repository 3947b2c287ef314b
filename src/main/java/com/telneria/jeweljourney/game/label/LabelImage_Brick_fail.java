/*
 * Draws the fail dialog's fixed bricks count at 0.8 scale, with no icon, straight into group, and
 * never redraws it.
 */
package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The fail dialog's "bricks/target".
 */
public class LabelImage_Brick_fail {

	public static Group make(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		return LabelImage.makeCount(group, frames, p, num, target, 0.8f);
	}
}
