/*
 * Entry game object: create builds each screen once, publishes itself in the static game field so
 * screens can switch with MyGame.game.setScreen, starts on LoadScreen and then calls
 * GameTask.make2.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Game;
import com.telneria.jeweljourney.game.android.Api;
import com.telneria.jeweljourney.game.utils.GameTask;

import java.util.ArrayList;

/**
 * 
 * @outIntent :除了直接变换屏幕的方法，Game类使用setScreen方法来切换不同的屏幕.
 * 
 */
public class MyGame extends Game {

	/**
	 * Assigned in create rather than the constructor, so it stays null until the framework calls
	 * create.
	 */
	public static MyGame game;
	public CharpterScreen_Scroll charpterScreen_Scroll = null;
	public StartScreen startScreen = null;
	public SelectScreen selectScreen = null;
	public LoadScreen loadScreen = null;
	public LoadScreen2 loadScreen2 = null;
	public static long MyScore = 0;
	public Api androidUtils;

	public static ArrayList<String> resIdList_start = new ArrayList<String>();
	public static ArrayList<String> resIdList_charpter = new ArrayList<String>();
	public static ArrayList<String> resIdList_select = new ArrayList<String>();
	public static ArrayList<String> resIdList_game = new ArrayList<String>();

	public MyGame(Api androidUtils) {
		this.androidUtils = androidUtils;
	}

	@Override
	public void create() {
		// Assigned before any screen is built or shown, so code reached from them sees this
		// instance.
		game = this;

		selectScreen = new SelectScreen();
		charpterScreen_Scroll = new CharpterScreen_Scroll(this);
		startScreen = new StartScreen(this);

		loadScreen = new LoadScreen(this);
		loadScreen2 = new LoadScreen2(this);

		// setScreen calls show on the target; these screen objects are reused, so each later
		// switch reruns show on the same instance.
		setScreen(loadScreen);
		GameTask.make2();

	}
}
