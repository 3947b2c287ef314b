/*
 * Draws the brick target as a 24-by-24 icon centred 34 left of p, plus a half-scale "num/target"
 * count. LabelImage_Live clears and refills the group whenever changed() returns true. Here that
 * happens when G.FLAG_UPDATE_LABEL_BRICK is raised, and G.USER_BRICK becomes the shown num.
 * Subclasses pass their own icon and override changed(); target stays fixed.
 */
package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * The brick target: the brick icon and "bricks/target"; G.USER_BRICK again when
 * G.FLAG_UPDATE_LABEL_BRICK is raised. Snow and special draw the same way with their own icon.
 */
public class LabelImage_Brick extends LabelImage_Live {
	final String icon;
	int num;
	final int target;

	LabelImage_Brick(Group group, Gpoint p, int num, int target, TextureRegion[] frames, String icon) {
		super(group, p, frames);
		this.icon = icon;
		this.num = num;
		this.target = target;
		// changed() runs before the first fill(), so a flag already raised is lowered here and its
		// value is shown in the first draw.
		changed();
		fill();
	}

	public static Group make(Group group, Gpoint p, int num, int target, TextureRegion[] frames) {
		return new LabelImage_Brick(group, p, num, target, frames, PkRes.brick1);
	}

	@Override
	boolean changed() {
		if (!G.FLAG_UPDATE_LABEL_BRICK) {
			return false;
		}
		G.FLAG_UPDATE_LABEL_BRICK = false;
		num = G.USER_BRICK;
		return true;
	}

	@Override
	void fill() {
		GameImage.make(this, AtlasCandy.atlas_game, icon, GSize.make(24, 24), Gpoint.make(p.x - 34, p.y));
		// The count's '/' sits at p.x + 8, which is 42 right of the icon's centre. num is drawn
		// left of it and target right of it.
		LabelImage.makeCount(this, frames, Gpoint.make(p.x + 8, p.y), num, target, 0.5f);
	}
}
