package com.telneria.jeweljourney.game.specialcrush;

import java.util.ArrayList;
import com.telneria.jeweljourney.game.widget.Candy;

public class KingAndCommonCrush_KingAndKing {

	public static ArrayList<Candy> kingCrushList = new ArrayList<Candy>();
}
