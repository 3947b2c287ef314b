/*
 * Reuses LabelImage_Candy's layout for fruit: the "fruit" icon prefix, the fruit target and count
 * lists, and the fruit flag. fill() therefore draws one fruit and its remaining count for each
 * kind whose target is above 0.
 */
package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;

import java.util.ArrayList;

/**
 * The fruit target, drawn as LabelImage_Candy from G.USER_FRUIT_TARGET and G.USER_FRUIT; again
 * when G.FLAG_UPDATE_LABEL_FRUIT is raised.
 */
public class LabelImage_Fruit extends LabelImage_Candy {

	LabelImage_Fruit(Group group, Gpoint p, TextureRegion[] frames) {
		// Candy's constructor calls changed() and fill(), and these dispatch to the overrides
		// below, so even the first draw reads the fruit lists.
		super(group, p, frames, "fruit");
	}

	public static Group make(Group group, Gpoint p, TextureRegion[] frames) {
		return new LabelImage_Fruit(group, p, frames);
	}

	@Override
	boolean changed() {
		boolean flag = G.FLAG_UPDATE_LABEL_FRUIT;
		G.FLAG_UPDATE_LABEL_FRUIT = false;
		return flag;
	}

	@Override
	ArrayList<Integer> targets() {
		return G.USER_FRUIT_TARGET;
	}

	@Override
	ArrayList<Integer> counts() {
		return G.USER_FRUIT;
	}
}
