package com.telneria.jeweljourney.game.animation;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;

public class GameAni {

	/**
	 * A portal on the cube at cubeIndex, playing Frames2.frames_chuansong: type 1, the entrance, on
	 * its bottom side; type 2, the exit, on its top side. The cube's chuanType becomes type.
	 */
	public static void ChuanSong(Group group, int cubeIndex, int type) {
		Cube cube = GameScreen.cubeArrayList.get(cubeIndex);
		cube.chuanType = type;
		Image img = new Image(Frames2.frames_chuansong[0]) {
			float time;

			@Override
			public void act(float delta) {
				super.act(delta);
				time += delta;
				((TextureRegionDrawable) getDrawable()).setRegion(Frames2.frames_chuansong[(int) (time * 10) % Frames2.frames_chuansong.length]);
			}
		};
		Gpoint p = cube.getPosition();
		float w = GameScreen.sizeCube.x, h = GameScreen.sizeCube.y / 4;
		img.setBounds(p.x - w / 2, type == 1 ? p.y - GameScreen.sizeCube.y / 2 - h / 2 : p.y + GameScreen.sizeCube.y / 2 - h / 2, w, h);
		group.addActor(img);
	}
}
