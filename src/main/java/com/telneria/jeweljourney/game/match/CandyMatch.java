package com.telneria.jeweljourney.game.match;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.barrier.Barrier;
import com.telneria.jeweljourney.game.barrier.Lock;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GamePoints;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Brick;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.game.widget.StarRate;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

/**
 * Lines and crushes. A line is three or more candies of one colour side by side, across or up.
 * Lines that share a candy make one group: five in a line earns a king (type 4), a line across
 * and one up together a bomb (type 3), four in a line a striped candy (type 1 from a line across,
 * type 2 from one up). Every crushed candy scores SCORE times the crush's place in its turn (1 for
 * the swap's own crush, 2 for the first cascade, ..).
 */
public class CandyMatch {

	public static final int SCORE = 20;
	public static final float CRUSH_TIME = 0.15f;
	/** Actors of a special's blast, for FallUtils2.hasSpecialBooming. */
	public static final String BLAST = "blast";

	/** The candies the hint shakes. */
	public static ArrayList<Candy> swayList = new ArrayList<Candy>();

	/**
	 * The colour the candy at (row, col) shows to lines, or -1: only a candy (free or locked) of
	 * type 0..3 or 5 on a visible cube has one.
	 */
	public static int colorAt(int row, int col) {
		Cube cube = Cube.at(row, col);
		if (cube == null || cube.HAS_WHAT != 1 && cube.HAS_WHAT != 4) {
			return -1;
		}
		Candy candy = cube.getCandyFromArray();
		return candy != null && (candy.type <= 3 || candy.type == 5) ? candy.color : -1;
	}

	/**
	 * The length of the one-colour line through (row, col) along (dr, dc), both ways.
	 */
	static int lineLength(int row, int col, int dr, int dc) {
		int k = colorAt(row, col);
		if (k < 0) {
			return 0;
		}
		int n = 1;
		for (int s = -1; s <= 1; s += 2) {
			for (int i = 1; colorAt(row + s * i * dr, col + s * i * dc) == k; i++) {
				n++;
			}
		}
		return n;
	}

	/** A line goes through (row, col). */
	public static boolean lineAt(int row, int col) {
		return lineLength(row, col, 1, 0) >= 3 || lineLength(row, col, 0, 1) >= 3;
	}

	/**
	 * After a fall, on the board's act: the whole board is checked for lines (a cascade), which
	 * crush and raise G.FLAG_SWAP_CRUSH_HAVE.
	 */
	public static void checkStraight() {
		if (!G.FLAG_CHECK_STAIGHT || G.FLAG_CRUSH_CHECK_EN != 1) {
			return;
		}
		G.FLAG_CHECK_STAIGHT = false;
		if (crushLines(null, null)) {
			G.FLAG_SWAP_CRUSH_HAVE = true;
		}
	}

	/**
	 * Finds every line on the board, makes the specials the groups earn and crushes the rest. A
	 * special goes where a or b (the swapped candies) is in its group, else at its crossing or
	 * the middle of its longest line, on a plain free candy. True when there was a line.
	 */
	public static boolean crushLines(Candy a, Candy b) {
		ArrayList<int[]> runs = new ArrayList<int[]>();
		for (int d = 0; d < 2; d++) {
			int dr = 1 - d;
			int dc = d;
			for (int r = 0; r < 9; r++) {
				for (int c = 0; c < 9; c++) {
					int k = colorAt(r, c);
					int n = lineLength(r, c, dr, dc);
					if (k >= 0 && colorAt(r - dr, c - dc) != k && n >= 3) {
						runs.add(new int[] {r, c, dr, dc, n});
					}
				}
			}
		}
		// join the runs that share a cube
		int[] group = new int[runs.size()];
		int[] owner = new int[81];
		java.util.Arrays.fill(owner, -1);
		for (int i = 0; i < runs.size(); i++) {
			group[i] = i;
			int[] run = runs.get(i);
			for (int j = 0; j < run[4]; j++) {
				int cell = (run[0] + j * run[2]) * 9 + run[1] + j * run[3];
				if (owner[cell] >= 0) {
					group[root(group, owner[cell])] = i;
				}
				owner[cell] = i;
			}
		}
		ArrayList<Candy> crush = new ArrayList<Candy>();
		for (int g = 0; g < runs.size(); g++) {
			if (root(group, g) != g) {
				continue;
			}
			ArrayList<Candy> cells = new ArrayList<Candy>();
			ArrayList<Candy> places = new ArrayList<Candy>();
			int[] longest = null;
			boolean across = false;
			boolean up = false;
			for (int i = 0; i < runs.size(); i++) {
				if (root(group, i) != g) {
					continue;
				}
				int[] run = runs.get(i);
				across |= run[2] == 1;
				up |= run[3] == 1;
				if (longest == null || run[4] > longest[4]) {
					longest = run;
				}
				for (int j = 0; j < run[4]; j++) {
					Candy candy = G.array_candy[run[0] + j * run[2]][run[1] + j * run[3]];
					if (cells.contains(candy)) {
						places.add(candy);
					} else {
						cells.add(candy);
					}
				}
			}
			int kind = longest[4] >= 5 ? 4 : across && up ? 3 : longest[4] == 4 ? (longest[2] == 1 ? 1 : 2) : 0;
			places.add(0, b);
			places.add(0, a);
			places.add(G.array_candy[longest[0] + longest[4] / 2 * longest[2]][longest[1] + longest[4] / 2 * longest[3]]);
			places.addAll(cells);
			Candy special = null;
			for (Candy candy : places) {
				if (kind > 0 && special == null && cells.contains(candy) && candy.type == 0 && candy.getCubeFromArray().HAS_WHAT == 1) {
					special = candy;
				}
			}
			if (special != null) {
				special.setType(kind);
				cells.remove(special);
				G.USER_SPECIAL++;
			}
			crush.addAll(cells);
		}
		crushCandies(crush);
		return !runs.isEmpty();
	}

