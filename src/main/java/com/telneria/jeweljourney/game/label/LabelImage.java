package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * A number drawn with digit frames (frames[d] is digit d, frames[10] the '-' of 11-frame strips),
 * one Image per character, centred on p, in a new Group that is added to group and returned. Labels
 * take no touches, so a tap on a label reaches what lies under it.
 */
public class LabelImage {

	public static Group make(Group group, TextureRegion[] frames, Gpoint p, int num, float scale) {
		return make(group, frames, p, String.valueOf(num), scale);
	}

	/**
	 * text holds digits and '-' only.
	 */
	public static Group make(Group group, TextureRegion[] frames, Gpoint p, String text, float scale) {
		Group gp = new Group();
		gp.setTouchable(Touchable.disabled);
		group.addActor(gp);
		GSize size = GSize.make(frames[0].getRegionWidth() * scale, frames[0].getRegionHeight() * scale);
		float x = p.x - size.x * (text.length() - 1) / 2f;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			GameImage.make(gp, frames[c == '-' ? 10 : c - '0'], size, Gpoint.make(x + i * size.x, p.y));
		}
		return gp;
	}

	/**
	 * "num/target": num left of the '/' (diagonal1) at p, target right of it.
	 */
	public static Group makeCount(Group group, TextureRegion[] frames, Gpoint p, int num, int target, float scale) {
		Group gp = new Group();
		group.addActor(gp);
		float w = frames[0].getRegionWidth() * scale;
		GameImage.make(gp, AtlasCandy.atlas_game, PkRes.diagonal1, GSize.make(14 * scale, 23 * scale), p);
		String n = String.valueOf(num), t = String.valueOf(target);
		make(gp, frames, Gpoint.make(p.x - 4 - w * (n.length() + 1) / 2f, p.y), n, scale);
		make(gp, frames, Gpoint.make(p.x + 4 + w * (t.length() + 1) / 2f, p.y), t, scale);
		return gp;
	}
}
