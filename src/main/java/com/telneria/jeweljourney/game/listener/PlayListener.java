package com.telneria.jeweljourney.game.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.NoMoreMatch;
import com.telneria.jeweljourney.game.swap.GameSwap;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * Touch play on the board stage, in state 1 while G.FLAG_TOUCH_SWAP_EN: a touched candy shows
 * the selection frame; touching a neighbour candy next, or dragging onto one, swaps the two.
 * candyStart and candyEnd keep the last swap, which update() undoes when it made no line.
 */
public class PlayListener extends InputListener {

	public static Candy candyStart;
	public static Candy candyEnd;

	/** The candy whose frame shows. */
	Candy selected;

	public PlayListener() {
		candyStart = null;
		candyEnd = null;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (G.GAME_STATE != 1 || !G.FLAG_TOUCH_SWAP_EN) {
			return false;
		}
		Candy candy = candyAt(x, y);
		if (candy != null && selected != null && swap(selected, candy)) {
			return false;
		}
		select(candy == selected ? null : candy);
		return selected != null;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (selected == null || G.GAME_STATE != 1 || !G.FLAG_TOUCH_SWAP_EN) {
			return;
		}
		Gpoint p = selected.getCubeFromArray().getPosition();
		float dx = (x - p.x) / G.Len;
		float dy = (y - p.y) / (G.Len / G.MY_SCALE);
		if (Math.max(Math.abs(dx), Math.abs(dy)) < 0.6f) {
			return;
		}
		int row = selected.row + (Math.abs(dx) > Math.abs(dy) ? (int) Math.signum(dx) : 0);
		int col = selected.col + (Math.abs(dx) > Math.abs(dy) ? 0 : (int) Math.signum(dy));
		Cube cube = Cube.at(row, col);
		if (cube == null || !swap(selected, cube.getCandyFromArray())) {
			select(null);
		}
	}

	/**
	 * Swaps a and b when they are free neighbour candies with no stick between.
	 */
	boolean swap(Candy a, Candy b) {
		if (b == null || Math.abs(a.row - b.row) + Math.abs(a.col - b.col) != 1 || NoMoreMatch.pair(a.row, a.col, b.row, b.col) == null) {
			return false;
		}
		select(null);
		candyStart = a;
		candyEnd = b;
		GameSwap.swapCandy(a, b);
		return true;
	}

	void select(Candy candy) {
		selected = candy;
		GameScreen.selImg.setVisible(candy != null);
		if (candy != null) {
			Gpoint p = candy.getCubeFromArray().getPosition();
			GameScreen.selImg.setPosition(p.x - GameScreen.selImg.getWidth() / 2, p.y - GameScreen.selImg.getHeight() / 2);
		}
	}

	/**
	 * The free candy on the visible cube at the stage point, or null.
	 */
	static Candy candyAt(float x, float y) {
		for (Cube cube : Cube.getVisibleCubes()) {
			if (x >= cube.getX() && x < cube.getX() + cube.getWidth() && y >= cube.getY() && y < cube.getY() + cube.getHeight()) {
				return Cube.hasCandy_Weak(cube) ? cube.getCandyFromArray() : null;
			}
		}
		return null;
	}
}
