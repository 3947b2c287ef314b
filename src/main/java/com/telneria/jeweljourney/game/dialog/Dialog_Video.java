/*
 * Builds a dialog on stageX that offers extra moves, or extra seconds when G.FLAG_MODE_MOVE_TIME
 * is 1, after a video. It pops in by scaling from 0.1 to full size over 0.3 s. The free button
 * removes the dialog, calls pv(), adds 5 moves or 15 seconds to G.USER_MOVE_TIME and raises the
 * flags that put the game back into play. The close button removes the dialog and opens the fail
 * dialog instead.
 */
package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;

/**
 * Offered on a fail: more moves (or seconds on a time level) for watching a video. Close shows the
 * fail dialog; the offer plays the video (Api.pv) and play goes on with the extra moves or time.
 */
public class Dialog_Video extends Group {

	public static final int EXTRA_MOVES = 5;
	public static final int EXTRA_SECONDS = 15;

	public Dialog_Video() {
		this.setSize(480, 800);
		GameScreen.stageX.addActor(this);
		// Called after the group is added to stageX, so the dialog draws above the actors already
		// on that stage.
		toFront();
		// Read once, only to choose the tip and add-amount images; the free button's handler
		// checks the flag again when it is pressed.
		boolean time = G.FLAG_MODE_MOVE_TIME == 1;
		GameImage.make(this, AtlasCandy.atlas_game, PkRes.dialogofvideo, GSize.make(442, 400), Gpoint.make(240, 400));
		GameImage.make(this, AtlasCandy.atlas_game, time ? PkRes.tipsoftime : PkRes.tipsofmoves, GSize.make(300, 60), Gpoint.make(240, 500));
		GameImage.make(this, AtlasCandy.atlas_game, time ? PkRes.addtime : PkRes.addmoves, GSize.make(120, 60), Gpoint.make(240, 420));
		Image img_free = GameImage.make(this, AtlasCandy.atlas_game, PkRes.btnfree, GSize.make(150, 60), Gpoint.make(240, 320));
		Image img_close = GameImage.make(this, AtlasCandy.atlas_game, PkRes.xclose, GSize.make(50, 50), Gpoint.make(430, 570));
		img_free.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameMusic.play(1);
				remove();
				MyGame.game.androidUtils.pv();
				// For example, a move level with 0 moves left ends up with 5, and a time level
				// with 3 seconds left ends up with 18.
				G.USER_MOVE_TIME += G.FLAG_MODE_MOVE_TIME == 1 ? EXTRA_SECONDS : EXTRA_MOVES;
				// The label flag asks for the new count to be shown. The rest set the same state,
				// enable and swap flags that the start dialog sets when play first begins.
				G.FLAG_UPDATE_LABEL_USER_MOVETIME = true;
				G.FLAG_TIME_OVER = false;
				G.GAME_STATE = 1;
				G.flag_game_enable = true;
				G.FLAG_TOUCH_SWAP_EN = true;
				GameScreen.GiveProcessorToStage(true);
				return true;
			}
		});
		img_close.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GameMusic.play(1);
				remove();
				Dialog_Fail.make();
				return true;
			}
		});
		setScale(0.1f);
		// The origin is the centre of the 480×800 group, so the scale-up grows from the middle of
		// the screen instead of its bottom-left corner.
		setOrigin(240, 400);
		addAction(Actions.scaleTo(1, 1, 0.3f));
	}

	public static Dialog_Video make() {
		return new Dialog_Video();
	}
}
