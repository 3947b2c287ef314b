package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.barrier.Barrier;
import com.telneria.jeweljourney.game.barrier.Ice1;
import com.telneria.jeweljourney.game.barrier.Ice2;
import com.telneria.jeweljourney.game.barrier.Ice_mid;
import com.telneria.jeweljourney.game.barrier.Lock;
import com.telneria.jeweljourney.game.barrier.Moveable;
import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.barrier.Stone1;
import com.telneria.jeweljourney.game.barrier.Virus;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.set.GameSet_Timer;
import com.telneria.jeweljourney.game.widget.Brick;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Barriers, portals, sticks, fruits, timer bombs and wenxiang, each on a level that holds
 * it, from the app's start. Cubes are named by their index in the level data (0..8 the top line).
 */
@RunWith(RobolectricTestRunner.class)
public class BarrierTest {

	Board board;
	Phone phone;

	/** Opens the level from the app's start (Board) and checks that it is the one. */
	void open(int chp, int level) {
		board = new Board(chp, level);
		phone = board.phone;
		assertEquals("com.telneria.jeweljourney.game.chp" + chp + ".ScreenLevel_" + level, MyGame.game.getScreen().getClass().getName());
	}

	static Cube cube(int index) {
		return Board.cube(index);
	}

	static void paint(int index, int color) {
		Board.paint(index, color, Board.candy(index).type);
	}

