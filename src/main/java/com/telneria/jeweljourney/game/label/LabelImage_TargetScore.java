package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class LabelImage_TargetScore {

	public static Group make(Group group, int num, TextureRegion[] frames) { return null; }
}
