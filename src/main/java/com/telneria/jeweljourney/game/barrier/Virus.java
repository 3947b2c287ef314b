package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.ArrayList;

public class Virus {

	public static TextureRegion tex;
	public static boolean FLAG_VIRUS_CRUSH = false;

	public static Virus make(Group group, int row, int col) { return null; }

	public static ArrayList<Virus> getAllVirus() { return null; }

	public static void makeAllExtend(ArrayList<Virus> list) { }
}
