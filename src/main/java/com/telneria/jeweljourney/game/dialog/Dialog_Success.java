/*
 * Builds the level-complete dialog: a 480x800 group that starts one screen-width left of the
 * stage, slides in, and shows the level number, the current and best scores, one to three stars,
 * and menu, retry and next buttons. Each button press calls GameScreen.GiveProcessorToStage(true),
 * disables the dialog's touch, plays a click and pulses the button. Only then does it set a G flag
 * naming the destination and switch to a loading screen. G.flag_has_native picks between a plain
 * and a native layout, and act swaps the background and button positions whenever
 * G.flag_set_native_win is raised. GOTO separately maps the current chapter and level to a
 * ScreenLevel_ class by reflection.
 */
package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.label.LabelImage;
import com.telneria.jeweljourney.game.label.LabelImage_Level;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.game.widget.StarRate;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;
import com.telneria.jeweljourney.scenes.SelectScreen;

import java.util.ArrayList;

public class Dialog_Success extends Group{
	/**
	 * Read only when the slide-in ends, not at construction. Along with the plain layout, it
	 * decides whether Dialog_Rate opens.
	 */
	public static boolean flag_rate = false;
	
	/**
	 * Static, so each new dialog overwrites it. act and any other reader always see the most
	 * recently built dialog's backgrounds.
	 */
	public static Image img = null;
	public static Image img_native = null;
	
	Group gp;
	
	 /**
	  * Kept so act can turn the stored native centre points into corner positions. Their x and y
	  * are used as width and height.
	  */
	 public static GSize size_menu;
	 public static GSize size_next;
	 public static GSize size_retry;
	
	
	public Dialog_Success(){
		setSize(480, 800);
		// x = -480 puts the whole group just off the left edge. move() adds 480 over 0.5 s, so it
		// comes to rest at x 0.
		setPosition(-480, 0);
		// The dialog attaches itself to GameScreen.stageX here, so callers of the constructor need
		// not add it anywhere.
		GameScreen.stageX.addActor(this);
		gp = this;
		//----------------
		img = GameImage.make(this, AtlasCandy.atlas_game, PkRes.bgcompleted, GSize.make(443,475),
						Gpoint.make(240, 800-400));
		img_native = GameImage.make(this, AtlasCandy.atlas_game, PkRes.dialogwin_native, GSize.make(429,555),
							Gpoint.make(240, 800-400));
		//----------------
		float x = img.getWidth();
		float h = img.getHeight();
		float scale = 0.7f;
		
		// Every button is 140x70 scaled by 0.7, so 98x49.
		int w = 140;
		int high = 70;
		//----------------menu按钮
		Gpoint p_menu = Gpoint.make(133, 234);
		size_menu = GSize.make(w*scale, high*scale);
		img_menu = GameImage.make(this, AtlasCandy.atlas_game, PkRes.menu, GSize.make(w*scale, high*scale),
								p_menu);
		img_menu.addListener(new ClickListener()
		
		{
			@Override
		public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button)
		
				{
			GameScreen.GiveProcessorToStage(true);
			// Disabling touch on the whole group also blocks the other two buttons. Only one
			// screen switch can be queued per dialog.
			Dialog_Success.this.setTouchable(Touchable.disabled);
			GameMusic.play(1);//按钮音效

			float frag = 1.1f;										
			ScaleToAction scale1 = Actions.scaleTo(frag, frag, 0.1f);//--------
			ScaleToAction scale2 = Actions.scaleTo(1.0f, 1.0f, 0.1f);
			Action finish = Actions.run(new Runnable(){
				public void run()
				{
					G.GAME_STATE = 0;
					G.flag_game_2_menu = true;
					MyGame.game.setScreen(MyGame.game.loadScreen);
					System.out.println("menu");
					if(!SelectScreen.flag_test)
					{
						// Skipped while SelectScreen.flag_test is set, so nothing is sent to
						// androidUtils in that mode.
						MyGame.game.androidUtils.resumeGame();
					}
					gLog.error("【Now The Level Is 】"+"  "+G.GAMELEVEL);
				}
			});
			// The screen switch runs only after the 0.1 s grow and 0.1 s shrink, so 0.2 s after
			// the press. The first press turns the dialog's touch off, so no second one queues.
			SequenceAction action = Actions.sequence(
						scale1, 
						scale2,
						finish 
			);//放大-缩小
			img_menu.addAction(action);
			
			return super.touchDown(event, x, y, pointer, button);
		}});
		
		//----------------关卡编号
		Gpoint p_levelTitle = Gpoint.make(290, p_menu.y+330+18);
		// The native layout moves the level title from y 582 (234+330+18) to y 634
		// (234+330+28+42).
		if(G.flag_has_native)
		{
			p_levelTitle = Gpoint.make(290, p_menu.y+330+28+42);
		}
		
