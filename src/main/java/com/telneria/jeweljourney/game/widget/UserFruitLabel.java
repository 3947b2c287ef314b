/*
 * Shows three fruit progress readouts in a row on GameScreen.gp_bg, each an icon and a
 * "count/target" label, and rewrites all three when G.FLAG_UPDATE_LABEL_FRUIT is raised. The icons
 * and labels are created with gp_bg as their parent, not this group. The group joins gp_bg only so
 * its act runs every frame to poll the flag. scaleAction builds a pulse action, which this class
 * does not attach to anything.
 */
package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GameLabelNew;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;

public class UserFruitLabel extends Group {
	Label label0=null;
	Label label1=null;
	Label label2=null;
	Image img0,img1,img2;

	public UserFruitLabel(){
		// Icons start at x 300, y 720, and each is 23 wide and 23f/G.MY_SCALE tall.
		GSize size_brick = GSize.make(23, 23f/G.MY_SCALE);
		int x = 300;
		int y = 720;
		int z=15;
		//--------图标对象
		img0=GameImage.make(GameScreen.gp_bg, "fruit0.npk",
				size_brick, Gpoint.make(x, y));	
		// Columns are 55 px apart, with each label 28 px right of its icon, before the next one.
		label0=GameLabelNew.makeNum(GameScreen.gp_bg, Gpoint.make(x+28,y),
				"ariblk.ttf", z, Color.YELLOW, 1);			
		// Starts at 0 collected instead of reading G.USER_FRUIT0; the real counts appear after the
		// first flagged act.
		label0.setText("0"+"/"+G.USER_FRUIT0_TARGET);	
		System.out.println("Img0-----"+img0.getX()+","+img0.getY());
		//--------图标对象
		x=x+55;
		img1=GameImage.make(GameScreen.gp_bg, "fruit1.npk",
				size_brick, Gpoint.make(x, y));
		label1=GameLabelNew.makeNum(GameScreen.gp_bg, Gpoint.make(x+28, y),
				"ariblk.ttf", z, Color.YELLOW, 1);
		label1.setText("0"+"/"+G.USER_FRUIT1_TARGET);
		System.out.println("Img1-----"+img1.getX()+","+img1.getY());
		//--------图标对象
		x=x+55;
		img2=GameImage.make(GameScreen.gp_bg, "fruit2.npk",
				size_brick, Gpoint.make(x, y));
		label2=GameLabelNew.makeNum(GameScreen.gp_bg, Gpoint.make(x+28, y),
				"ariblk.ttf", z, Color.YELLOW, 1);
		label2.setText("0"+"/"+G.USER_FRUIT2_TARGET);	
		System.out.println("Img2-----"+img2.getX()+","+img2.getY());
		//放入
		GameScreen.gp_bg.addActor(this);
	}

	public static void make(){
		new UserFruitLabel();
	}
	/**
	 * 缩放动作
	 * @return
	 */
	public Action scaleAction(){
		float a=1.2f;
		ScaleToAction s1=Actions.scaleTo(a, a, 0.4f);
		ScaleToAction s2=Actions.scaleTo(1f, 1f, 0.2f);
		SequenceAction seq=Actions.sequence(s1,s2);
		return seq;
	}

	@Override
	public void act(float delta) {		
		super.act(delta);
		//---实时的动态标签
		if(G.FLAG_UPDATE_LABEL_FRUIT==true){
			label0.setText(G.USER_FRUIT0+"/"+G.USER_FRUIT0_TARGET);
			label1.setText(G.USER_FRUIT1+"/"+G.USER_FRUIT1_TARGET);
			label2.setText(G.USER_FRUIT2+"/"+G.USER_FRUIT2_TARGET);
			// Besides updating the labels, this sets G.FLAG_GAME_BEGIN to false, so any code that
			// tests that flag sees it cleared after the first fruit label refresh.
			G.FLAG_GAME_BEGIN=false;
			G.FLAG_UPDATE_LABEL_FRUIT=false;
		}
	}
}
