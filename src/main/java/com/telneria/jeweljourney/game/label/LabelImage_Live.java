package com.telneria.jeweljourney.game.label;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * A top-bar label: a Group that draws itself with fill() and draws again, once, each time
 * changed() says its value moved (the subclass lowers its G.FLAG_UPDATE_LABEL_* there). The
 * subclasses ask changed() once when made too, as the board's stage does not act before play.
 */
abstract class LabelImage_Live extends Group {
	final Gpoint p;
	final TextureRegion[] frames;

	LabelImage_Live(Group group, Gpoint p, TextureRegion[] frames) {
		this.p = p;
		this.frames = frames;
		group.addActor(this);
	}

	abstract boolean changed();

	abstract void fill();

	@Override
	public void act(float delta) {
		super.act(delta);
		if (changed()) {
			clearChildren();
			fill();
		}
	}
}
