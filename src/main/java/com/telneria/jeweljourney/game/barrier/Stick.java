package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * A wall on one side of a cube: type 1 stands on its right side, type 2 lies on its bottom side.
 * Nothing falls or swaps across it.
 */
public class Stick extends Image {

	public static TextureRegion tex;

	public Cube cube;
	public int type;

	Stick() {
		super(tex);
	}

	public static void make(Group group, Cube cube, int type) {
		Stick s = new Stick();
		s.cube = cube;
		s.type = type;
		Gpoint p = cube.getPosition();
		float w = GameScreen.sizeCube.x, h = GameScreen.sizeCube.y, t = 6;
		if (type == 1) {
			s.setBounds(p.x + w / 2 - t / 2, p.y - h / 2, t, h);
		} else {
			s.setBounds(p.x - w / 2, p.y - h / 2 - t / 2, w, t);
		}
		group.addActor(s);
	}

	/**
	 * True when a stick stands between the neighbour cubes a and b.
	 */
	public static boolean blocks(Cube a, Cube b) {
		for (Stick s : Barrier.all(GameScreen.gp_stick, Stick.class)) {
			for (Cube o : new Cube[] {a, b}) {
				Cube n = o == a ? b : a;
				if (s.cube == o && s.type == 1 && n.row == o.row + 1 && n.col == o.col
						|| s.cube == o && s.type == 2 && n.row == o.row && n.col == o.col - 1) {
					return true;
				}
			}
		}
		return false;
	}
}
