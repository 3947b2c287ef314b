/*
 * Shows a rate-the-game prompt that slides in from the left on GameScreen.stageX and blocks tile
 * swapping while it is up. After either button is tapped, it slides back out and removes itself.
 * The constructor builds and attaches everything, so make() only creates an instance. "Rate" calls
 * GameData.putHavarateMe() and androidUtils.rateMe(); "later" stores two values through GameData.
 * Both buttons finish with the shared end action, which is what restores G.FLAG_TOUCH_SWAP_EN.
 */
package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;

public class Dialog_Rate extends Group {
	Image txt_collect;
	String candyRes[] = new String[] { PkRes.candy0, PkRes.candy1, PkRes.candy2, PkRes.candy3, PkRes.candy4 };
	String fruitRes[] = new String[] { PkRes.fruit0, PkRes.fruit1, PkRes.fruit2 };
	// removes the dialog and re-enables swapping once it has slid out
	Action end = Actions.run(new Runnable() {

		@Override
		public void run() {

			try {
				gp.remove();
			} catch (Exception e) {
				e.printStackTrace();
			}
			G.FLAG_TOUCH_SWAP_EN = true;
			

		};

	});
	Group gp;
	public Dialog_Rate() {

		setSize(480, 800);
		// Starts one screen width to the left, fully off-screen; move() brings it to x = 0.
		setPosition(-480, 0);
		GameScreen.stageX.addActor(this);
		gp=this;
		{
			// At 480×3 = 1440 wide around x = 240, the grey spans local x −480 to 960, so it still
			// fills the screen while the group is at −20 during the bounce.
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.bggrey, GSize.make(480 * 3, 800),
					Gpoint.make(240, 400));
			
			GameImage.make(this,  AtlasCandy.atlas_game, PkRes.dialograte, GSize.make(380, 366),
					Gpoint.make(240, 400));
			
			gp.addAction(move());
			
			
			// Cleared at creation; only the end action, after the slide-out, sets it back to true.
			G.FLAG_TOUCH_SWAP_EN = false;
			System.out.println("G.GAME_STATE--~~~【" + G.GAME_STATE);
			{
				float btn_scale = 1f;
				// Rate sits on the right at (319, 290) and later on the left at (165, 290), each
				// 103×46.
				Image  play = GameImage.make(this, AtlasCandy.atlas_game, PkRes.xxrate, GSize.make(103 * btn_scale, 46 * btn_scale),
						Gpoint.make(319, 290));
				play.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Only the first choice counts: the dialog takes no more taps.
						gp.setTouchable(Touchable.disabled);

						float scale = 1.1f;

						ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
						ScaleToAction s2 = Actions.scaleTo(1f, 1f, 0.1f);

						// The slide-out starts after the 0.2 s pulse, and the rating call follows
						// in the same step without waiting for the slide to finish.
						Action endAction = Actions.run(new Runnable() {

							@Override
							public void run() {
								try {
									gp.addAction(moveBack(end));
								} catch (Exception e) {
									e.printStackTrace();
								}
								GameData.putHavarateMe();

								MyGame.game.androidUtils.rateMe();

							}
						});
						

						SequenceAction seq = Actions.sequence(s1, s2, endAction);

						play.addAction(seq);

					}
				});
				Image  later = GameImage.make(this, AtlasCandy.atlas_game, PkRes.xxlater, GSize.make(103 * btn_scale, 46 * btn_scale),
						Gpoint.make(165, 290));
				later.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Only the first choice counts: the dialog takes no more taps.
						gp.setTouchable(Touchable.disabled);

						float scale = 1.1f;

						ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
						ScaleToAction s2 = Actions.scaleTo(1f, 1f, 0.1f);

						Action endAction = Actions.run(new Runnable() {

							@Override
							public void run() {
								try {
									gp.addAction(moveBack(end));
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Later stores two values but makes no platform call.
								GameData.putLaterClicked();
								GameData.putLastData();

								
							}
						});
						

						SequenceAction seq = Actions.sequence(s1, s2, endAction);

						later.addAction(seq);

					}
				});
			}
		}
	}

	public static void make() {
		new Dialog_Rate();
	}

	// slides in from the left with a small bounce
	public static Action move() {
		// Net movement is 480 − 20 + 20 = 480 over 0.45 s, so the group ends at x = 0; the final
		// run action does nothing.
		MoveByAction moveR = Actions.moveBy(480, 0, 0.25f);
		MoveByAction moveL = Actions.moveBy(-20, 0, 0.1f);
		MoveByAction moveR2 = Actions.moveBy(20, 0, 0.1f);
		Action end = Actions.run(new Runnable() {

			@Override
			public void run() {

			}
		});
		SequenceAction seq = Actions.sequence(moveR, moveL, moveR2, end);
		return seq;
	}
	/**
	 * Moves 480 left in 0.1 s, back off-screen, then runs the given action, which both buttons
	 * pass as the field end that removes the dialog.
	 */
	public static Action moveBack(Action end) {
		MoveByAction moveL = Actions.moveBy(-480, 0, 0.1f);
		SequenceAction seq = Actions.sequence(moveL, end);
		return seq;
	}
}
