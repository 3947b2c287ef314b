package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.ArrayList;
import com.telneria.jeweljourney.game.barrier.Barrier;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * One place of the board: G.Len wide, G.Len / G.MY_SCALE high. row is its horizontal place (0
 * left .. 8 right), col its height (0 bottom .. 8 top). A hidden cube (not visible) is no part of
 * the level. HAS_WHAT tells what sits on it: 0 nothing (to fill), 1 a candy, 2 ice, 3 stone, 4 a
 * locked candy, 5 a moveable, 6 a virus.
 */
public class Cube extends Image {

	public int row;
	public int col;
	public int index_this;
	public int HAS_WHAT = 0;
	/** Set while its candy was taken away and no other has come yet. */
	public boolean isEmpty = false;
	public boolean flag_Fill = false;
	public boolean beLocked = false;
	public int chuanType = 0;
	public int linkedCubeIndex = -1;
	/** A fruit exit (setForFruitExit). */
	public boolean fruitExit = false;

	Cube(TextureRegion region) {
		super(region);
	}

	/**
	 * A cube centred on p, for G.array_cube[row][col].
	 */
	public static Cube make(Group group, Gpoint p, int row, int col) {
		Cube cube = new Cube(GameTex.make(AtlasCandy.atlas_game, PkRes.cube));
		float h = G.Len / G.MY_SCALE;
		cube.setBounds(p.x - G.Len / 2, p.y - h / 2, G.Len, h);
		cube.row = row;
		cube.col = col;
		group.addActor(cube);
		return cube;
	}

	/**
	 * The first cube of the board also runs the board's line check after a fall, so that it comes
	 * in the board's act, before update().
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		if (index_this == 0) {
			CandyMatch.checkStraight();
		}
	}

	/** The centre. */
	public Gpoint getPosition() {
		return Gpoint.make(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	public Candy getCandyFromArray() {
		return G.array_candy[row][col];
	}

	/**
	 * Makes the cube a fruit exit: a fruit resting on it leaves the board (leaveFruits).
	 */
	public void setForFruitExit() {
		fruitExit = true;
	}

	/**
	 * Shows the exit's mark on the cube's bottom side, under the candies.
	 */
	public void setFlower() {
		float h = getHeight() / 2;
		GameImage.make(GameScreen.gp_ani_bottom, AtlasCandy.atlas_game, PkRes.collect, GSize.make(getWidth(), h), Gpoint.make(getX() + getWidth() / 2, getY()));
	}

	/**
	 * The visible cube at (row, col), or null off the board or hidden.
	 */
	public static Cube at(int row, int col) {
		if (row < 0 || row > 8 || col < 0 || col > 8) {
			return null;
		}
		Cube cube = G.array_cube[row][col];
		return cube != null && cube.isVisible() ? cube : null;
	}

	/**
	 * The visible cubes of one vertical line (row), bottom to top.
	 */
	public static ArrayList<Cube> getCubeByRow(int row) {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (int col = 0; col < 9; col++) {
			if (at(row, col) != null) {
				list.add(at(row, col));
			}
		}
		return list;
	}

	/**
	 * The visible cubes in index order (top line first, each left to right).
	 */
	public static ArrayList<Cube> getVisibleCubes() {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (Cube cube : GameScreen.cubeArrayList) {
			if (cube.isVisible()) {
				list.add(cube);
			}
		}
		return list;
	}

	public static int getVisibleSum() {
		return getVisibleCubes().size();
	}

	public static boolean hasAnyMoveable() {
		return hasAny(5);
	}

	public static boolean hasAnyVirus() {
		return hasAny(6);
	}

	static boolean hasAny(int what) {
		for (Cube cube : getVisibleCubes()) {
			if (cube.HAS_WHAT == what) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A candy sits there, free or locked.
	 */
	public static boolean hasCandy(Cube cube) {
		return (cube.HAS_WHAT == 1 || cube.HAS_WHAT == 4) && cube.getCandyFromArray() != null;
	}

	/**
	 * A free candy sits there: one that may be swapped, may fall and may be shuffled.
	 */
	public static boolean hasCandy_Weak(Cube cube) {
		return cube.HAS_WHAT == 1 && cube.getCandyFromArray() != null;
	}

	public static boolean hasLock(Cube cube) {
		return cube.HAS_WHAT == 4;
	}

	/**
	 * Called each frame of a fall, before anything moves: fruits resting on their exits leave the
	 * board and count in G.USER_FRUIT.
	 */
	public static void leaveFruits() {
		for (Candy candy : new ArrayList<Candy>(GameScreen.candyArrayList)) {
			Cube cube = candy.getCubeFromArray();
			if (candy.type >= 10 && cube.fruitExit && cube.HAS_WHAT == 1 && !candy.hasActions()) {
				int i = candy.type - 10;
				Barrier.takeOff(candy);
				G.USER_FRUIT.set(i, G.USER_FRUIT.get(i) + 1);
				G.USER_FRUIT0 = G.USER_FRUIT.get(0);
				G.USER_FRUIT1 = G.USER_FRUIT.get(1);
				G.USER_FRUIT2 = G.USER_FRUIT.get(2);
				G.FLAG_UPDATE_LABEL_FRUIT = true;
			}
		}
	}
}
