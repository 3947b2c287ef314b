package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

import java.util.ArrayList;

/**
 * The colour target: from p rightwards, for each colour with a target, the candy and how many are
 * still to crush (G.USER_CANDY_TARGET less G.USER_CANDY, not below 0); again when
 * G.FLAG_UPDATE_LABEL_CANDY is raised.
 */
public class LabelImage_Candy extends LabelImage_Live {
	final String icon;

	LabelImage_Candy(Group group, Gpoint p, TextureRegion[] frames, String icon) {
		super(group, p, frames);
		this.icon = icon;
		changed();
		fill();
	}

	public static Group make(Group group, Gpoint p, TextureRegion[] frames) {
		return new LabelImage_Candy(group, p, frames, "candy");
	}

	@Override
	boolean changed() {
		boolean flag = G.FLAG_UPDATE_LABEL_CANDY;
		G.FLAG_UPDATE_LABEL_CANDY = false;
		return flag;
	}

	ArrayList<Integer> targets() {
		return G.USER_CANDY_TARGET;
	}

	ArrayList<Integer> counts() {
		return G.USER_CANDY;
	}

	@Override
	void fill() {
		float x = p.x;
		for (int i = 0; i < targets().size(); i++) {
			if (targets().get(i) > 0) {
				GameImage.make(this, AtlasCandy.atlas_game, icon + i, GSize.make(24, 24), Gpoint.make(x, p.y + 10));
				int left = Math.max(targets().get(i) - counts().get(i), 0);
				LabelImage.make(this, frames, Gpoint.make(x, p.y - 14), left, 0.5f);
				x += 30;
			}
		}
	}
}
