package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.set.GameSet_Timer;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * A candy on its cube G.array_cube[row][col]. type: 0 plain, 1 striped that clears its horizontal
 * line, 2 striped that clears its vertical line, 3 bomb (the 3x3 around it), 4 king (no colour),
 * 5 timer bomb, 6 wenxiang, 10..12 fruits; -1 a swapped king being crushed, which fires no
 * more. color 0..4 for the types that have one.
 */
public class Candy extends Image {

	public static final float FALL_TIME = 0.05f;

	public int type;
	public int color;
	public int row;
	public int col;
	/** Moves left of a timer bomb. */
	public int bombCount;
	/** Taken off the board; its crush is still showing. */
	public boolean crushing;
	public Group labelImage_BombCount;

	/** The move's timer count was taken already. */
	static boolean moveCounted = false;

	Candy(TextureRegion region) {
		super(region);
	}

	/**
	 * A candy centred on p (a cube's centre) at that scale; it marks that cube as holding a candy.
	 * The caller puts it in GameScreen.candyArrayList and G.array_candy.
	 */
	public static Candy make(Group group, Gpoint p, int color, int type, float scale) {
		Candy candy = new Candy(GameTex.make(AtlasCandy.atlas_game, region(color, type)));
		candy.color = color;
		candy.type = type;
		float w = G.Len * 0.9f;
		float h = G.Len / G.MY_SCALE * 0.9f;
		candy.setBounds(p.x - w / 2, p.y - h / 2, w, h);
		candy.setOrigin(w / 2, h / 2);
		candy.setScale(scale);
		Cube cube = nearestCube(p);
		candy.row = cube.row;
		candy.col = cube.col;
		cube.HAS_WHAT = 1;
		cube.isEmpty = false;
		group.addActor(candy);
		if (type == 5) {
			GameSet_Timer.arm(candy);
		}
		return candy;
	}

	static Cube nearestCube(Gpoint p) {
		Cube best = null;
		float d = Float.MAX_VALUE;
		for (Cube cube : GameScreen.cubeArrayList) {
			Gpoint q = cube.getPosition();
			float e = Math.abs(q.x - p.x) + Math.abs(q.y - p.y);
			if (e < d) {
				d = e;
				best = cube;
			}
		}
		return best;
	}

	/**
	 * The atlas region of a candy: candyN, candyNa, candyNb, candybombN, candyking, candytimerN,
	 * wenxiang, fruitN.
	 */
	public static String region(int color, int type) {
		switch (type) {
			case 1: return "candy" + color + "a";
			case 2: return "candy" + color + "b";
			case 3: return "candybomb" + color;
			case 4: return "candyking";
			case 5: return "candytimer" + color;
			case 6: return "wenxiang";
			case 0: return "candy" + color;
			default: return "fruit" + (type - 10);
		}
	}

	/**
	 * Turns the candy into that type, keeping its colour.
	 */
	public void setType(int type) {
		this.type = type;
		setDrawable(new TextureRegionDrawable(GameTex.make(AtlasCandy.atlas_game, region(color, type))));
	}

	public Cube getCubeFromArray() {
		return G.array_cube[row][col];
	}

	/** The centre. */
	public Gpoint getPosition() {
		return Gpoint.make(getX() + getWidth() / 2, getY() + getHeight() / 2);
	}

	/**
	 * Moves the candy's centre to p in that time.
	 */
	public void moveTo(Gpoint p, float time) {
		addAction(Actions.moveTo(p.x - getWidth() / 2, p.y - getHeight() / 2, time));
	}

	/**
	 * A turn's end: shows each timer bomb's count again (labelImage_BombCount, GameSet_Timer).
	 */
	public static void freshBombCount() {
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type == 5) {
				GameSet_Timer.show(candy);
			}
		}
	}

	/**
	 * A new move may count the timer bombs down again.
	 */
	public static void resetMoveState() {
		moveCounted = false;
	}

	/**
	 * Once a move: each timer bomb counts one down, and one at 0 ticks (G.isTickForBomb fails the
	 * level at the turn's end unless it is crushed first).
	 */
	public static void updateBombCount() {
		if (moveCounted) {
			return;
		}
		moveCounted = true;
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type == 5) {
				candy.bombCount--;
			}
		}
		checkTick();
	}

	/**
	 * G.isTickForBomb: a timer bomb on the board is at 0.
	 */
	public static void checkTick() {
		G.isTickForBomb = false;
		for (Candy candy : GameScreen.candyArrayList) {
			if (candy.type == 5 && candy.bombCount <= 0) {
				G.isTickForBomb = true;
			}
		}
	}
}
