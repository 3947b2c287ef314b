/*
 * Builds a fixed-text fruit goal line as a Group placed in the given parent: the text "2. Get ",
 * then three fruit icons, each followed by "x" and its target from G, read once at construction so
 * later changes do not show.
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
 * 开始时水果目标的标签对象，这个标签对象是不会改变的
 */
public class StartFruitLabel extends Group{
	Label label0=null;
	Label label1=null;
	Label label2=null;
	GSize size_brick = GSize.make(23, 23f/G.MY_SCALE);

	public StartFruitLabel(Group gp,Gpoint p,Color color ){
		//位置
		int x=90;int y=10;
		int z=20;
		//--------图标对象
		GameImage.make(this, "fruit0.npk",
				size_brick, Gpoint.make(x, y));
		label0=GameLabelNew.makeByLeft(this,Gpoint.make(0f, y),
				"ariblk.ttf", "2. Get ", z, color,1);		
		GameLabelNew.makeByLeft(this, Gpoint.make(100, y), 
				"ariblk.ttf", "x"+G.USER_FRUIT0_TARGET, z, color,1);	
		//--------图标对象
		x=x+60;
		GameImage.make(this, "fruit1.npk",
				size_brick, Gpoint.make(x, y));
		label1=GameLabelNew.makeByLeft(this,
				Gpoint.make(160, y),
				"ariblk.ttf", "x"+G.USER_FRUIT1_TARGET, z, color,1);	
		//--------图标对象
		x=x+60;
		GameImage.make(this, "fruit2.npk",
				size_brick, Gpoint.make(x, y));
		label2=GameLabelNew.makeByLeft(this,
				Gpoint.make(220, y),
				"ariblk.ttf", "x"+G.USER_FRUIT2_TARGET, z, color,1);	
		//设置位置
		this.setPosition(p.x,p.y-size_brick.y/2f);
		//放入
		gp.addActor(this);
	}

	public static void make(Group gp,Gpoint p,Color color){
		new StartFruitLabel(gp,p, color);
	}
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
}
