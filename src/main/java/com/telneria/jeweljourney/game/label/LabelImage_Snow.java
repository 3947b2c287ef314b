/*
 * Draws the snow target in the same way as LabelImage_Brick, but with the sprite1 icon. Its
 * changed() watches G.FLAG_UPDATE_LABEL_SNOW and reads G.USER_SNOW.
 */
package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The snow target (ice broken), drawn as LabelImage_Brick; G.USER_SNOW again when
 * G.FLAG_UPDATE_LABEL_SNOW is raised.
 */
public class LabelImage_Snow extends LabelImage_Brick {

	LabelImage_Snow(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		super(group, p, num, target, frames, PkRes.sprite1);
	}

	public static Group make(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		return new LabelImage_Snow(group, p, num, target, frames);
	}

	@Override
	boolean changed() {
		if (!G.FLAG_UPDATE_LABEL_SNOW) {
			return false;
		}
		// Lowering the flag means each raise causes only one clear-and-refill in act(); the target
		// passed in never changes.
		G.FLAG_UPDATE_LABEL_SNOW = false;
		num = G.USER_SNOW;
		return true;
	}
}
