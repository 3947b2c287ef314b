package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

/**
 * What the barriers share: an Image over one cube, as large as the cube, that shows the texture of
 * the layers it has left (texs[layers-1]). Each hit takes one layer and the last one takes the
 * image off the board. A barrier is found among the children of its group by its cube.
 */
public class Barrier extends Image {

	public Cube cube;
	public int layers;
	TextureRegion[] texs;
	long hitFrame = -1;

	/**
	 * Puts this barrier on the cube at (row, col) with the textures of 1, 2, ... layers left;
	 * hasWhat above 0 becomes the cube's HAS_WHAT.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends Barrier> T place(Group group, int row, int col, int hasWhat, TextureRegion... texs) {
		this.texs = texs;
		layers = texs.length;
		setDrawable(new TextureRegionDrawable(texs[layers - 1]));
		moveTo(G.array_cube[row][col]);
		if (hasWhat > 0) {
			cube.HAS_WHAT = hasWhat;
		}
		group.addActor(this);
		return (T) this;
	}

	void moveTo(Cube c) {
		cube = c;
		Gpoint p = c.getPosition();
		setBounds(p.x - GameScreen.sizeCube.x / 2, p.y - GameScreen.sizeCube.y / 2, GameScreen.sizeCube.x, GameScreen.sizeCube.y);
	}

	/**
	 * Takes one layer; true when it was the last one and the barrier has left the board.
	 */
	public boolean wear() {
		layers--;
		if (layers > 0) {
			setDrawable(new TextureRegionDrawable(texs[layers - 1]));
			return false;
		}
		remove();
		return true;
	}

	/**
	 * Every actor of that kind in the group.
	 */
	static <T> ArrayList<T> all(Group group, Class<T> kind) {
		ArrayList<T> list = new ArrayList<T>();
		for (Actor a : group.getChildren()) {
			if (kind.isInstance(a)) {
				list.add(kind.cast(a));
			}
		}
		return list;
	}

	/**
	 * The barrier of that kind on the cube, or null.
	 */
	public static <T extends Barrier> T find(Group group, Class<T> kind, Cube cube) {
		for (T b : all(group, kind)) {
			if (b.cube == cube) {
				return b;
			}
		}
		return null;
	}

	/**
	 * The barrier of that kind on the cube whose centre is p, or null.
	 */
	static <T extends Barrier> T findAt(Group group, Class<T> kind, Gpoint p) {
		for (T b : all(group, kind)) {
			Gpoint q = b.cube.getPosition();
			if (Math.abs(q.x - p.x) < 1 && Math.abs(q.y - p.y) < 1) {
				return b;
			}
		}
		return null;
	}

	/**
	 * The visible cubes left, right, below and above cube.
	 */
	public static ArrayList<Cube> neighbours(Cube cube) {
		ArrayList<Cube> list = new ArrayList<Cube>();
		for (Cube n : new Cube[] {Cube.at(cube.row - 1, cube.col), Cube.at(cube.row + 1, cube.col), Cube.at(cube.row, cube.col - 1),
				Cube.at(cube.row, cube.col + 1)}) {
			if (n != null) {
				list.add(n);
			}
		}
		return list;
	}

	/**
	 * A candy on crushed was crushed: the ice, stone or virus beside it is hit (blastAt), and a
	 * wenxiang beside it breaks.
	 */
	public static void crushBeside(Cube crushed) {
		for (Cube n : neighbours(crushed)) {
			blastAt(n);
			Candy candy = G.array_candy[n.row][n.col];
			if (n.HAS_WHAT == 1 && candy != null && candy.type == 6) {
				takeOff(candy);
			}
		}
	}

	/**
	 * A crush beside cube or a special's blast (a striped line, a bomb's 3x3) reaches it: ice,
	 * stone or a virus there loses one layer, once a frame (so one line crushed along an ice wears
	 * it once). A broken one empties its cube; an ice counts as snow while G.FLAG_JISUAN_SNOW; a
	 * virus keeps the viruses from spreading this turn. A moveable takes no hit.
	 */
	public static void blastAt(Cube cube) {
		if (cube.HAS_WHAT != 2 && cube.HAS_WHAT != 3 && cube.HAS_WHAT != 6) {
			return;
		}
		Barrier b = find(GameScreen.gp_candy, Barrier.class, cube);
		if (b == null || b.hitFrame == Gdx.graphics.getFrameId()) {
			return;
		}
		b.hitFrame = Gdx.graphics.getFrameId();
		if (!b.wear()) {
			return;
		}
		cube.HAS_WHAT = 0;
		cube.isEmpty = true;
		if (b instanceof Virus) {
			Virus.FLAG_VIRUS_CRUSH = true;
		} else if (G.FLAG_JISUAN_SNOW && !(b instanceof Stone1)) {
			G.USER_SNOW++;
			G.FLAG_UPDATE_LABEL_SNOW = true;
		}
	}

	/**
	 * Takes a candy off the board (the list, the group and G.array_candy) and empties its cube.
	 */
	public static void takeOff(Candy candy) {
		Cube cube = candy.getCubeFromArray();
		GameScreen.candyArrayList.remove(candy);
		candy.remove();
		if (candy.labelImage_BombCount != null) {
			candy.labelImage_BombCount.remove();
		}
		G.array_candy[cube.row][cube.col] = null;
		cube.HAS_WHAT = 0;
		cube.isEmpty = true;
	}
}
