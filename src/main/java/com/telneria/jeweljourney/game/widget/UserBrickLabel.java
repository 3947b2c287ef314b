/*
 * Shows brick progress as "current/target" beside a brick icon on GameScreen.gp_bg and rewrites
 * that text when G.FLAG_UPDATE_LABEL_BRICK is raised.
 */
package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GameLabelNew;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * 用户砖块的标签对象
 * 这个标签对象的作用就是显示用户的砖块数量和目标数量
 */
public class UserBrickLabel extends Actor{
	
	Label label=null;

	public UserBrickLabel(){
		// 位置
		int x = 380;
		int y = 720;
		//--------图标对象
		GameImage.make(GameScreen.gp_bg,"brick1.npk",
				GSize.make(20, 20), Gpoint.make(x, y));
		//---------标签对象
		label=GameLabelNew.makeNum(GameScreen.gp_bg,Gpoint.make(x, y),
				"arialbd.ttf", 18, Color.WHITE, 1);
		label.setText(G.USER_BRICK+"/"+G.USER_BRICK_TARGET);
		//--设置位置
		float WW=label.getWidth();
		float w=WW/11f;
		float h=label.getHeight();
		//---放置到正确位置
		label.setPosition(x+20, y-h/2f);
		GameScreen.gp_bg.addActor(this);
	}

	public static void make(){
		new UserBrickLabel();
	}
	
	@Override
	public void act(float delta) {		
		super.act(delta);
		if(G.FLAG_UPDATE_LABEL_BRICK==true){
			// For example, 3 of 10 bricks reads "3/10". Clearing the flag afterwards means the
			// text is rebuilt once each time the flag is raised, not every frame.
			label.setText(G.USER_BRICK+"/"+G.USER_BRICK_TARGET);
			//---更新标签后，重置为false---
			G.FLAG_UPDATE_LABEL_BRICK=false;	
		}
	}
}
