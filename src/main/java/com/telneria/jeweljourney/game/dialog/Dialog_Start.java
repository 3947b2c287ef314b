package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.label.LabelImage;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

/**
 * The level's start dialog on stageX: it slides in from the left with the target G.ShowWhat names
 * (0 score, 1 bricks, 2 fruits, 3 candy colours, 4 snow, 5 specials), stays SHOW seconds, slides
 * out to the right and starts play: state 1, the board acting, swaps allowed.
 */
public class Dialog_Start extends Group {

	public static final float SLIDE = 0.4f;
	public static final float SHOW = 1.2f;

	Dialog_Start() {
		setBounds(-480, 0, 480, 800);
		GameImage.make(this, AtlasCandy.atlas_game, PkRes.goalplate, GSize.make(360, 200), Gpoint.make(240, 420));
		GameImage.make(this, AtlasCandy.atlas_game, PkRes.targeshow, GSize.make(110, 70), Gpoint.make(240, 480));
		Gpoint p = Gpoint.make(240, 385);
		switch (G.ShowWhat) {
			case 1: one(PkRes.brick1, G.USER_BRICK_TARGET, p); break;
			case 2: items("fruit", G.USER_FRUIT_TARGET, p); break;
			case 3: items("candy", G.USER_CANDY_TARGET, p); break;
			case 4: one(PkRes.sprite1, G.USER_SNOW_TARGET, p); break;
			case 5: one(PkRes.candybomb0, G.USER_SPECIAL_TARGET, p); break;
			default: LabelImage.make(this, Frames2.frames_num6, p, G.USER_SCORES_TARGET, 1f); break;
		}
		addAction(Actions.sequence(Actions.moveBy(480, 0, SLIDE), Actions.delay(SHOW), Actions.moveBy(480, 0, SLIDE),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						G.GAME_STATE = 1;
						G.flag_game_enable = true;
						G.FLAG_TOUCH_SWAP_EN = true;
					}
				}), Actions.removeActor()));
		GameScreen.stageX.addActor(this);
	}

	public static void make() {
		new Dialog_Start();
	}

	/** An icon and its count, side by side around p. */
	void one(String icon, int num, Gpoint p) {
		GameImage.make(this, AtlasCandy.atlas_game, icon, GSize.make(40, 40), Gpoint.make(p.x - 40, p.y));
		LabelImage.make(this, Frames2.frames_num6, Gpoint.make(p.x + 30, p.y), num, 1f);
	}

	/** Each kind with a target: its icon (prefix + kind) over its count, in a row centred on p. */
	void items(String prefix, ArrayList<Integer> targets, Gpoint p) {
		ArrayList<Integer> kinds = new ArrayList<Integer>();
		for (int i = 0; i < targets.size(); i++) {
			if (targets.get(i) > 0) {
				kinds.add(i);
			}
		}
		for (int k = 0; k < kinds.size(); k++) {
			float x = p.x + (k - (kinds.size() - 1) / 2f) * 60;
			GameImage.make(this, AtlasCandy.atlas_game, prefix + kinds.get(k), GSize.make(40, 40), Gpoint.make(x, p.y + 15));
			LabelImage.make(this, Frames2.frames_num6, Gpoint.make(x, p.y - 25), targets.get(kinds.get(k)), 0.7f);
		}
	}
}
