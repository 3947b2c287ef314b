package com.telneria.jeweljourney.game.set;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Frames2;

/**
 * The cubes that start with a timer bomb (Candy type 5) in chapters 6 and 7: fillMap() reads
 * G.list_timer. A bomb shows the moves it has left on it.
 */
public class GameSet_Timer {

	/** The moves a timer bomb has when made. */
	public static final int COUNT = 10;

	public static void set_chp6() {
		if (G.GAMECHP == 6 && G.GAMELEVEL == 1) {
			add(20, 40, 60);
		}
	}

	public static void set_chp7() {
		if (G.GAMECHP == 7 && G.GAMELEVEL == 18) {
			add(11, 15, 38, 42, 65, 69);
		}
	}

	static void add(int... cubes) {
		for (int i : cubes) {
			G.list_timer.add(i);
		}
	}

	/**
	 * A new timer bomb gets COUNT moves and its labelImage_BombCount, which follows the candy.
	 */
	public static void arm(final Candy candy) {
		candy.bombCount = COUNT;
		candy.labelImage_BombCount = new Group() {
			@Override
			public void act(float delta) {
				super.act(delta);
				setPosition(candy.getX(), candy.getY());
			}
		};
		candy.getParent().addActor(candy.labelImage_BombCount);
		show(candy);
	}

	/**
	 * Shows the bomb's moves left in the digits of its colour, in its middle.
	 */
	public static void show(Candy candy) {
		Group label = candy.labelImage_BombCount;
		TextureRegion[] digits = new TextureRegion[][] {Frames2.frames_num_color0, Frames2.frames_num_color1,
				Frames2.frames_num_color2, Frames2.frames_num_color3, Frames2.frames_num_color4}[candy.color];
		String s = String.valueOf(Math.max(candy.bombCount, 0));
		float w = candy.getWidth() / 4;
		float h = candy.getHeight() / 2;
		label.clearChildren();
		label.setPosition(candy.getX(), candy.getY());
		for (int i = 0; i < s.length(); i++) {
			Image digit = new Image(digits[s.charAt(i) - '0']);
			digit.setBounds(candy.getWidth() / 2 - s.length() * w / 2 + i * w, candy.getHeight() / 2 - h / 2, w, h);
			label.addActor(digit);
		}
	}
}