	static int root(int[] group, int i) {
		while (group[i] != i) {
			i = group[i];
		}
		return i;
	}

	/**
	 * Crushes the candies, and the candies the blasts of specials among them reach, in turn. Each
	 * one breaks the brick under it (Brick.crushAt); a locked one loses its lock instead and stays
	 * (Lock.breakAt); the others leave the board, score, count their colour and wear the barriers
	 * beside them (Barrier.crushBeside). Returns the candies taken off.
	 */
	public static ArrayList<Candy> crushCandies(ArrayList<Candy> list) {
		ArrayList<Candy> queue = new ArrayList<Candy>(list);
		ArrayList<Candy> seen = new ArrayList<Candy>();
		final ArrayList<Candy> crushed = new ArrayList<Candy>();
		for (int i = 0; i < queue.size(); i++) {
			final Candy candy = queue.get(i);
			if (candy == null || seen.contains(candy) || !GameScreen.candyArrayList.contains(candy)) {
				continue;
			}
			seen.add(candy);
			Cube cube = candy.getCubeFromArray();
			Brick.crushAt(cube);
			if (cube.HAS_WHAT == 4 && Lock.breakAt(cube)) {
				continue;
			}
			GameScreen.candyArrayList.remove(candy);
			G.array_candy[cube.row][cube.col] = null;
			cube.HAS_WHAT = 0;
			cube.isEmpty = true;
			candy.crushing = true;
			if (candy.labelImage_BombCount != null) {
				candy.labelImage_BombCount.remove();
			}
			crushed.add(candy);
			candy.addAction(Actions.sequence(Actions.scaleTo(0.1f, 0.1f, CRUSH_TIME), Actions.run(new Runnable() {
				@Override
				public void run() {
					KingAndCommonCrush_KingAndKing.kingCrushList.remove(candy);
				}
			}), Actions.removeActor()));
			if (candy.color >= 0 && candy.color < G.USER_CANDY.size() && (candy.type >= 0 && candy.type <= 3 || candy.type == 5)) {
				G.USER_CANDY.set(candy.color, G.USER_CANDY.get(candy.color) + 1);
				G.FLAG_UPDATE_LABEL_CANDY = true;
			}
			Barrier.crushBeside(cube);
			blast(candy, queue);
		}
		if (crushed.size() > 0) {
			G.CrushScore += crushed.size();
			addScore(crushed.size() * SCORE * (G.CRUSH_TIMES + 1));
			Candy.checkTick();
		}
		return crushed;
	}

