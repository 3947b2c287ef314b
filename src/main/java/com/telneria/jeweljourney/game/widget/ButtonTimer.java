package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class ButtonTimer {

	public static void make(Stage stage) { }
}
