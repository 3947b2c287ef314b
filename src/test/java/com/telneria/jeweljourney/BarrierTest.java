package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.barrier.Barrier;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.CandyCheck;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Brick;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 6: barriers, portals, sticks, fruits, timer bombs and wenxiang, each on a level that holds
 * it, from the app's start. Cubes are named by their index in the level data (0..8 the top line).
 */
@RunWith(RobolectricTestRunner.class)
public class BarrierTest {

	Phone phone;

	/** Starts the app and opens the level; returns when the first move may be made. */
	void open(int chp, int level) {
		MathUtils.random.setSeed(chp * 100 + level);
		phone = AppStart.toStartMenu();
		G.GAMECHP = chp;
		G.GAMELEVEL = level;
		try {
			java.lang.reflect.Field f = MyGame.game.selectScreen.getClass().getDeclaredField("packAgeName");
			f.setAccessible(true);
			f.set(MyGame.game.selectScreen, "com.telneria.jeweljourney.game.chp" + G.GAMECHP + ".ScreenLevel_");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		for (int i = 0; i < 1000 && !(G.GAME_STATE == 1 && G.FLAG_TOUCH_SWAP_EN); i++) {
			phone.frames(1);
		}
		assertEquals(1, G.GAME_STATE);
	}

	static Cube cube(int index) {
		return GameScreen.cubeArrayList.get(index);
	}

	/** Gives the candy on the cube that colour. */
	static Candy paint(int index, int color) {
		Candy candy = cube(index).getCandyFromArray();
		candy.color = color;
		candy.setType(candy.type);
		return candy;
	}

	/** Drags the candy of cube a onto cube b and waits for the turn's end. */
	void swap(int a, int b) {
		Gpoint p = cube(a).getPosition();
		Gpoint q = cube(b).getPosition();
		phone.drag(p.x, 800 - p.y, q.x, 800 - q.y);
		phone.frames(10);
		for (int i = 0; i < 2000 && !(G.FLAG_TOUCH_SWAP_EN && G.FLAG_CRUSH_CHECK_EN == 0 && G.FLAG_FALL_EN == 0 && !CandyCheck.hasMoving()); i++) {
			phone.frames(1);
		}
	}

	/**
	 * Makes a line of exactly three of colour k on cubes a, b and c by moving the candy of d onto
	 * c: the candies beside the line get other colours.
	 */
	void line(int a, int b, int c, int d, int k) {
		int j = 0;
		for (int x : new int[] {a, b, c}) {
			for (Cube n : Barrier.neighbours(cube(x))) {
				int i = GameScreen.cubeArrayList.indexOf(n);
				if (i != a && i != b && i != c && i != d && n.getCandyFromArray() != null && n.getCandyFromArray().color == k) {
					paint(i, (k + 2 + j++ % 3) % 5);
				}
			}
		}
		paint(a, k);
		paint(b, k);
		paint(c, (k + 1) % 5);
		paint(d, k);
		swap(d, c);
	}

	static int count(Class<?> kind, com.badlogic.gdx.scenes.scene2d.Group group) {
		int n = 0;
		for (Object a : group.getChildren()) {
			n += kind.isInstance(a) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void bricksBreakUnderCrushesUntilTheTargetIsMet() {
		open(1, 4);
		assertEquals(9, G.USER_BRICK_TARGET);
		assertTrue(phone.screen().contains("Brick brick1"));
		// the bricks lie on cubes 36..44; three lines of three across them
		line(36, 37, 38, 29, 1);
		System.out.println("DBG brick=" + G.USER_BRICK + " moves=" + G.USER_MOVE_TIME + " score=" + G.USER_SCORES + " swapen=" + G.FLAG_TOUCH_SWAP_EN + " p=" + cube(29).getPosition() + " c38=" + cube(38).row + "," + cube(38).col);
		assertTrue(G.USER_BRICK >= 3);
		assertEquals(9 - G.USER_BRICK, count(Brick.class, GameScreen.gp_brick));
		line(39, 40, 41, 32, 2);
		line(42, 43, 44, 35, 3);
		assertEquals(9, G.USER_BRICK);
		assertEquals(0, count(Brick.class, GameScreen.gp_brick));
		for (int i = 0; i < 3000 && G.GAME_STATE != 3; i++) {
			phone.frames(1);
		}
		assertEquals(3, G.GAME_STATE);
	}
}
