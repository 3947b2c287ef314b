/*
 * Draws a progress bar on the background layer whose width is 148 times G.userprog, and rebuilds
 * it whenever G.FLAG_UPDATE_PROG is raised. The actor draws nothing itself; it joins the layer
 * only so its act polls that flag every frame.
 */
package com.telneria.jeweljourney.game.prog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;

public class Prog extends Actor
{
	Image duan0Img = null;
	Image progImg = null;
	Image duan1Img = null;
	Gpoint p_duan0 = Gpoint.make(241,680);
	Gpoint p_duan1 = Gpoint.make(345,680);
	Gpoint p_prog = Gpoint.make(245,680);
	Image progMove = null;
	
	public Prog()
	{
		// The first bar stretches the full 148-pixel region to the scaled width.
		TextureRegion tr = new TextureRegion(GameTex.make(AtlasCandy.atlas_game, PkRes.progmove), 0, 0, 148, 9);
		progMove = GameImage.makeByLeftCenter(GameScreen.gp_bg, tr, GSize.make( 148 * G.userprog,9),Gpoint.make(241, 681));
		GameScreen.gp_bg.addActor(this);
	}
	
	public static void make()
	{
		new Prog();
		
	}

	public void act(float delta)
	{
		super.act(delta);
		
		if(G.FLAG_UPDATE_PROG)
		{
			if(progMove != null)
			{
				progMove.remove();
			}
			// Rebuilds crop the region instead: a userprog of 0.5 gives a 74-pixel slice drawn 74
			// wide.
			TextureRegion tr = new TextureRegion(GameTex.make(AtlasCandy.atlas_game, PkRes.progmove), 0, 0, (int)(148 * G.userprog), 9);
			progMove = GameImage.makeByLeftCenter(GameScreen.gp_bg, tr, GSize.make(148 * G.userprog,9),Gpoint.make(241, 681));
			// The newly added bar would otherwise cover these three actors.
			GameScreen.gang1.toFront();
			GameScreen.gang2.toFront();
			GameScreen.gang3.toFront();
			G.FLAG_UPDATE_PROG = false;
		}
	}
}
