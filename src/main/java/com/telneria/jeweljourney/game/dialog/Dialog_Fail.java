/*
 * Builds the level-failed dialog: a 480×800 group added to the game stage off-screen at x = -480
 * that slides into view, showing the panel, the score and two hidden buttons, Menu and Retry. When
 * G.flag_has_native is set it swaps in a taller panel, drops the score label and moves the buttons
 * down. move() slides the group right by 480 and then sets G.flag_set_visible_button_fail, which
 * is the only thing in this class that relates to showing the buttons. Each button plays a short
 * scale pulse, then sets a G flag and switches screens. AddGouCha marks each goal met or missed
 * and must be called separately after construction.
 */
package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.label.LabelImage;
import com.telneria.jeweljourney.game.label.LabelImage_Brick_fail;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;
import com.telneria.jeweljourney.scenes.SelectScreen;

import java.util.ArrayList;

public class Dialog_Fail extends Group {
	/**
	 * Index 0 is drawn when a goal is met and index 1 when it is missed.
	 */
	public String resId[] = { PkRes.gou, PkRes.cha };
	Group gp;
	/**
	 * Static and shared across instances; the constructor clears it and then adds this dialog's
	 * two buttons.
	 */
	public static ArrayList<Image> imgList = new ArrayList<Image>();
	public static int step = 0;
	public static int index = 0;

	GSize size_brick = GSize.make(30, 30 / G.MY_SCALE);

	public Dialog_Fail() {
		this.setSize(480, 800);
		// Starts one full width to the left so the 480-pixel slide in move() lands it at x = 0.
		this.setPosition(-480, 0);
		GameScreen.stageX.addActor(this);
		gp = this;
		gp.toFront();

		String ss[] = { PkRes.bgfailed, PkRes.bgfailed1 };
		Image img = GameImage.make(this, AtlasCandy.atlas_game,
				PkRes.dialogfail, GSize.make(442, 482), Gpoint.make(480 / 2,
						800 / 2));
		
		
		// Native mode hides the standard panel but keeps it as the reference for button
		// coordinates, and draws a 480×642 panel on top.
		if (G.flag_has_native) {
			img.setVisible(false);
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.dialogfail_native,
					GSize.make(480, 642), Gpoint.make(480 / 2,
							800 / 2));
		}

		float imgW = img.getWidth();
		float imgH = img.getHeight();

		Gpoint p = Gpoint.make(240, 390f);
		//将分数添加到屏幕上去
		if (!G.flag_has_native) {
			LabelImage.make(this, Frames2.frames_num9, p, G.USER_SCORES,
					1.0f);
		}

		Image img_menu;
		Image img_retry;

		float a = 1.0f;
		float btn_width = 102;
		int dy = -2;
		
		// Moves both buttons 95 lower in native mode, giving dy = -97.
		if (G.flag_has_native) {
			dy = dy - 95;
		}
		Gpoint p_button = Gpoint.make(80 + 30 + 22, dy + 100);

		// Button positions are given in the panel image's local coordinates and converted into
		// this group's space.
		p_button = Gpoint.localToParent(img, p_button);
		
