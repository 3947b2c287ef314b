package com.telneria.jeweljourney.game.utils;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.widget.Cube;

public class Print {

	public static void ofCube(ArrayList<Cube> list) { }
}
