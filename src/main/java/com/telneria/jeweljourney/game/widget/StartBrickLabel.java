/*
 * Builds a fixed-text brick goal line as a Group placed in the given parent: a brick icon, the
 * text "2. Eliminate " and "x" followed by G.USER_BRICK_TARGET.
 */
package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GameLabelNew;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * 开始时砖块目标的标签对象，这个标签对象是不会改变的
 */
public class StartBrickLabel extends Group{
	Label label0=null;
	Label label1=null;
	Label label2=null;
	GSize size_brick = GSize.make(23, 23f/G.MY_SCALE);

	public StartBrickLabel(Group gp,Gpoint p,Color color ){
		//位置
		int x=150;int y=10;
		int z=20;
		//--------图标对象
		GameImage.make(this, "brick1.npk",
				size_brick, Gpoint.make(x, y));
		label0=GameLabelNew.makeByLeft(this,Gpoint.make(0f, y),
				"ariblk.ttf", "2. Eliminate ", z, color,1);		
		GameLabelNew.makeByLeft(this, Gpoint.make(165, y), 
				"ariblk.ttf", "x"+G.USER_BRICK_TARGET, z, color,1);	
		//设置位置
		this.setPosition(p.x,p.y-size_brick.y/2f);
		//放入
		gp.addActor(this);
	}

	public static void make(Group gp,Gpoint p,Color color){
		// The constructor already adds the group to gp, so the new instance does not need to be
		// kept.
		new StartBrickLabel(gp,p, color);
	}
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
}
