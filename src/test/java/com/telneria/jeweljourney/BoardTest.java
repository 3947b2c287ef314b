package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.match.NoMoreMatch;
import com.telneria.jeweljourney.game.utils.CandyCheck;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.TreeSet;

/**
 * The board: cubes, frame, candies and their colours, shapes, every level reaching play,
 * and the rules the board rests on (random colour, has-a-move).
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	static int count(String screen, String what) {
		return screen.split(what, -1).length - 1;
	}

	/** No line anywhere, a move somewhere, something on every visible cube. */
	static void assertPlayable(String name) {
		for (Cube cube : Cube.getVisibleCubes()) {
			assertFalse(name, CandyMatch.lineAt(cube.row, cube.col));
			// chapter 4 level 44 starts with its lower three lines empty
			assertTrue(name, cube.HAS_WHAT != 0 || name.equals("4-44") && cube.index_this >= 54);
		}
		assertTrue(name, NoMoreMatch.check());
	}

	@Test
	public void levelOneFillsAFramedBoardInFourColours() {
		Board board = new Board(1);
		String screen = board.phone.screen();
		assertEquals(81, count(screen, " Cube cube "));
		assertEquals(81, count(screen, " Candy candy"));
		// the frame: nine pieces a side, four outer corners, no inner ones
		assertEquals(9, count(screen, "x_border_heng_shang "));
		assertEquals(9, count(screen, "x_border_shu_you "));
		assertEquals(4, count(screen, "x_border_left_up ") + count(screen, "x_border_right_up ")
				+ count(screen, "x_border_left_down ") + count(screen, "x_border_right_down "));
		assertFalse(screen.contains("_x "));
		TreeSet<Integer> colours = new TreeSet<Integer>();
		for (int i = 0; i < 81; i++) {
			colours.add(Board.candy(i).color);
		}
		assertEquals("[0, 1, 2, 3]", colours.toString());
		assertPlayable("1-1");
		// cube 0 is the top left, 80 the bottom right, centred on the stage
		assertEquals(240, (Board.cube(0).getX() + Board.cube(80).getX() + G.Len) / 2, 0.01);
		assertTrue(Board.cube(0).getY() > Board.cube(80).getY());
	}

	@Test
	public void hiddenCubesShowTheLevelsShapeCentred() {
		// 1-2 hides the right line, 1-5 the left one, 2-12 the left one and four of the bottom
		// line; each is moved half a cube back to the middle
		int[][] levels = {{1, 2, 72, 8}, {1, 5, 72, 0}, {2, 12, 68, 0}};
		for (int[] l : levels) {
			Board board = new Board(l[0], l[1]);
			assertEquals(l[2], Cube.getVisibleSum());
			assertFalse(Board.cube(l[3]).isVisible());
			float left = Float.MAX_VALUE;
			float right = 0;
			for (Cube cube : Cube.getVisibleCubes()) {
				left = Math.min(left, cube.getX());
				right = Math.max(right, cube.getX() + cube.getWidth());
			}
			assertEquals(240, (left + right) / 2, 0.01);
			// the frame turns inward at the two corners of the bottom notch
			assertEquals(l[0] == 2 ? 2 : 0, count(board.phone.screen(), "_x "));
			assertPlayable(l[0] + "-" + l[1]);
		}
	}

	@Test
	public void everyLevelOfEveryChapterOpensIntoPlay() throws Exception {
		Phone phone = AppStart.phone();
		phone.frames(AppStart.LOAD_FRAMES);
		Field packAgeName = MyGame.game.selectScreen.getClass().getDeclaredField("packAgeName");
		packAgeName.setAccessible(true);
		for (int chp = 1; chp <= 7; chp++) {
			for (int level = 1; level <= 48; level++) {
				// what a tap on the grid does: the level's class by name, then LoadScreen2
				G.GAMECHP = chp;
				G.GAMELEVEL = level;
				G.GAME_STATE = -2;
				packAgeName.set(MyGame.game.selectScreen, "com.telneria.jeweljourney.game.chp" + chp + ".ScreenLevel_");
				MyGame.game.setScreen(MyGame.game.loadScreen2);
				for (int i = 0; i < 300 && G.GAME_STATE != 1; i++) {
					phone.frames(1);
				}
				String name = chp + "-" + level;
				assertEquals(name, "ScreenLevel_" + level, MyGame.game.getScreen().getClass().getSimpleName());
				assertEquals(name, 1, G.GAME_STATE);
				assertEquals(name, GameScreen.candyArrayList.size(), count(phone.screen(), " Candy "));
				assertPlayable(name);
			}
		}
	}

	@Test
	public void randomColourSkipsTheExcludedColourAndLines() {
		new Board(1);
		// beside cube 40: 1 1 on its left, 2 2 under it; colour 4 is excluded on level 1
		for (int i : new int[] {38, 39}) {
			Board.paint(i, 1, 0);
		}
		for (int i : new int[] {49, 58}) {
			Board.paint(i, 2, 0);
		}
		for (int n = 0; n < 40; n++) {
			int k = CandyCheck.getRandomColor(Board.cube(40));
			assertTrue(k == 0 || k == 3);
		}
	}

	@Test
	public void aBoardHasAMoveOnlyWhenASwapMakesALineOrMovesAKing() {
		new Board(1);
		Board.noMoves();
		assertFalse(NoMoreMatch.check());
		// the bottom line 0 1 0 with a 0 above its middle: one swap makes 0 0 0
		Board.paint(74, 0, 0);
		Board.paint(64, 0, 0);
		assertTrue(NoMoreMatch.checkForDone());
		Board.noMoves();
		Board.paint(40, 0, 4);
		assertTrue(NoMoreMatch.checkForKing() && !NoMoreMatch.checkForSpecial());
		Board.paint(41, 1, 1);
		assertTrue(NoMoreMatch.checkForSpecial());
	}
}
