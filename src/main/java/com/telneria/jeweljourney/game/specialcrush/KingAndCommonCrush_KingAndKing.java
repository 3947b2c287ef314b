package com.telneria.jeweljourney.game.specialcrush;

import java.util.ArrayList;

import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * A king swapped with a plain candy, or with another king.
 */
public class KingAndCommonCrush_KingAndKing {

	/** The candies of the king's crush still showing it; G.FLAG_KING_CRUSH_EN ends with them. */
	public static ArrayList<Candy> kingCrushList = new ArrayList<Candy>();

	/**
	 * The king and every candy of the other's colour crush.
	 */
	public static void makeKingAndCommon(Candy king, Candy other) {
		ArrayList<Candy> list = CandyMatch.ofColor(other.color);
		list.add(0, king);
		crush(list);
	}

	/**
	 * Every candy on the board crushes.
	 */
	public static void makeKingAndKing(Candy a, Candy b) {
		b.type = -1;
		ArrayList<Candy> list = new ArrayList<Candy>(GameScreen.candyArrayList);
		list.remove(a);
		list.add(0, a);
		crush(list);
	}

	/**
	 * Crushes the list, whose first candy is the swapped king: spent (type -1), it fires no more.
	 */
	static void crush(ArrayList<Candy> list) {
		list.get(0).type = -1;
		kingCrushList.clear();
		kingCrushList.addAll(CandyMatch.crushCandies(list));
		G.FLAG_KING_CRUSH_EN = !kingCrushList.isEmpty();
	}
}
