package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The moves (or seconds) left, drawn as LabelImage_Score at full size; G.USER_MOVE_TIME again
 * when G.FLAG_UPDATE_LABEL_USER_MOVETIME is raised.
 */
public class LabelImage_MoveTime extends LabelImage_Score {

	LabelImage_MoveTime(Group group, Gpoint p, int num, TextureRegion[] frames) {
		super(group, p, num, frames, 1.0f);
	}

	public static Group make(Group group, Gpoint p, int num, TextureRegion[] frames) {
		return new LabelImage_MoveTime(group, p, num, frames);
	}

	@Override
	boolean changed() {
		if (!G.FLAG_UPDATE_LABEL_USER_MOVETIME) {
			return false;
		}
		G.FLAG_UPDATE_LABEL_USER_MOVETIME = false;
		num = G.USER_MOVE_TIME;
		return true;
	}
}
