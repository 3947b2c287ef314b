package com.telneria.jeweljourney;

import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarrierTest {

	@Test
	public void scratch() {
		Phone phone = AppStart.toStartMenu();
		G.GAMECHP = 1;
		G.GAMELEVEL = 4;
		try {
			java.lang.reflect.Field f = MyGame.game.selectScreen.getClass().getDeclaredField("packAgeName");
			f.setAccessible(true);
			f.set(MyGame.game.selectScreen, "com.telneria.jeweljourney.game.chp" + G.GAMECHP + ".ScreenLevel_");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		phone.frames(300);
		System.out.println(phone.screen());
	}
}