	/**
	 * What a special's blast reaches goes to the queue: a striped candy's line, a bomb's 3x3, a
	 * king's colour. A cube in a blast holding ice, stone, a moveable or a virus is hit instead
	 * (Barrier.blastAt).
	 */
	static void blast(Candy candy, ArrayList<Candy> queue) {
		Gpoint p = candy.getCubeFromArray().getPosition();
		float h = G.Len / G.MY_SCALE;
		if (candy.type == 1) {
			effect(PkRes.hengshu, GSize.make(9 * G.Len, h * 0.6f), Gpoint.make(240 + G.p_delta.x, p.y));
			for (int r = 0; r < 9; r++) {
				hit(r, candy.col, queue);
			}
		}
		if (candy.type == 2) {
			effect(PkRes.hengshu1, GSize.make(G.Len * 0.6f, 9 * h), Gpoint.make(p.x, GamePoints.BOARD_Y));
			for (int c = 0; c < 9; c++) {
				hit(candy.row, c, queue);
			}
		}
		if (candy.type == 3) {
			effect(PkRes.boom, GSize.make(3 * G.Len, 3 * h), p);
			for (int r = -1; r <= 1; r++) {
				for (int c = -1; c <= 1; c++) {
					hit(candy.row + r, candy.col + c, queue);
				}
			}
		}
		if (candy.type == 4) {
			queue.addAll(ofColor(candy.color));
		}
	}

	static void hit(int row, int col, ArrayList<Candy> queue) {
		Cube cube = Cube.at(row, col);
		if (cube == null) {
			return;
		}
		Candy candy = cube.getCandyFromArray();
		if ((cube.HAS_WHAT == 1 || cube.HAS_WHAT == 4) && candy != null && candy.type < 10) {
			queue.add(candy);
		} else if (cube.HAS_WHAT >= 2 && cube.HAS_WHAT != 4) {
			Barrier.blastAt(cube);
		}
	}

	static void effect(String region, GSize size, Gpoint p) {
		Image img = GameImage.make(GameScreen.gp_ani, AtlasCandy.atlas_game, region, size, p);
		img.setName(BLAST);
		img.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.removeActor()));
	}

	/**
	 * The candies on the board of that colour.
	 */
	public static ArrayList<Candy> ofColor(int color) {
		ArrayList<Candy> list = new ArrayList<Candy>();
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.color == color && (candy.type <= 3 || candy.type == 5)) {
				list.add(candy);
			}
		}
		return list;
	}

	/**
	 * Adds to the score and moves the bar (G.userprog, from StarRate, at most 1).
	 */
	public static void addScore(int points) {
		G.USER_SCORES += points;
		// StarRate reads the bar's part from the bar itself: ask again until the part stays
		for (int i = 0; i < 4; i++) {
			float prog = Math.min(1f, StarRate.getUserProg_ByScore());
			boolean same = part(prog) == part(G.userprog);
			G.userprog = prog;
			if (same) {
				break;
			}
		}
		G.FLAG_UPDATE_PROG = true;
		G.FLAG_UPDATE_LABEL_USER_SCORE = true;
	}

	static int part(float prog) {
		return prog <= 0.3f ? 0 : prog <= 0.6f ? 1 : prog <= 0.9f ? 2 : 3;
	}

	/**
	 * The hint: the two candies of one possible swap shake for a moment (G.FLAG_SWAY_HAVE).
	 */
	public static void makeSway() {
		Candy[] move = NoMoreMatch.findMove();
		if (move == null) {
			return;
		}
		G.FLAG_SWAY_HAVE = true;
		for (final Candy candy : move) {
			swayList.add(candy);
			candy.addAction(Actions.sequence(
					Actions.repeat(3, Actions.sequence(Actions.rotateTo(12, 0.08f), Actions.rotateTo(-12, 0.08f))),
					Actions.rotateTo(0, 0.08f), Actions.run(new Runnable() {
						@Override
						public void run() {
							swayList.remove(candy);
							G.FLAG_SWAY_HAVE = !swayList.isEmpty();
						}
					})));
		}
	}

	/**
	 * Stops the hint, before a swap moves its candies.
	 */
	public static void stopSway() {
		for (Candy candy : swayList) {
			candy.clearActions();
			candy.setRotation(0);
		}
		swayList.clear();
		G.FLAG_SWAY_HAVE = false;
	}

	/**
	 * A sign in the middle of the board that pops up, stays a moment and goes.
	 */
	public static void showSign(String region, float w, float h) {
		Image img = GameImage.make(GameScreen.gp_ani, AtlasCandy.atlas_game, region, GSize.make(w, h), Gpoint.make(240, 400));
		img.setScale(0.1f);
		img.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.2f), Actions.delay(0.6f), Actions.fadeOut(0.2f), Actions.removeActor()));
	}
}
