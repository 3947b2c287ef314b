/*
 * Keeps the game atlas's animation strips and one brick texture in public static fields, loaded
 * when the class is first initialized, and provides an invisible actor that reloads the strips on
 * request. make builds an actor and runs act on it once straight away. The constructor attaches
 * that actor to GameScreen.gp_bg, and from then on it acts with that group. Whenever
 * G.flag_flush_frame2 is set, the next act pass fetches every strip from AtlasCandy.atlas_game
 * again and clears the flag. The same pass also resets G.flag_flush_barrier. Other code reads the
 * fields directly, so it gets the new arrays only if it reads them again after a reload.
 */
package com.telneria.jeweljourney.game.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.scenes.GameScreen;

/**
 * Extends Actor only to receive act calls; it sets no size and draws nothing of its own.
 */
public class Frames2 extends Actor {
	/**
	 * Each of these twenty-five strips is loaded with the same atlas and arguments as its line in
	 * the reload block of act, so a changed argument must be made in both places or a reload will
	 * bring back the old one.
	 */
	public static TextureRegion[] frames_num7= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num7,3,1);
	public static TextureRegion[] frames_num1= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num1,10,1);
	public static TextureRegion[] frames_num2= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num2,11,1);
	public static TextureRegion[] frames_num3= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num3,11,1);
	public static TextureRegion[] frames_num4= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num4,10,1);
	public static TextureRegion[] frames_num5= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num5,11,1);
	public static TextureRegion[] frames_num6= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num6,10,1);
	public static TextureRegion[] frames_num8= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num8,10,1);
	public static TextureRegion[] frames_num9= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num9,10,1);
	public static TextureRegion[] frames_num10= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num10,10,1);
	public static TextureRegion[] frames_num11= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num11,10,1);
	public static TextureRegion[] frames_boom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomcommon,4,1);
	public static TextureRegion[] frames_boom9= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boom9,5,1);
	public static TextureRegion[] frames_thunderball= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.thunderball,7,1);
	public static TextureRegion[] frames_stoneboom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.stoneboom,3,1);
	public static TextureRegion[] frames_iceboom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.iceboom,4,1);
	public static TextureRegion[] frames_makesp_shang= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.makespshang,6,1);
	public static TextureRegion[] frames_makesp_xia= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.makespxia,6,1);
	public static TextureRegion[] frames_num_color0= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum0,10,1);
	public static TextureRegion[] frames_num_color1= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum1,10,1);
	public static TextureRegion[] frames_num_color2= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum2,10,1);
	public static TextureRegion[] frames_num_color3= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum3,10,1);
	public static TextureRegion[] frames_num_color4= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum4,10,1);
	public static TextureRegion[] frames_wanmei= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.wanmei,6,1);
	public static TextureRegion[] frames_chuansong= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.chuansong,6,1);
	/**
	 * Loaded once at class initialization; act does not reload this region, not even when either
	 * flag is raised.
	 */
	public static TextureRegion tex_brick= GameTex.make(AtlasCandy.atlas_game,PkRes.brick1);

	public Frames2() {
		// Joining gp_bg is what lets the group's act pass reach this actor every frame; an
		// instance never added to an acting group would refresh nothing.
		GameScreen.gp_bg.addActor(this);
	}

	/**
	 * Each call adds one more actor; the first to act clears the flag, so a refresh still happens
	 * once. It acts once at once: the board's stage acts only from play on, and the top bar takes
	 * its frames before that.
	 */
	public static void make(){
		new Frames2().act(0);
	}

	@Override
	public void act(float delta) {		
		super.act(delta);
		// Each field is given a new array, so code that kept a reference to an old array keeps
		// using the old regions; read the static fields at the moment of use to pick up a reload.
		if(G.flag_flush_frame2){
			frames_num7= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num7,3,1);
			frames_num1= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num1,10,1);
			frames_num2= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num2,11,1);
			frames_num3= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num3,11,1);
			frames_num4= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num4,10,1);
			frames_num5= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num5,11,1);
			frames_num6= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num6,10,1);
			frames_num8= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num8,10,1);
			frames_num9= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num9,10,1);
			frames_num10= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num10,10,1);
			frames_num11= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.num11,10,1);
			frames_boom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomcommon,4,1);		
			frames_boom9= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boom9,5,1);		
			frames_thunderball= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.thunderball,7,1);
			frames_stoneboom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.stoneboom,3,1);
			frames_iceboom= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.iceboom,4,1);
			frames_makesp_shang= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.makespshang,6,1);
			frames_makesp_xia= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.makespxia,6,1);
			frames_num_color0= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum0,10,1);		
			frames_num_color1= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum1,10,1);	
			frames_num_color2= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum2,10,1);		
			frames_num_color3= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum3,10,1);	
			frames_num_color4= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.boomnum4,10,1);	
			frames_wanmei= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.wanmei,6,1);
			frames_chuansong= GameTex.getFrames(AtlasCandy.atlas_game,PkRes.chuansong,6,1);
			// Without this reset, every frame would fetch all twenty-five strips again.
			G.flag_flush_frame2=false;
		}
		//---如果更新了砖块
		if(G.flag_flush_barrier){
			// The barrier flag is only reset here; nothing is fetched for it.
			G.flag_flush_barrier=false;
		}
	}
	
}
