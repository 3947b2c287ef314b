package com.telneria.jeweljourney.game.animation;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GameAni {

	public static void ChuanSong(Group group, int cubeIndex, int type) { }
}
