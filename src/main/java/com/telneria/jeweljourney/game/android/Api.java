package com.telneria.jeweljourney.game.android;

/**
 * The game's bridge to the platform: MainActivity implements it and MyGame hands it to every
 * screen as MyGame.game.androidUtils.
 */
public interface Api {

	void init();

	void exit();

	void ab();

	void rank();

	void rateMe();

	void resumeGame();

	void showFullAd();

	void showFullAdE();

	void submitLevels(long timebestlevels);

	void submitScore(long score);

	void toast();

	void bh();

	void bs();

	boolean isV();

	boolean isI();

	boolean isP();

	boolean ne();

	void nh();

	void ns(int first, int second, int third, int fourth);

	void pv();
}
