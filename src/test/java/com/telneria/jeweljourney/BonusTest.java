package com.telneria.jeweljourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telneria.jeweljourney.game.finaltrymovebonus.FinalTry;
import com.telneria.jeweljourney.game.finaltrymovebonus.MoveBonus;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.scenes.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The end phases of a level: the move bonus of a win and the final try of a fail, each from the
 * app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {

	@Test
	public void aWinWithMovesLeftTurnsThemIntoStripedCandiesThatFire() {
		// level 1 wants 1620 points: two kings swapped crush all 81 candies, 20 each
		Board board = new Board(1);
		Board.noMoves();
		Board.paint(40, 0, 4);
		Board.paint(41, 1, 4);
		board.drag(40, 41);
		for (int i = 0; i < 600 && !G.FLAG_MOVE_BONUS; i++) {
			board.phone.frames(1);
		}
		assertTrue(G.HAVE_FINAL_OR_BONUS);
		assertEquals(0, G.USER_MOVE_TIME);
		assertEquals(26, MoveBonus.MoveBonusCandyList.size());
		int score = G.USER_SCORES;
		for (Candy candy : MoveBonus.MoveBonusCandyList) {
			assertTrue(candy.type == 1 || candy.type == 2);
		}
		for (int i = 0; i < 3000 && G.GAME_STATE != 0; i++) {
			board.phone.frames(1);
		}
		assertTrue(MoveBonus.MoveBonusCandyList.isEmpty() && !G.HAVE_FINAL_OR_BONUS);
		assertTrue(G.USER_SCORES > score);
		assertTrue(board.phone.screen().contains("Image bgcompleted"));
	}

	@Test
	public void aFailWithASpecialFiresItInAFinalTry() {
		// level 13 wants 8100 points; one move left, a striped candy on cube 40
		Board board = new Board(13);
		G.USER_MOVE_TIME = 1;
		PlayTest.lineOfThree();
		Candy striped = Board.paint(40, 0, 1);
		board.drag(64, 73);
		boolean tried = false;
		for (int i = 0; i < 1500 && G.GAME_STATE != 0; i++) {
			board.phone.frames(1);
			tried |= G.FLAG_FINAL_TRY;
		}
		assertTrue(tried);
		assertFalse(GameScreen.candyArrayList.contains(striped));
		assertEquals(0, FinalTry.TIMES1);
		assertTrue(board.phone.screen().contains("Image dialogfail"));
	}
}
