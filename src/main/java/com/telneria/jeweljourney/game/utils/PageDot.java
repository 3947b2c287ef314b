package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.scenes.SelectScreen;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The three page dots of the level grid, centred on p; the lit one (icpoint1) is
 * SelectScreen.CURRENT_PAGE, the others icpoint2. Raising flag_change lights the page again.
 */
public class PageDot extends Actor {

	public boolean flag_change = false;
	Image[] dots = new Image[3];

	public PageDot(Group group, Gpoint p) {
		for (int i = 0; i < dots.length; i++) {
			dots[i] = GameImage.make(group, AtlasCandy.atlas_notgame, PkRes.icpoint2, GSize.make(16, 16),
					Gpoint.make(p.x + (i - 1) * 30, p.y));
		}
		light();
		group.addActor(this);
	}

	void light() {
		for (int i = 0; i < dots.length; i++) {
			String name = i == SelectScreen.CURRENT_PAGE ? PkRes.icpoint1 : PkRes.icpoint2;
			dots[i].setDrawable(new TextureRegionDrawable(GameTex.make(AtlasCandy.atlas_notgame, name)));
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (flag_change) {
			light();
			flag_change = false;
		}
	}
}