	void swap(int a, int b) {
		board.swap(a, b);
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

	static int count(Class<?> kind, Group group) {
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
		assertTrue(G.USER_BRICK >= 3);
		assertEquals(9 - G.USER_BRICK, count(Brick.class, GameScreen.gp_brick));
		line(39, 40, 41, 32, 2);
		line(42, 43, 44, 35, 3);
		assertEquals(9, G.USER_BRICK);
		assertEquals(0, count(Brick.class, GameScreen.gp_brick));
		for (int i = 0; i < 3000 && G.PASSED_LEVELS == 0; i++) {
			phone.frames(1);
		}
		assertEquals(1, G.PASSED_LEVELS);
	}

	@Test
	public void iceWearsDownBesideCrushesThenFreesItsCubeAndCountsAsSnow() {
		open(1, 6);
		assertEquals(9, G.USER_SNOW_TARGET);
		assertEquals(9, count(Ice1.class, GameScreen.gp_candy));
		// cubes 30, 31, 32 (ice of three layers) lie beside the line 21, 22, 23
		line(21, 22, 23, 14, 1);
		for (int i = 30; i <= 32; i++) {
			Barrier ice = Barrier.find(GameScreen.gp_candy, Ice1.class, cube(i));
			assertTrue(ice == null || ice.layers <= 2);
		}
		line(21, 22, 23, 14, 1);
		line(21, 22, 23, 14, 1);
		assertTrue(G.USER_SNOW >= 3);
		assertEquals(9 - G.USER_SNOW, count(Ice1.class, GameScreen.gp_candy));
		for (int i = 30; i <= 32; i++) {
			assertEquals(1, cube(i).HAS_WHAT);
		}
	}

	@Test
	public void eachBarrierTakesItsLayers() {
		open(4, 8);
		assertEquals(2, Barrier.find(GameScreen.gp_candy, Ice_mid.class, cube(48)).layers);
		assertTrue(G.FLAG_JISUAN_SNOW);
		int[] layers = {3, 2, 1, 1, 1};
		Barrier[] made = new Barrier[5];
		for (int i = 0; i < 5; i++) {
			Cube c = cube(10 + 2 * i);
			Barrier.takeOff(c.getCandyFromArray());
			Group g = GameScreen.gp_candy;
			made[i] = i == 0 ? Ice1.make(g, c.row, c.col) : i == 1 ? Ice_mid.make(g, c.row, c.col)
					: i == 2 ? Ice2.make(g, c.row, c.col) : i == 3 ? Stone1.make(g, c.row, c.col) : Virus.make(g, c.row, c.col);
			for (int k = 1; k < layers[i]; k++) {
				Barrier.blastAt(c);
				Barrier.blastAt(c);
				phone.frames(1);
				assertEquals(layers[i] - k, made[i].layers);
				assertSame(layers[i] - k == 2 ? Ice_mid.tex_ice_mid : Ice2.tex_ice2, ((TextureRegionDrawable) made[i].getDrawable()).getRegion());
			}
			Virus.FLAG_VIRUS_CRUSH = false;
			Barrier.blastAt(c);
			assertEquals(0, c.HAS_WHAT);
			assertEquals(null, made[i].getParent());
			assertEquals(i == 4, Virus.FLAG_VIRUS_CRUSH);
		}
		// the three ices count as snow; the stone and the virus do not
		assertEquals(3, G.USER_SNOW);

		Brick.makeDoubleBrick(GameScreen.gp_brick, cube(40).row, cube(40).col);
		Brick.crushAt(cube(40));
		assertEquals(0, G.USER_BRICK);
		Brick.crushAt(cube(40));
		assertEquals(1, G.USER_BRICK);
		assertFalse(Lock.breakAt(cube(40)));

		Stick.make(GameScreen.gp_stick, cube(40), 1);
		Stick.make(GameScreen.gp_stick, cube(60), 2);
		assertTrue(Stick.blocks(cube(40), cube(41)) && Stick.blocks(cube(41), cube(40)));
		assertFalse(Stick.blocks(cube(40), cube(39)) || Stick.blocks(cube(40), cube(31)) || Stick.blocks(cube(40), cube(49)));
		assertTrue(Stick.blocks(cube(60), cube(69)) && Stick.blocks(cube(69), cube(60)));
		assertFalse(Stick.blocks(cube(60), cube(51)) || Stick.blocks(cube(60), cube(61)));
	}

	@Test
	public void aLockedCandyCannotMoveUntilACrushThroughItFreesIt() {
		open(1, 7);
		assertEquals(3, count(Lock.class, GameScreen.gp_candy));
		Candy locked = cube(38).getCandyFromArray();
		assertEquals(4, cube(38).HAS_WHAT);
		int moves = G.USER_MOVE_TIME;
		swap(38, 37);
		assertEquals(moves, G.USER_MOVE_TIME);
		assertSame(locked, cube(38).getCandyFromArray());
		// a line 37, 38, 39 through the locked candy
		line(37, 38, 39, 30, 1);
		assertEquals(moves - 1, G.USER_MOVE_TIME);
		assertEquals(null, Barrier.find(GameScreen.gp_candy, Lock.class, cube(38)));
		assertEquals(1, cube(38).HAS_WHAT);
		assertSame(locked, cube(38).getCandyFromArray());
	}

	@Test
	public void aVirusSpreadsEachTurnUnlessOneIsCrushedAndAMoveableMovesEachTurn() {
		open(4, 12);
		assertEquals(6, cube(40).HAS_WHAT);
		// a line far from the virus: it takes one candy beside it
		line(72, 73, 74, 65, 1);
		assertEquals(2, Virus.getAllVirus().size());
		Virus spread = Virus.getAllVirus().get(1);
		assertTrue(Barrier.neighbours(cube(40)).contains(spread.cube));
		assertEquals(6, spread.cube.HAS_WHAT);
		// a line beside a virus: it dies and none spreads
		if (spread.cube == cube(49)) {
			line(30, 31, 32, 23, 2);
		} else {
			line(48, 49, 50, 59, 2);
		}
		assertTrue(Virus.getAllVirus().size() < 2);

		open(4, 11);
		Moveable m = Moveable.getAllMoveable().get(0);
		assertSame(cube(40), m.cube);
		assertTrue(cube(40).getCandyFromArray() != null);
		line(72, 73, 74, 65, 1);
		assertTrue(Barrier.neighbours(cube(40)).contains(m.cube));
		assertEquals(5, m.cube.HAS_WHAT);
		assertTrue(m.cube.getCandyFromArray() != null);
		assertEquals(1, cube(40).HAS_WHAT);
		Cube was = m.cube;
		line(72, 73, 74, 65, 1);
		assertTrue(Barrier.neighbours(was).contains(m.cube));
	}

	@Test
	public void nothingFallsOrSwapsAcrossAStickAndPortalsPassCandies() {
		open(5, 1);
		// sticks under cubes 36 and 37: no swap with 45 and 46 below, and nothing falls across them
		assertEquals(4, count(Stick.class, GameScreen.gp_stick));
		int moves = G.USER_MOVE_TIME;
		Candy c36 = cube(36).getCandyFromArray();
		swap(36, 45);
		assertSame(c36, cube(36).getCandyFromArray());
		line(45, 46, 47, 56, 1);
		assertEquals(moves - 1, G.USER_MOVE_TIME);
		assertSame(c36, cube(36).getCandyFromArray());
		assertEquals(1, cube(47).HAS_WHAT);

		open(4, 2);
		// portals 63, 64, 65 (bottom cubes) lead to 23, 24, 25 (top cubes)
		assertEquals(1, cube(63).chuanType);
		assertEquals(2, cube(23).chuanType);
		Candy[] entering = {cube(63).getCandyFromArray(), cube(64).getCandyFromArray(), cube(65).getCandyFromArray()};
		line(23, 24, 25, 34, 1);
		for (int i = 0; i < 3; i++) {
			assertSame(entering[i], cube(23 + i).getCandyFromArray());
		}
	}

	@Test
	public void fruitsAppearFallAndLeaveAtTheExits() {
		open(1, 11);
		assertEquals(1, G.FLAG_MODE_BRICK_FRUIT);
		assertTrue(phone.screen().contains("collect"));
		for (int n = 0; n < 12 && G.USER_FRUIT.get(0) + G.USER_FRUIT.get(1) == 0; n++) {
			Candy fruit = null;
			for (Candy c : GameScreen.candyArrayList) {
				fruit = c.type >= 10 ? c : fruit;
			}
			if (fruit == null) {
				line(72, 73, 74, 65, 1);
				continue;
			}
			// a line just under the fruit, in its vertical line or across below it
			int r = fruit.row;
			int y = fruit.col - 1;
			if (y >= 2) {
				line(idx(r, y), idx(r, y - 1), idx(r, y - 2), idx(r < 8 ? r + 1 : r - 1, y - 2), 1);
			} else {
				int r0 = Math.max(1, Math.min(7, r));
				int end = r0 <= 4 ? r0 + 1 : r0 - 1;
				line(idx(2 * r0 - end, y), idx(r0, y), idx(end, y), idx(2 * end - r0, y), 1);
			}
		}
		assertEquals(1, G.USER_FRUIT.get(0) + G.USER_FRUIT.get(1));
		assertEquals(1, G.USER_FRUIT0 + G.USER_FRUIT1);
	}

	@Test
	public void aTimerBombCountsDownAndFailsAtZeroAndAWenxiangFallsAndBreaks() {
		open(6, 1);
		Candy bomb = cube(40).getCandyFromArray();
		assertEquals(5, bomb.type);
		assertEquals(GameSet_Timer.COUNT, bomb.bombCount);
		assertEquals(2, bomb.labelImage_BombCount.getChildren().size);
		line(72, 73, 74, 65, 1);
		assertEquals(GameSet_Timer.COUNT - 1, bomb.bombCount);
		// a bomb in a line is crushed and counts no more
		line(idx(bomb.row - 1, bomb.col), idx(bomb.row, bomb.col), idx(bomb.row + 1, bomb.col), idx(bomb.row + 1, bomb.col + 1), bomb.color);
		assertFalse(GameScreen.candyArrayList.contains(bomb));
		assertEquals(null, bomb.labelImage_BombCount.getParent());
		// the bombs left are one move from 0; the next move ends the level
		for (Candy c : GameScreen.candyArrayList) {
			c.bombCount = c.type == 5 ? 1 : c.bombCount;
		}
		line(72, 73, 74, 65, 1);
		for (int i = 0; i < 3000 && G.GAME_STATE != 4; i++) {
			phone.frames(1);
		}
		assertEquals(4, G.GAME_STATE);

		open(6, 2);
		Candy w = cube(30).getCandyFromArray();
		assertEquals(6, w.type);
		paint(39, w.color);
		paint(48, w.color);
		assertFalse(CandyMatch.lineAt(w.row, w.col));
		// a line under it, not beside it: it falls
		line(57, 66, 75, 76, 1);
		assertTrue(w.col < 5);
		assertSame(w, Board.candy(idx(w.row, w.col)));
		// a line beside it: it breaks
		line(idx(w.row + 1, w.col), idx(w.row + 2, w.col), idx(w.row + 3, w.col), idx(w.row + 3, w.col + 1), 2);
		assertFalse(GameScreen.candyArrayList.contains(w));
	}

	static int idx(int row, int col) {
		return G.array_cube[row][col].index_this;
	}
}
