package com.telneria.jeweljourney.game.action;

import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.swap.GameSwap;
import com.telneria.jeweljourney.game.widget.Candy;

public class SwapCandy {

	public static final float SHUFFLE_TIME = 0.3f;

	/**
	 * One pair of the shuffle changes places. When the shuffle's first pair arrives
	 * (G.FLAG_DO_SWAP), update() is sent to check the new board.
	 */
	public static void make(Candy a, Candy b) {
		GameSwap.exchange(a, b, SHUFFLE_TIME, new Runnable() {
			@Override
			public void run() {
				if (G.FLAG_DO_SWAP) {
					G.FLAG_DO_SWAP = false;
					G.FLAG_CRUSH_CHECK_EN = 1;
				}
			}
		});
	}
}
