package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A point on the 480x800 stage (or a row/column pair on the board).
 */
public class Gpoint {

	public float x;
	public float y;

	public static Gpoint make(float x, float y) {
		Gpoint p = new Gpoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static Gpoint add(Gpoint a, Gpoint b) {
		return make(a.x + b.x, a.y + b.y);
	}

	/**
	 * The point p, given in the actor's own coordinates, in the coordinates of its parent.
	 */
	public static Gpoint localToParent(Actor actor, Gpoint p) {
		Vector2 v = actor.localToParentCoordinates(new Vector2(p.x, p.y));
		return make(v.x, v.y);
	}

	@Override
	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
