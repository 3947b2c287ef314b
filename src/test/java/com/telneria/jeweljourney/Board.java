package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.fall.FallCheck_BeUsed;
import com.telneria.jeweljourney.game.fall.FallUtils2;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.CandyCheck;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;


/**
 * A level opened from the app's start, and the board's candies by cube index (0..8 the
 * top line left to right, 72..80 the bottom line).
 */
final class Board {

	final Phone phone;

	Board(int level) {
		this(1, level);
	}

	/**
	 * Starts the app with the level stored open, taps its chapter on the map (scrolled down for 4
	 * and on) and the level on the grid, and waits for play.
	 */
	Board(int chp, int level) {
		phone = AppStart.phone();
		GameData.putLevelData(chp, 1, 0);
		GameData.putLevelData(chp, level, 0);
		phone.frames(AppStart.LOAD_FRAMES);
		phone.tap(240, 450);
		phone.frames(20);
		if (chp >= 4) {
			phone.drag(240, 700, 240, 100);
			phone.frames(120);
		}
		AppStart.tapOn(phone, "fang" + chp);
		phone.frames(20);
		MathUtils.random.setSeed(level);
		phone.tap(75 + 110 * ((level - 1) % 4), 245 + 125 * ((level - 1) / 4));
		for (int i = 0; i < 400 && !(G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN); i++) {
			phone.frames(1);
		}
		assertEquals(1, G.GAME_STATE);
	}

	static Cube cube(int index) {
		return GameScreen.cubeArrayList.get(index);
	}

	static Candy candy(int index) {
		return cube(index).getCandyFromArray();
	}

	/** Gives the candy on the cube that colour and type. */
	static Candy paint(int index, int color, int type) {
		Candy candy = candy(index);
		candy.color = color;
		candy.setType(type);
		return candy;
	}

	/** Paints the board with no line and no move: colour (row + 2 col) % 4. */
	static void noMoves() {
		for (int i = 0; i < 81; i++) {
			paint(i, (cube(i).row + 2 * cube(i).col) % 4, 0);
		}
	}

	/** A finger drags from the centre of cube a to that of cube b. */
	void drag(int a, int b) {
		Gpoint p = cube(a).getPosition();
		Gpoint q = cube(b).getPosition();
		phone.drag(p.x, Phone.HEIGHT - p.y, q.x, Phone.HEIGHT - q.y);
	}

	/** Taps the centre of cube a. */
	void tap(int a) {
		Gpoint p = cube(a).getPosition();
		phone.tap(p.x, Phone.HEIGHT - p.y);
	}

	/** Runs frames until the turn has ended (swaps allowed, nothing checking, falling or moving). */
	void settle() {
		phone.frames(5);
		for (int i = 0; i < 3000 && G.GAME_STATE == 1
				&& !(G.FLAG_TOUCH_SWAP_EN && G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0 && !CandyCheck.hasMoving()); i++) {
			phone.frames(1);
		}
	}

	/** Runs the fall alone until the board's holes are filled. */
	void fill() {
		for (int i = 0; i < 300 && FallUtils2.hasFallPossible(); i++) {
			FallCheck_BeUsed.makeFall();
			phone.frames(1);
		}
	}

	/** Drags the candy of cube a onto cube b and waits for the turn's end. */
	void swap(int a, int b) {
		drag(a, b);
		settle();
	}
}
