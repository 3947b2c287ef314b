/*
 * Shows a one-off praise banner when the crush score falls in set bands, and takes it away when
 * its animation ends. doPraise picks the type, make builds the banner, plays a sound and sets
 * G.FLAG_HAVE_PRAISE, and act clears that flag once the run action has set flag.
 */
package com.telneria.jeweljourney.game.praise;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;

public class Praise extends Group
{
	/**
	 * Each counter is 1 while its type may still show and drops to 0 after one display, until
	 * resetTimes.
	 */
	public static int TIMES_Good = 1;
	public static int TIMES_Perfect = 1;
	public static int TIMES_Excellent = 1;
	
	int TIMES = 0;
	Image imgPraise = null;
	boolean	flag = false;
	
	String[] resId = new String[]{PkRes.zang,PkRes.zanp,PkRes.zane};
	GSize sizeArrzy[] = new GSize[]{GSize.make(168, 53),GSize.make(237, 53),GSize.make(244, 47)};
	
	public Praise(int type)
	{
		GameScreen.gp_ani.addActor(this);
		// type indexes both resId and sizeArrzy, so only 0, 1 and 2 are valid; the banner starts
		// at a tenth of full size.
		imgPraise = GameImage.make(GameScreen.gp_ani, AtlasCandy.atlas_game, resId[type],sizeArrzy[type],Gpoint.make(240, 400));
		imgPraise.setScale(0.1f);
		
		ScaleToAction s1 = Actions.scaleTo(1.1f, 1.1f,0.2f);
		ScaleToAction s2 = Actions.scaleTo(1f, 1f,0.2f);
		MoveByAction mb = Actions.moveBy(0, 50, 0.5f);
		
		Action end = Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				flag = true;
			}
		});
		
		// Scales to 1.1 and back to 1 over 0.4 s, rises 50 units in 0.5 s, then sets flag, about
		// 0.9 s in all.
		SequenceAction seq = Actions.sequence(s1,s2,mb,end);
		imgPraise.addAction(seq);
	}
	
	
	public static void make(int type)
	{
		new Praise(type);
		GameMusic.play(GameMusic.PRAISE);
		G.FLAG_HAVE_PRAISE = true;
	}
	
	public static void resetTimes()
	{
		TIMES_Good = 1;
		TIMES_Perfect = 1;
		TIMES_Excellent = 1;
	}
	
	public static void doPraise()
	{
		// 15 to 20 gives type 0, 26 to 30 type 1, above 30 type 2; 21 to 25 shows nothing, so a
		// score of 28 shows type 1 once.
		if(G.CrushScore >= 15 && G.CrushScore <= 20)
		{
			if(TIMES_Good == 1)
			{
				make(0);
				TIMES_Good--;
			}
		}else if(G.CrushScore > 25 && G.CrushScore <= 30)
		{
			if(TIMES_Perfect == 1)
			{
				make(1);
				TIMES_Perfect--;
			}
		}else if(G.CrushScore > 30)
		{
			if(TIMES_Excellent == 1)
			{
				make(2);
				TIMES_Excellent--;
			}
		}
	}
	
	public void act(float delta)
	{
		super.act(delta);
		TIMES++;
		if(flag)
		{
			remove();
			imgPraise.remove();
			G.FLAG_HAVE_PRAISE = false;
		}
	}
}
