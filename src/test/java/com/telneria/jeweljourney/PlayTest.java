package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telneria.jeweljourney.game.fall.FallUtils2;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.match.NoMoreMatch;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.game.widget.StarRate;
import com.telneria.jeweljourney.scenes.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Play on chapter 1 level 13 (31 moves, score target 8100) from the app's start. The
 * boards are painted first: Board.noMoves, then the few candies a case needs. On it the bottom
 * line (72..80) reads 0 1 2 3 0 1 2 3 0 and the line above (63..71) 2 3 0 1 2 3 0 1 2.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	static int crushed() {
		int n = 0;
		for (int k : G.USER_CANDY) {
			n += k;
		}
		return n;
	}

	/** After the swap of 64 onto 73 the bottom line starts 0 0 0. */
	static void lineOfThree() {
		Board.noMoves();
		Board.paint(74, 0, 0);
		Board.paint(64, 0, 0);
	}

	@Test
	public void aLineOfThreeCrushesScoresCostsOneMoveAndTheBoardFillsAgain() {
		Board board = new Board(13);
		lineOfThree();
		Candy above = Board.candy(63);
		board.swap(64, 73);
		assertEquals(30, G.USER_MOVE_TIME);
		assertTrue(G.USER_CANDY.get(0) >= 3);
		// 20 a candy, times the crush's place in the turn (cascades count double, triple, ..)
		assertTrue(G.USER_SCORES >= 3 * CandyMatch.SCORE && G.USER_SCORES % CandyMatch.SCORE == 0);
		// what stood on the line fell one cube, new candies came in at the top
		assertTrue(!GameScreen.candyArrayList.contains(above) || above.col == 0 && above.row == 0);
		assertEquals(81, GameScreen.candyArrayList.size());
		for (Cube cube : Cube.getVisibleCubes()) {
			assertEquals(1, cube.HAS_WHAT);
			assertFalse(CandyMatch.lineAt(cube.row, cube.col));
			assertEquals(cube.getPosition().y, cube.getCandyFromArray().getPosition().y, 0.01);
		}
		assertTrue(G.FLAG_TOUCH_SWAP_EN);
		assertTrue(board.phone.screen().contains("Candy candy"));
	}

	@Test
	public void aSwapWithoutALineGoesBackAndANonNeighbourIsNoSwap() {
		Board board = new Board(13);
		Board.noMoves();
		Candy a = Board.candy(40);
		Candy b = Board.candy(41);
		board.swap(40, 41);
		assertSame(a, Board.candy(40));
		assertSame(b, Board.candy(41));
		assertEquals(a.getPosition().x, Board.cube(40).getPosition().x, 0.01);
		assertEquals(31, G.USER_MOVE_TIME);
		assertEquals(0, G.USER_SCORES);
		assertTrue(G.FLAG_TOUCH_SWAP_EN);
		// a touch on 40, then on 42: the frame moves to 42, nothing swaps
		board.tap(40);
		board.tap(42);
		board.phone.frames(20);
		assertSame(a, Board.candy(40));
		assertTrue(GameScreen.selImg.isVisible());
		assertEquals(Board.cube(42).getPosition().x, GameScreen.selImg.getX() + GameScreen.selImg.getWidth() / 2, 0.01);
	}

	@Test
	public void specialsAreMadeAndTheKingCrushesAColourOrFiresItsSpecials() {
		Board board = new Board(13);
		// 0 0 . 0 1 across the bottom, a 0 above the gap: four in a line, a striped candy
		Board.noMoves();
		Board.paint(73, 0, 0);
		Board.paint(75, 0, 0);
		Board.paint(76, 1, 0);
		board.swap(65, 74);
		assertEquals(1, Board.candy(74).type);
		assertEquals(1, G.USER_SPECIAL);

		// a king swapped with a plain candy of colour 3: every 3 goes
		Board.noMoves();
		Board.paint(40, 0, 4);
		int threes = CandyMatch.ofColor(3).size();
		int before = G.USER_CANDY.get(3);
		board.swap(40, 39);
		assertTrue(G.USER_CANDY.get(3) - before >= threes);

		// a king swapped with a striped candy of colour 1: every 1 turns striped and fires
		Board.noMoves();
		Board.paint(40, 0, 4);
		Board.paint(41, 1, 1);
		int ones = CandyMatch.ofColor(1).size();
		before = crushed();
		board.drag(40, 41);
		board.phone.frames(5);
		assertTrue(G.FLAG_SPECIAL_AND_KING);
		board.settle();
		assertTrue(crushed() - before >= ones);
	}

	@Test
	public void aBoardWithoutMovesShufflesAndIdlePlayGetsAHint() {
		Board board = new Board(13);
		Board.noMoves();
		HashSet<Candy> candies = new HashSet<Candy>(GameScreen.candyArrayList);
		// a turn ends (as the virus and moveable pass has it check the board again)
		G.FLAG_OTHERS = true;
		G.FLAG_CRUSH_CHECK_EN = 1;
		board.phone.frames(5);
		assertEquals(1, NoMoreMatch.TIMES);
		assertTrue(board.phone.screen().contains("Image nomorematch"));
		assertEquals(candies, new HashSet<Candy>(GameScreen.candyArrayList));
		board.settle();
		assertTrue(NoMoreMatch.check());
		assertEquals(1, G.GAME_STATE);
		// 500 idle frames: the two candies of a move shake
		board.phone.frames(505);
		assertTrue(G.FLAG_SWAY_HAVE);
		assertEquals(2, CandyMatch.swayList.size());
		assertTrue(CandyMatch.swayList.get(0).getRotation() != 0);
		board.phone.frames(60);
		assertFalse(G.FLAG_SWAY_HAVE);
	}

	@Test
	public void aBigTurnGetsPraiseAndTheBarFollowsTheScore() {
		Board board = new Board(13);
		Board.noMoves();
		Board.paint(40, 0, 4);
		Board.paint(41, 1, 4);
		board.drag(40, 41);
		for (int i = 0; i < 600 && !G.FLAG_HAVE_PRAISE; i++) {
			board.phone.frames(1);
		}
		// two kings: the whole board, a turn of more than 30 candies
		assertTrue(board.phone.screen().contains("Image zane"));
		assertTrue(G.USER_SCORES >= 79 * CandyMatch.SCORE);
		// under the target the bar stays in its first third: no star yet
		assertTrue(G.userprog > 0 && G.userprog < 0.3f);
		assertEquals(0, StarRate.getStarrateMe());
		assertTrue(board.phone.screen().contains("Image 241,677," + Math.round(148 * G.userprog) + ",9"));
	}

	@Test
	public void lineFindingMakesTheSpecialEachShapeEarns() {
		Board board = new Board(13);
		int[][] shapes = {
			{72, 73, 74},          // three: none
			{72, 73, 74, 75},      // four across: striped across (1)
			{45, 54, 63, 72},      // four up: striped up (2)
			{54, 63, 72, 73, 74},  // an L: a bomb (3) at the corner
			{72, 73, 74, 75, 76}}; // five: a king (4)
		int[] kinds = {0, 1, 2, 3, 4};
		int[] stops = {75, 76, 36, 75, 77}; // the 0 after a line would make it longer
		for (int s = 0; s < shapes.length; s++) {
			board.fill();
			Board.noMoves();
			for (int i : shapes[s]) {
				Board.paint(i, 0, 0);
			}
			Board.paint(stops[s], 1, 0);
			Candy place = Board.candy(72);
			assertTrue(CandyMatch.crushLines(place, null));
			assertEquals(kinds[s], place.type);
			for (int i : shapes[s]) {
				assertEquals(i == 72 && s > 0 ? 1 : 0, Board.cube(i).HAS_WHAT);
			}
		}
	}

	@Test
	public void specialsBlastTheirLineTheirSquareOrTheirColour() {
		Board board = new Board(13);
		// a striped candy across, one up, a bomb, a king on cube 40 (row 4, height 4)
		for (int t = 1; t <= 4; t++) {
			board.fill();
			Board.noMoves();
			int zeros = CandyMatch.ofColor(0).size();
			Candy special = Board.paint(40, 0, t);
			ArrayList<Candy> one = new ArrayList<Candy>();
			one.add(special);
			int n = CandyMatch.crushCandies(one).size();
			for (int i = 0; i < 81; i++) {
				Cube c = Board.cube(i);
				boolean hit = t == 1 ? c.col == 4 : t == 2 ? c.row == 4 : t == 3 ? Math.abs(c.row - 4) <= 1 && Math.abs(c.col - 4) <= 1
						: i == 40 || (c.row + 2 * c.col) % 4 == 0;
				assertEquals("type " + t + " cube " + i, hit ? 0 : 1, c.HAS_WHAT);
			}
			assertEquals(t == 4 ? zeros : 9, n);
		}
	}

	@Test
	public void candiesFallIntoHolesAcrossHiddenCubesAndNewOnesEnterAtTheTop() {
		Board board = new Board(13);
		Board.cube(49).setVisible(false);
		Candy over = Board.candy(31);
		Candy top = Board.candy(4);
		ArrayList<Candy> list = new ArrayList<Candy>();
		list.add(Board.candy(58));
		CandyMatch.crushCandies(list);
		// 58's line up: 49 is hidden, so 40 feeds it
		assertSame(Board.cube(40), FallUtils2.feeder(Board.cube(58)));
		board.fill();
		assertSame(over, Board.candy(40));
		assertSame(top, Board.candy(13));
		assertNotSame(top, Board.candy(4));
		assertEquals(1, Board.cube(4).HAS_WHAT);
		assertEquals(81, GameScreen.candyArrayList.size());
	}
}
