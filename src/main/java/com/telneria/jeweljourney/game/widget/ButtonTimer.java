package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.dialog.Dialog_Fail;
import com.telneria.jeweljourney.game.dialog.Dialog_Pause;
import com.telneria.jeweljourney.game.dialog.Dialog_Success;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

/**
 * Brings a dialog's buttons in one after another. While G.flag_set_visible_button (pause),
 * flag_set_visible_button_win or flag_set_visible_button_fail is up, every STEP frames (the
 * dialog's step) the dialog's next imgList button (its index) shows with a pop
 * (GameScreen.makeScale1, 2 or 3; the last with flag_end); after the last the flag goes down and
 * step and index start again from 0. It lives on stageX, which acts while the board is frozen.
 */
public class ButtonTimer extends Actor {

	public static final int STEP = 8;

	public static void make(Stage stage) {
		stage.addActor(new ButtonTimer());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (G.flag_set_visible_button && ++Dialog_Pause.step % STEP == 0) {
			ArrayList<Image> list = Dialog_Pause.imgList;
			Image img = show(list, Dialog_Pause.index++);
			GameScreen.makeScale1(img, Dialog_Pause.index == list.size());
			if (Dialog_Pause.index == list.size()) {
				G.flag_set_visible_button = false;
				Dialog_Pause.step = Dialog_Pause.index = 0;
			}
		}
		if (G.flag_set_visible_button_win && ++Dialog_Success.step % STEP == 0) {
			ArrayList<Image> list = Dialog_Success.imgList;
			Image img = show(list, Dialog_Success.index++);
			GameScreen.makeScale2(img, Dialog_Success.index == list.size());
			if (Dialog_Success.index == list.size()) {
				G.flag_set_visible_button_win = false;
				Dialog_Success.step = Dialog_Success.index = 0;
			}
		}
		if (G.flag_set_visible_button_fail && ++Dialog_Fail.step % STEP == 0) {
			ArrayList<Image> list = Dialog_Fail.imgList;
			Image img = show(list, Dialog_Fail.index++);
			GameScreen.makeScale3(img, Dialog_Fail.index == list.size());
			if (Dialog_Fail.index == list.size()) {
				G.flag_set_visible_button_fail = false;
				Dialog_Fail.step = Dialog_Fail.index = 0;
			}
		}
	}

	static Image show(ArrayList<Image> list, int index) {
		Image img = list.get(index);
		img.setVisible(true);
		img.setScale(0.5f);
		return img;
	}
}
