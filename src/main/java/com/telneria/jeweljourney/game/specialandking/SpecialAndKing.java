package com.telneria.jeweljourney.game.specialandking;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.widget.Candy;

public class SpecialAndKing {

	public static ArrayList<Candy> candyList = new ArrayList<Candy>();
}
