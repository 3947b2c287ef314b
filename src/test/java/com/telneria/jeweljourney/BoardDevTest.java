package com.telneria.jeweljourney;

import com.telneria.jeweljourney.device.Phone;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.MyGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BoardDevTest {

	static Phone open(int chp, int level) throws Exception {
		Phone phone = AppStart.toStartMenu();
		G.GAMECHP = chp;
		G.GAMELEVEL = level;
		Field f = MyGame.game.selectScreen.getClass().getDeclaredField("packAgeName");
		f.setAccessible(true);
		f.set(MyGame.game.selectScreen, "com.telneria.jeweljourney.game.chp" + chp + ".ScreenLevel_");
		MyGame.game.setScreen(MyGame.game.loadScreen2);
		phone.frames(Integer.getInteger("f", 200));
		return phone;
	}

	@Test
	public void all() throws Exception {
		if (System.getProperty("all") == null) return;
		Phone phone = AppStart.toStartMenu();
		Field f = MyGame.game.selectScreen.getClass().getDeclaredField("packAgeName");
		f.setAccessible(true);
		long t0 = System.currentTimeMillis();
		for (int chp = 1; chp <= 7; chp++) {
			for (int level = 1; level <= 48; level++) {
				G.GAMECHP = chp;
				G.GAMELEVEL = level;
				G.GAME_STATE = -5;
				f.set(MyGame.game.selectScreen, "com.telneria.jeweljourney.game.chp" + chp + ".ScreenLevel_");
				MyGame.game.setScreen(MyGame.game.loadScreen2);
				int n = 0;
				while (G.GAME_STATE != 1 && n < 400) { phone.frames(10); n += 10; }
				System.out.println("LEVEL " + chp + "-" + level + " state " + G.GAME_STATE + " frames " + n + " visible " + com.telneria.jeweljourney.game.widget.Cube.getVisibleSum() + " candies " + com.telneria.jeweljourney.scenes.GameScreen.candyArrayList.size() + " t " + (System.currentTimeMillis() - t0));
			}
		}
	}

	@Test
	public void dev() throws Exception {
		Phone phone = open(Integer.getInteger("chp", 1), Integer.getInteger("lvl", 1));
		System.out.println("STATE " + G.GAME_STATE + " swap " + G.FLAG_TOUCH_SWAP_EN);
		com.telneria.jeweljourney.game.widget.Candy[] m = com.telneria.jeweljourney.game.match.NoMoreMatch.findMove();
		com.telneria.jeweljourney.game.utils.Gpoint a = m[0].getPosition(), b = m[1].getPosition();
		System.out.println("MOVE " + a + " " + b);
		phone.drag(a.x, 800 - a.y, b.x, 800 - b.y);
		for (int i = 0; i < 40; i++) {
			phone.frames(5);
			System.out.println("F " + i + " crush " + G.FLAG_CRUSH_CHECK_EN + " fall " + G.FLAG_FALL_EN + " swap " + G.FLAG_TOUCH_SWAP_EN + " score " + G.USER_SCORES + " moves " + G.USER_MOVE_TIME + " candies " + com.telneria.jeweljourney.scenes.GameScreen.candyArrayList.size() + " times " + G.CRUSH_TIMES);
		}
		System.out.println(phone.screen());
	}
}