		LabelImage_Level.make(this, Frames2.frames_num3, p_levelTitle, G.GAMECHP, G.GAMELEVEL, 1.0f);
		//----------------重来
		Gpoint p_retry = Gpoint.make(347, 234);
		size_retry = GSize.make(w*scale, high*scale);
		img_retry = GameImage.make(this, AtlasCandy.atlas_game, PkRes.retry,
								GSize.make(w*scale, high*scale),
								p_retry);
		img_retry.addListener(new ClickListener()
		{
			@Override
		public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button)

				{
			GameScreen.GiveProcessorToStage(true);
			Dialog_Success.this.setTouchable(Touchable.disabled);
			GameMusic.play(1);//按钮音效

			float frag = 1.1f;
			ScaleToAction scale1 = Actions.scaleTo(frag, frag, 0.1f);//--------
			ScaleToAction scale2 = Actions.scaleTo(1.0f, 1.0f, 0.1f);
			Action finish = Actions.run(new Runnable(){
				public void run()
				{
					System.out.println("retry");
					// The flag is set before setScreen, so loadScreen2 can read it when it takes
					// over.
					G.flag_game_2_retry = true;//重来标志
					MyGame.game.setScreen(MyGame.game.loadScreen2);
					if(!SelectScreen.flag_test)
					{
						MyGame.game.androidUtils.resumeGame();
					}
				}
			});
			SequenceAction action = Actions.sequence(
						scale1, 
						scale2,
						finish 
			);//放大-缩小-进入游戏
			img_retry.addAction(action);
			
			return super.touchDown(event, x, y, pointer, button);
		}});		
		
		//----------------下一关
		Gpoint p_next = Gpoint.make(240, 289);
		size_next = GSize.make(w*scale, high*scale);
		img_next = GameImage.make(this, AtlasCandy.atlas_game, PkRes.next,
								GSize.make(w*scale, high*scale),
								p_next);
		img_next.addListener(new ClickListener()
		{
			@Override
		public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button)

				{
			GameScreen.GiveProcessorToStage(true);
			Dialog_Success.this.setTouchable(Touchable.disabled);
			GameMusic.play(1);//按钮音效

			float frag = 1.1f;
			ScaleToAction scale1 = Actions.scaleTo(frag, frag, 0.1f);//-------
			ScaleToAction scale2 = Actions.scaleTo(1.0f, 1.0f, 0.1f);
			Action finish = Actions.run(new Runnable(){
				public void run()
				{
					System.out.println("next...");
										
					boolean flag;
					flag = true;
					
					// At level 48 of chapters 1 to 6, "next" goes to the menu instead of the next
					// level while the following chapter's level 1 is still locked (an unsaved level
					// reads as locked). Chapter 7 level 48 matches no branch, so flag stays true.
					if(G.GAMECHP == 1 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(2,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					else if(G.GAMECHP == 2 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(3,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					else if(G.GAMECHP == 3 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(4,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					else if(G.GAMECHP == 4 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(5,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					else if(G.GAMECHP == 5 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(6,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					else if(G.GAMECHP == 6 && G.GAMELEVEL == 48)
					{
						int value = GameData.getLevelData(7,1,GameData.STATE_LOCKED);
						if(value == GameData.STATE_LOCKED)
						{
							flag = false;
						}
					}
					
					// When flag is true, next goes through loadScreen2 with flag_game_2_next.
					// Otherwise it leaves exactly as the menu button does: GAME_STATE 0,
					// flag_game_2_menu and loadScreen.
					if(flag)
					{
						G.flag_game_2_next = true;
						MyGame.game.setScreen(MyGame.game.loadScreen2);
					}
					else
					{
						G.GAME_STATE = 0;
						G.flag_game_2_menu = true;
						MyGame.game.setScreen(MyGame.game.loadScreen);
						System.out.println("menu");
					}										
					if(!SelectScreen.flag_test)
					{
						MyGame.game.androidUtils.resumeGame();
					}
					
				}
			});
			SequenceAction action = Actions.sequence(
						scale1, 
						scale2,
						finish 
			);//放大-缩小-进入游戏
			img_next.addAction(action);	
			
			return super.touchDown(event, x, y, pointer, button);
		}});		
		//----------------
		imgList.clear();
		imgList.add(img_next);
		imgList.add(img_menu);
		imgList.add(img_retry);
		
		for(int i=0;i<imgList.size();i++)
		{
			// The buttons start hidden. The slide's finish action only raises
			// G.flag_set_visible_button_win, and this class never sets them visible itself.
			imgList.get(i).setVisible(false);
		}
		// Calling move() also plays sound 19 right away, at construction, not when the slide ends.
		addAction(move());
		int bestscore = GameData.getLevelScore_Best(G.GAMECHP, G.GAMELEVEL);
		// In the native layout the best-score label is not drawn at all, though the best score is
		// still compared and saved below.
		if(!G.flag_has_native)
		{
			LabelImage.make(this, Frames2.frames_num1, Gpoint.make(66+80, 357+84), bestscore, 1.0f);
		}
		int userScore = G.USER_SCORES;
		Gpoint p_score = Gpoint.make(240+70+25, 357+84);
		if(G.flag_has_native)
		{
			p_score = Gpoint.make(305, 387+84);
		}
		LabelImage.make(this, Frames2.frames_num1, p_score, userScore, 1.0f);
		// A strictly higher score replaces the saved best, and a tie writes nothing. The best
		// label above already shows the old value.
		if(userScore>bestscore)
		{
			GameData.putLevelScore_Best(G.GAMECHP, G.GAMELEVEL, userScore);
		}
		//----------------评价
		int starNum = StarRate.getStarrateMe();
		// A result of zero stars is shown as one star, so a finished level never shows an empty
		// rating.
		if(starNum == 0)
		{
			starNum++;
		}
		int y = 365;//高度差
		int dx = 0+5;
		int dy = 0+5;
		int d_native_x = 6;
		int d_native_y = 800-635;//165
		if(G.flag_has_native)
		{
			dx+= d_native_x;
		}
		if(G.flag_has_native)
		{
			dy += d_native_y;
		}
		// Plain layout: dx 5 and dy 5 give stars at x 137, 243 and 343 with y 370. Native layout:
		// dx 11 and dy 170 give x 143, 249 and 349 with y 535.
		Gpoint p_star1 = Gpoint.make(dx+132, y+dy);
		Gpoint p_star2 = Gpoint.make(dx+132+106, y+dy);
		Gpoint p_star3 = Gpoint.make(dx+132+206, y+dy);
		GSize size = GSize.make(66, 64);
		// Only the values 1 to 3 draw stars. Any value above 3 draws none.
		if(starNum == 3)
		{
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star1);
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star2);
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star3);
		}
		else if(starNum == 2)
		{
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star1);
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star2);
		}
		else if(starNum == 1)
		{
			GameImage.make(this, AtlasCandy.atlas_game, PkRes.starbig, size, p_star1);
		}
	}
	
	public static Image img_menu = null;
	public static Image img_retry = null;
	public static Image img_next = null;
	
	/**
	 * Centre points for the native layout. For next, with its 98x49 size, act places the corner at
	 * (360-49, 192-24.5) = (311, 167.5).
	 */
	public static Gpoint p_menu_n = Gpoint.make(120, 192);  
	public static Gpoint p_retry_n = Gpoint.make(240, 192);   
	public static Gpoint p_next_n = Gpoint.make(360, 192);    
	
	
		public static Gpoint p_chp = Gpoint.make(360, 192); 
		public static Gpoint p_level = Gpoint.make(360, 192); 
		public static Gpoint p___ = Gpoint.make(360, 192); 
	
	/**
	 * The constructor runs and starts the slide before flag_rate is set. This still works because
	 * the finish action reads flag_rate only after the 0.5 s move.
	 */
	public static Dialog_Success make(boolean flag){
		Dialog_Success dialog = new Dialog_Success();
		flag_rate = flag;
		return dialog;
	}
	
	/**
	 * Builds a 0.5 s slide of 480 to the right, followed by a finish step. The returned action
	 * must be added to an actor to run, but the sound plays as soon as this method is called.
	 */
	public static Action move(){
		MoveByAction action = Actions.moveBy(480, 0, 0.5f);
		Action finishAction = Actions.run(new Runnable(){
		public void run(){
				G.flag_set_visible_button_win = true;
				
				// The rating dialog and the native call exclude each other, since one needs
				// flag_has_native false and the other needs it true.
				if(!G.flag_has_native && flag_rate)
				{
					Dialog_Rate.make();					
				}
				
				if(G.flag_has_native)
				{
					MyGame.game.androidUtils.ns(G.W_native, G.H_native, -1, G.H_win);
				}
				
			}
		});
		SequenceAction action2 = Actions.sequence(action, finishAction);
		
		GameMusic.playSound(19);
		return action2;
	}
	
	public static ArrayList<Image> imgList = new ArrayList<Image>(); 
	
	public static int step = 0;
	public static int index = 0;
	
	
	/**
	 * The constructor has already added the dialog to GameScreen.stageX. Adding it to stage moves
	 * it there, because scene2d removes an actor from its old parent. Its position and visibility
	 * are then overridden.
	 */
	public static Dialog_Success make(Stage stage, String resId, boolean visible){
		Dialog_Success dialogo = new Dialog_Success();
		stage.addActor(dialogo);
		dialogo.setPosition(0, 0);
		dialogo.setSize(480, 800);
		dialogo.setVisible(visible);
		
		return dialogo;
	}
	
	/**
	 * Picks the package for chapters 1 to 7 and appends the level number, so chapter 3 level 12
	 * loads com.telneria.jeweljourney.game.chp3.ScreenLevel_12. A chapter outside 1 to 7 keeps the
	 * chp1 prefix.
	 */
	public static void GOTO(boolean flag_next){
		String clsStr = "com.telneria.jeweljourney.game.chp1.ScreenLevel_";
		if(G.GAMECHP == 1)
		{
			clsStr = "com.telneria.jeweljourney.game.chp1.ScreenLevel_";
		}
		if(G.GAMECHP == 2)
		{
			clsStr = "com.telneria.jeweljourney.game.chp2.ScreenLevel_";
		}
		if(G.GAMECHP == 3)
		{
			clsStr = "com.telneria.jeweljourney.game.chp3.ScreenLevel_";
		}
		if(G.GAMECHP == 4)
		{
			clsStr = "com.telneria.jeweljourney.game.chp4.ScreenLevel_";
		}
		if(G.GAMECHP == 5)
		{
			clsStr = "com.telneria.jeweljourney.game.chp5.ScreenLevel_";
		}
		if(G.GAMECHP == 6)
		{
			clsStr = "com.telneria.jeweljourney.game.chp6.ScreenLevel_";
		}
		if(G.GAMECHP == 7)
		{
			clsStr = "com.telneria.jeweljourney.game.chp7.ScreenLevel_";
		}
		try{
			//--------------下一关
		if(flag_next){//flag 为true，点击的是下一个
			System.out.println("next");
			// Levels 1 to 47 advance within the chapter. Level 48 rolls over to level 1 of the
			// next chapter.
			if(G.GAMELEVEL < 48)
			{
				System.out.println("next <48");
				G.GAMELEVEL ++;
				
				Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
				gLog.error("[@next:]G.GAMELEVEL------>"+clsStr+G.GAMELEVEL);
				MyGame.game.setScreen(screen);
			}
			else
			{
				//---------------本章完成-----跳转到下一章---------------
				if(G.GAMECHP == 1){
					System.out.println("next B");
					G.GAMECHP = 2;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp2.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);
					
				}else if(G.GAMECHP ==2){
					System.out.println("next C");
					G.GAMECHP = 3;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp3.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);
				}else if(G.GAMECHP ==3){
					G.GAMECHP = 4;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp4.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);					
					
				}else if(G.GAMECHP ==4){
					G.GAMECHP = 5;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp5.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);									
					
				}else if(G.GAMECHP ==5){
					G.GAMECHP = 6;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp6.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);															
					
				}else if(G.GAMECHP ==6){
					G.GAMECHP = 7;
					G.GAMELEVEL = 1;
					clsStr = "com.telneria.jeweljourney.game.chp7.ScreenLevel_";
					Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
					MyGame.game.setScreen(screen);
				}
			}
			
			
		}
		else//---------------重来------------------
		{
			// Retry reloads the same chapter and level without changing G.GAMELEVEL.
			System.out.println("retry");
			gLog.error("[@retry:]G.GAMELEVEL------>"+G.GAMELEVEL);
			Screen screen = (Screen) Class.forName(clsStr+G.GAMELEVEL).newInstance();
			MyGame.game.setScreen(screen);
		}	//-------------------------------------------		
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(G.flag_has_native)
		{
			if(G.flag_set_native_win)
			{
				img.setVisible(false);
				img_native.setVisible(true);
				// setPosition takes the lower-left corner, so half the button size is subtracted
				// from each stored centre point.
				img_next.setPosition(p_next_n.x-size_next.x/2, p_next_n.y-size_next.y/2);
				img_retry.setPosition(p_retry_n.x-size_retry.x/2, p_retry_n.y-size_retry.y/2);
				img_menu.setPosition(p_menu_n.x-size_menu.x/2, p_menu_n.y-size_menu.y/2);
				System.out.println("xxxxxxxxxx9999999999");
				G.flag_set_native_win = false;
			}
			
		}
		else
		{
			// Without the native layout, a raised flag restores the plain background and hides the
			// native one. The buttons keep the positions they were given at construction.
			if(G.flag_set_native_win)
			{
				if(!img.isVisible())
				{
					img.setVisible(true);
				}
				if(img_native.isVisible())
				{
					img_native.setVisible(false);
				}
				G.flag_set_native_win = false;
			}
		}
	}
}
