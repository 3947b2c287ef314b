package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The special-candy target, drawn as LabelImage_Brick. G has no update flag for it, so it draws
 * again whenever G.USER_SPECIAL differs from the count shown.
 */
public class LabelImage_Special extends LabelImage_Brick {

	LabelImage_Special(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		super(group, p, num, target, frames, PkRes.candybomb0);
	}

	public static Group make(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		return new LabelImage_Special(group, p, num, target, frames);
	}

	@Override
	boolean changed() {
		if (num == G.USER_SPECIAL) {
			return false;
		}
		num = G.USER_SPECIAL;
		return true;
	}
}
