/*
 * Draws num centred on p at this label's scale, and redraws it once each time changed() lowers
 * G.FLAG_UPDATE_LABEL_USER_SCORE and takes G.USER_SCORES. Subclasses swap in their own flag, value
 * and scale.
 */
package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The player's score; G.USER_SCORES again when G.FLAG_UPDATE_LABEL_USER_SCORE is raised. The
 * moves label draws the same way.
 */
public class LabelImage_Score extends LabelImage_Live {
	int num;
	final float scale;

	LabelImage_Score(Group group, Gpoint p, int num, TextureRegion[] frames, float scale) {
		super(group, p, frames);
		this.num = num;
		this.scale = scale;
		// The flag is checked before the first draw, so a score raised before the stage acts is
		// shown right away instead of the passed num.
		changed();
		fill();
	}

	public static Group make(Group group, Gpoint p, int num, TextureRegion[] frames) {
		return new LabelImage_Score(group, p, num, frames, 0.8f);
	}

	@Override
	boolean changed() {
		if (!G.FLAG_UPDATE_LABEL_USER_SCORE) {
			return false;
		}
		G.FLAG_UPDATE_LABEL_USER_SCORE = false;
		num = G.USER_SCORES;
		return true;
	}

	@Override
	void fill() {
		LabelImage.make(this, frames, p, num, scale);
	}
}
