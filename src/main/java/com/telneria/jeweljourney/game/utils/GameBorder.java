package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.widget.Cube;

/**
 * The board's frame around the visible cubes, from the x_border_* regions: straight pieces along
 * each side of a visible cube that faces a hidden cube or the board's edge, and small pieces at
 * the corners where two such sides meet.
 */
public class GameBorder {

	/** How thick the frame is. */
	public static final float T = 8;

	/** The four corners: the way across each, then its outer and inner region. */
	static final int[][] CORNERS = {{-1, 1}, {1, 1}, {-1, -1}, {1, -1}};
	static final String[][] CORNER_NAMES = {
		{PkRes.x_border_left_up, PkRes.x_border_left_up_x},
		{PkRes.x_border_right_up, PkRes.x_border_right_up_x},
		{PkRes.x_border_left_down, PkRes.x_border_left_down_x},
		{PkRes.x_border_right_down, PkRes.x_border_right_down_x}};

	/**
	 * The straight pieces: above, below, left and right of each visible cube whose neighbour
	 * that way is open.
	 */
	public static void makeAutoBorder_Heng(Group group) {
		for (Cube cube : Cube.getVisibleCubes()) {
			Gpoint p = cube.getPosition();
			float w = cube.getWidth();
			float h = cube.getHeight();
			if (open(cube, 0, 1)) {
				piece(group, PkRes.x_border_heng_shang, w, T, p.x, p.y + (h + T) / 2);
			}
			if (open(cube, 0, -1)) {
				piece(group, PkRes.x_border_heng_xia, w, T, p.x, p.y - (h + T) / 2);
			}
			if (open(cube, -1, 0)) {
				piece(group, PkRes.x_border_shu_zuo, T, h, p.x - (w + T) / 2, p.y);
			}
			if (open(cube, 1, 0)) {
				piece(group, PkRes.x_border_shu_you, T, h, p.x + (w + T) / 2, p.y);
			}
		}
	}

	/**
	 * The outer corners: where both sides of a visible cube that meet there are open.
	 */
	public static void makeAutoBorder_Out90(Group group) {
		corners(group, 0);
	}

	/**
	 * The inner corners: where both sides are covered but the cube across the corner is open.
	 */
	public static void makeAutoBorder_In90(Group group) {
		corners(group, 1);
	}

	static void corners(Group group, int inner) {
		for (Cube cube : Cube.getVisibleCubes()) {
			Gpoint p = cube.getPosition();
			for (int i = 0; i < 4; i++) {
				int dx = CORNERS[i][0];
				int dy = CORNERS[i][1];
				boolean sides = inner == 0 ? open(cube, dx, 0) && open(cube, 0, dy)
						: !open(cube, dx, 0) && !open(cube, 0, dy) && open(cube, dx, dy);
				if (sides) {
					piece(group, CORNER_NAMES[i][inner], T, T, p.x + dx * (cube.getWidth() + T) / 2, p.y + dy * (cube.getHeight() + T) / 2);
				}
			}
		}
	}

	/** No visible cube lies that way (dx across, dy up). */
	static boolean open(Cube cube, int dx, int dy) {
		return Cube.at(cube.row + dx, cube.col + dy) == null;
	}

	static void piece(Group group, String name, float w, float h, float x, float y) {
		GameImage.make(group, AtlasCandy.atlas_game, name, GSize.make(w, h), Gpoint.make(x, y));
	}
}
