package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.ArrayList;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Cube extends Image {

	public int row;
	public int col;
	public int index_this;
	public int HAS_WHAT = 0;
	public boolean isEmpty = false;
	public boolean flag_Fill = false;
	public boolean beLocked = false;
	public int chuanType = 0;
	public int linkedCubeIndex = -1;

	public static Cube make(Group group, Gpoint p, int row, int col) { return null; }

	public Gpoint getPosition() { return null; }

	public Candy getCandyFromArray() { return null; }

	public void setForFruitXXX() { }

	public void setFlower() { }

	public static ArrayList<Cube> getCubeByRow(int row) { return null; }

	public static ArrayList<Cube> getVisibleCubes() { return null; }

	public static int getVisibleSum() { return 0; }

	public static boolean hasAnyMoveable() { return false; }

	public static boolean hasAnyVirus() { return false; }

	public static boolean hasCandy(Cube cube) { return false; }

	public static boolean hasCandy_Weak(Cube cube) { return false; }

	public static boolean hasLock(Cube cube) { return false; }
}
