package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;
import java.util.ArrayList;

public class Moveable {

	public static TextureRegion tex;
	public static boolean flag_jump = false;

	public static Moveable make(Group group, int row, int col) { return null; }

	public static Moveable get(Gpoint p) { return null; }

	public static ArrayList<Moveable> getAllMoveable() { return null; }

	public static boolean makeAllMove(ArrayList<Moveable> list) { return false; }
}
