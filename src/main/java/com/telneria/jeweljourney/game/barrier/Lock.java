package com.telneria.jeweljourney.game.barrier;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Candy;

public class Lock {

	public static TextureRegion tex_lock;

	public static Lock make(Group group, int row, int col) { return null; }

	public Candy lockedCandy;

	public static Lock getLock(Gpoint p) { return null; }
}
