package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Frames2;

/**
 * The score target at the right of the top bar: the "target" sign over the number. frames (num7)
 * holds three frames, too few for digits, so the number uses the target strip num6 as the other
 * target labels do.
 */
public class LabelImage_TargetScore {

	public static Group make(Group group, int num, TextureRegion[] frames) {
		Group gp = new Group();
		group.addActor(gp);
		GameImage.make(gp, AtlasCandy.atlas_game, PkRes.target, GSize.make(48, 30), Gpoint.make(410, 735));
		LabelImage.make(gp, Frames2.frames_num6, Gpoint.make(410, 710), num, 0.6f);
		return gp;
	}
}