		img_menu = GameImage.make(this, AtlasCandy.atlas_game, PkRes.menu,
				GSize.make(btn_width * a, 50 * a), p_button);
		
		
		img_menu.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Disabling touch on the whole dialog blocks a second tap on either button while
				// the 0.2-second pulse runs.
				GameScreen.GiveProcessorToStage(true);
				Dialog_Fail.this.setTouchable(Touchable.disabled);
				GameMusic.play(1);
				float scale = 1.1f;
				ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
				ScaleToAction s2 = Actions.scaleTo(1.0f, 1.0f, 0.1f);
				Action endAction = Actions.run(new Runnable() {

					@Override
					public void run() {

						// Resets the game state to 0 and flags a return to the menu before showing
						// the load screen.
						G.GAME_STATE = 0;
						G.flag_game_2_menu = true;
						MyGame.game.setScreen(MyGame.game.loadScreen);
						System.out.println("menu");
						// resumeGame is skipped while SelectScreen.flag_test is set.
						if(!SelectScreen.flag_test)
						{
							MyGame.game.androidUtils.resumeGame();
						}
					
					}
				});
				SequenceAction seq = Actions.sequence(s1, s2, endAction);
				img_menu.addAction(seq);
				return super.touchDown(event, x, y, pointer, button);
			};
		});
		Gpoint p_restart = Gpoint.make(80 + 152 + 60, p_button.y + 250f
				+ 4f + 80f);
		
		int dxx = 0;
		
		if(G.flag_has_native){
			dxx = -10;
		}
		p_button = Gpoint.make(320 + dxx, dy + 100);
		p_button = Gpoint.localToParent(img, p_button);
		
		img_retry = GameImage.make(this, AtlasCandy.atlas_game, PkRes.retry,
				GSize.make(btn_width * a, 50 * a), p_button);
		
		
		img_retry.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameScreen.GiveProcessorToStage(true);
				Dialog_Fail.this.setTouchable(Touchable.disabled);
				GameMusic.play(1);
				float scale = 1.1f;
				ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
				ScaleToAction s2 = Actions.scaleTo(1.0f, 1.0f, 0.1f);
				Action endAction = Actions.run(new Runnable() {

					@Override
					public void run() {
						System.out.println("retry");
						// Retry goes through loadScreen2 instead of the menu's loadScreen.
						G.flag_game_2_retry = true;
							
						MyGame.game.setScreen(MyGame.game.loadScreen2);
						if(!SelectScreen.flag_test)
						{
							MyGame.game.androidUtils.resumeGame();	
						}
						
					}
				});
				SequenceAction seq = Actions.sequence(s1, s2, endAction);
				img_retry.addAction(seq);
				return super.touchDown(event, x, y, pointer, button);
			};
		});

		imgList.clear();
		imgList.add(img_menu);
		imgList.add(img_retry);

		// Both buttons start hidden.
		for (int i = 0; i < imgList.size(); i++) {
			imgList.get(i).setVisible(false);
		}
		this.addAction(move());

	}

	public static Dialog_Fail make() {
		return new Dialog_Fail();
	}

	/**
	 * 动画
	 */
	public static Action move() {
		// Builds the slide-in: move right by 480 over 0.5 seconds, then set the visibility flag
		// and, in native mode, call androidUtils.ns with the fail-dialog sizes.
		MoveByAction byAction = Actions.moveBy(480, 0, 0.5f);

		Action end = Actions.run(new Runnable() {
			@Override
			public void run() {
				G.flag_set_visible_button_fail = true;
				if (G.flag_has_native) {
					MyGame.game.androidUtils.ns(G.W_native_fail, G.H_native_fail, -1,G.H_fail);
				}
			}

		});

		SequenceAction seq = Actions.sequence(byAction, end);
		// The sound plays when the action is built, i.e. as the slide starts, not when it ends.
		GameMusic.playSound(18);
		return seq;
	}

	/**
	 * 添加✘or√
	 */
	public void AddGouCha() {
		// 是否完成分数目标
		Gpoint p_yes = Gpoint.make(80 + 290, 330f + 130f);
		// Score goal: a tick or cross at (370, 460), met when the score reaches or passes the
		// target.
		if (G.USER_SCORES >= G.USER_SCORES_TARGET) {
			GameImage.make(gp, AtlasCandy.atlas_game, resId[0],
					GSize.make(34, 30f), p_yes);
		} else {
			GameImage.make(gp, AtlasCandy.atlas_game, resId[1],
					GSize.make(34, 30f), p_yes);
		}

		// 是否完成方块或水果目标
		p_yes = Gpoint.make(80 + 290, 330f + 83f);

		// 方块模式
		if (G.FLAG_MODE_BRICK_FRUIT == 0) {
			// Brick mode needs the count to equal the target exactly; a count above the target
			// shows a cross.
			if (G.USER_BRICK == G.USER_BRICK_TARGET) {
				GameImage.make(this, AtlasCandy.atlas_game, resId[0],
						GSize.make(34, 30f), p_yes);
			} else {
				GameImage.make(this, AtlasCandy.atlas_game, resId[1],
						GSize.make(34, 30f), p_yes);
			}

			int x = 80 + 180;
			int y = 360;
			LabelImage_Brick_fail.make(this, Gpoint.make(x, y),
					G.USER_BRICK, G.USER_BRICK_TARGET, Frames2.frames_num1);

		} else {
			// Fruit mode compares only the totals of the three fruit kinds, so a surplus of one
			// kind can offset a shortfall of another.
			int fruits = G.USER_FRUIT0 + G.USER_FRUIT1 + G.USER_FRUIT2;
			int fruitsTarget = G.USER_FRUIT0_TARGET + G.USER_FRUIT1_TARGET
					+ G.USER_FRUIT2_TARGET;
			if (fruits == fruitsTarget) {
				GameImage.make(this, AtlasCandy.atlas_game, resId[0],
						GSize.make(34, 30f), p_yes);
			} else {
				GameImage.make(this, AtlasCandy.atlas_game, resId[1],
						GSize.make(34, 30f), p_yes);
			}

			float a = 0.5f;
			float b = 0.6f;

			GSize sizeLabel = GSize.make(436 * a, 58 * a);
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.fruitlabel,
					sizeLabel, Gpoint.make(260, 360), 0.5f, 0.5f);

			GameImage.make(this, AtlasCandy.atlas_game, PkRes.diagonal1,
					GSize.make(14 * b, 23 * b), Gpoint.make(196, 360));
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.diagonal1,
					GSize.make(14 * b, 23 * b), Gpoint.make(266, 360));
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.diagonal1,
					GSize.make(14 * b, 23 * b), Gpoint.make(336, 360));

			// Each count picks one digit frame by index, so every fruit count and target must be a
			// valid index into frames_num1; the target digits sit 24 pixels right of the matching
			// count digits, with the diagonal images placed between them.
			TextureRegion num[] = Frames2.frames_num1;
			float scale = 0.8f;

			float width = num[0].getRegionWidth();
			float height = num[0].getRegionHeight();
			GSize size = GSize.make(width * scale, height * scale);
			GameImage.make(this, num[G.USER_FRUIT0_TARGET], size,
					Gpoint.make(208, 360));
			GameImage.make(this, num[G.USER_FRUIT1_TARGET], size,
					Gpoint.make(278, 360));
			GameImage.make(this, num[G.USER_FRUIT2_TARGET], size,
					Gpoint.make(348, 360));

			GameImage.make(this, num[G.USER_FRUIT0], size,
					Gpoint.make(184, 360));
			GameImage.make(this, num[G.USER_FRUIT1], size,
					Gpoint.make(254, 360));
			GameImage.make(this, num[G.USER_FRUIT2], size,
					Gpoint.make(324, 360));

		}

	}

}
