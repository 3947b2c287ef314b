package com.telneria.jeweljourney.game.utils;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class PageDot {

	public boolean flag_change = false;

	public PageDot(Group group, Gpoint p) { }
}
