/*
 * Runs one level of a match-three board on two libGDX stages. The main stage holds the board
 * groups and PlayListener, the second holds the pause dialog and timer button, and only one of
 * them gets input at a time. show() builds the level in a fixed order: cubes from GamePoints,
 * hidden cubes and fruit exits from chapter files, candies, barriers, reshuffles until
 * NoMoreMatch.check passes, then goals from setLevelData. render() acts and draws both stages and
 * then calls update(), which switches on G.GAME_STATE (-1 set-up, 1 play, 2 pause, 3 win, 4 fail,
 * 0 idle). Board state sits in static lists and in G.array_cube and G.array_candy.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.action.SwapCandy;
import com.telneria.jeweljourney.game.animation.GameAni;
import com.telneria.jeweljourney.game.barrier.Animal;
import com.telneria.jeweljourney.game.barrier.Ice1;
import com.telneria.jeweljourney.game.barrier.Ice2;
import com.telneria.jeweljourney.game.barrier.Ice_mid;
import com.telneria.jeweljourney.game.barrier.Lock;
import com.telneria.jeweljourney.game.barrier.Moveable;
import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.barrier.Stone1;
import com.telneria.jeweljourney.game.barrier.Stone2;
import com.telneria.jeweljourney.game.barrier.Virus;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.dialog.Dialog_Fail;
import com.telneria.jeweljourney.game.dialog.Dialog_Pause;
import com.telneria.jeweljourney.game.dialog.Dialog_Start;
import com.telneria.jeweljourney.game.dialog.Dialog_Success;
import com.telneria.jeweljourney.game.dialog.Dialog_Video;
import com.telneria.jeweljourney.game.fall.FallCheck_BeUsed;
import com.telneria.jeweljourney.game.fall.FallUtils2;
import com.telneria.jeweljourney.game.finaltrymovebonus.FinalTry;
import com.telneria.jeweljourney.game.finaltrymovebonus.MoveBonus;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.listener.PlayListener;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.mapcolor.MapColor;
import com.telneria.jeweljourney.game.match.CandyMatch;
import com.telneria.jeweljourney.game.match.NoMoreMatch;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.praise.Praise;
import com.telneria.jeweljourney.game.prog.Prog;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.set.GameSet;
import com.telneria.jeweljourney.game.set.GameSet_Timer;
import com.telneria.jeweljourney.game.set.GameSet_WenXiang;
import com.telneria.jeweljourney.game.specialandking.SpecialAndKing;
import com.telneria.jeweljourney.game.specialcrush.KingAndCommonCrush_KingAndKing;
import com.telneria.jeweljourney.game.swap.GameSwap;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.CandyCheck;
import com.telneria.jeweljourney.game.utils.GColor;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameAction;
import com.telneria.jeweljourney.game.utils.GameBorder;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GameLabelNew;
import com.telneria.jeweljourney.game.utils.GamePoints;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.utils.Print;
import com.telneria.jeweljourney.game.utils.ReadDataFromAsserts;
import com.telneria.jeweljourney.game.widget.Brick;
import com.telneria.jeweljourney.game.widget.ButtonTimer;
import com.telneria.jeweljourney.game.widget.Candy;
import com.telneria.jeweljourney.game.widget.Cube;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.game.widget.Fruit;
import com.telneria.jeweljourney.game.widget.GameSuccessFail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GameScreen implements Screen {

	 /**
	  * Set to zero each time update() handles a pause request in state 2.
	  */
	 public static int STEP_TIMES =0;
	 /**
	  * When true, render() calls onFlagJump() after update() and then clears it, so one request
	  * toggles pause or play once.
	  */
	 public static boolean FLAG_JUMP=false;

	 /**
	  * Main stage, holding the board groups, the Back-key listener and PlayListener. render() acts
	  * it only while G.flag_game_enable is true, so clearing that flag freezes the board.
	  */
	 public static Stage stage=null;
	 /**
	  * Overlay stage for the pause dialog and ButtonTimer. It is acted and drawn every frame after
	  * stage, so it stays live and is drawn last while the board is frozen.
	  */
	 public static Stage stageX=null;

	 public static String[] titleRes={
				PkRes.titlenewmove,
				PkRes.titlenewtime
			};

   /**
    * Board groups on stage, made in show() in this order: bg, cube_real, cube, brick, ani_bottom,
    * candy, stick, ani, ani_test. gp_lock is not made separately; show() points it at gp_candy.
    */
   public static Group gp_bg;
	 public static Group gp_cube_real;
   public static Group gp_cube;
   public static Group gp_brick;
   public static Group gp_ani_bottom;
   public static Group gp_candy;
   public static Group gp_lock;
   public static Group gp_stick;
   public static Group gp_ani;
   /**
    * Pause dialog group, built on stageX. Its visibility decides whether Back resumes play while
    * the state is 0.
    */
   public static Group gp_paused;
   public static Group gp_start;
   public static Group gp_ani_test;

   /**
    * Cell size, set in show() to G.Len wide and G.Len/G.MY_SCALE high. The selection frame is
    * drawn at 1.1 times this size.
    */
   public  static GSize sizeCube=GSize.make(0, 0);

  /**
   * All cubes, in the order GamePoints.makeCubePoints returns them. Level, barrier, fruit-exit and
   * link data name cubes by their index in this list, so that order must stay fixed. The list is
   * static, so resetData() clears it before each build.
   */
  public static ArrayList<Cube> cubeArrayList=new ArrayList<Cube>();
  /**
   * Candies now on the board. setLevelData uses its size for the score target, and barrier set-up
   * removes candies from it as it covers their cells.
   */
  public static ArrayList<Candy> candyArrayList=new ArrayList<Candy>();

  /**
   * Selection frame in gp_ani, 10% larger than a cell, hidden when the level starts.
   */
  public static Image selImg=null;
  /**
   * Three markers on the progress bar at x 287, 327 and 372, each at the same x as a star image
   * placed below it.
   */
  public static Image gang1=null;
  public static Image gang2=null;
  public static Image gang3=null;

  public static Group dialogGp_Guide=null;
  public static Group dialogGp_SuccessFail=null;

  public static ArrayList<Integer> resIdList=new ArrayList<Integer>();
  /**
   * Counts failures that reach the fail screen. Every third one, with ads on and isV() true, shows
   * Dialog_Video instead of Dialog_Fail.
   */
  public static int TIME_OF_FAIL=0;
  /**
   * Set once Dialog_Video has been made. While true, the pause and fail states skip their
   * showFullAd call.
   */
  public static boolean hasVideo=false;

  //计数器
  public static int mStepCount=0;
  /**
   * The first two are frame counters, incremented once per update() call in every state.
   */
  public static int gameCountMakeSp=0;
  /**
   * This counter, gameCountMakeSp and mStepCount all rise at the tail of update(). The early
   * returns in case 1 skip that tail for the frame.
   */
  public static int gameCountCrushSp=0;
  /**
   * Frames in play since the last crush check or falling frame. At exactly 500,
   * CandyMatch.makeSway() runs, unless a guide or sway has already been shown. It is also reset in
   * show().
   */
  public static int touchCount=0;

  /**
   * Used from chapter 4 on. 1 means the virus and moveable step has already run this turn, so the
   * next idle check goes straight to win or fail. It returns to 0 after a decision, unless a
   * reshuffle was started.
   */
  public int CHECK_TIMES=0;

  /**
   * Border file path per chapter. show() picks one by G.GAMECHP and falls back to chapter 1.
   */
  String borderFileName_1="data/border_chp1.tex";
  String borderFileName_2="data/border_chp2.tex";
  String borderFileName_3="data/border_chp3.tex";
  String borderFileName_4="data/border_chp4.tex";
  String borderFileName_5="data/border_chp5.tex";
  String borderFileName_6="data/border_chp6.tex";
  String borderFileName_7="data/border_chp7.tex";

  /**
   * Level-setting file per chapter, read by setLevelData. Any chapter other than 2 to 7 uses the
   * chapter 1 file.
   */
  String setlevel_chp1="data/setlevel_chp1.tex";
  String setlevel_chp2="data/setlevel_chp2.tex";
  String setlevel_chp3="data/setlevel_chp3.tex";
  String setlevel_chp4="data/setlevel_chp4.tex";
  String setlevel_chp5="data/setlevel_chp5.tex";
  String setlevel_chp6="data/setlevel_chp6.tex";
  String setlevel_chp7="data/setlevel_chp7.tex";

  /**
   * Background per chapter, indexed directly by G.GAMECHP. Entries 0 and 1 are both scene1, so
   * chapter 1 reads index 1 and chapter 7 reads scene7 at index 7.
   */
  public String[] bgRes={
		  PkRes.scene1,
		  PkRes.scene1,
		  PkRes.scene2,
		  PkRes.scene3,
		  PkRes.scene4,
		  PkRes.scene5,
		  PkRes.scene6,
		  PkRes.scene7
  };

  Label.LabelStyle style_levelTitle=null;
  Label.LabelStyle style_score=null;
  Label.LabelStyle style_timemove=null;

  public int[] array=new int[8];
  public int row=0;
  public int col=0;
  /**
   * While true (the default), setLevelData keeps the goals read from file. When false, it derives
   * moves, score and brick goals from the board itself.
   */
  public boolean flag_setleveldata=true;

  /**
   * Empties the static cube and candy lists. They outlive a GameScreen instance, so without this a
   * new show() would append onto the previous level's board.
   */
  public  void resetData(){
	  cubeArrayList.clear();
	  candyArrayList.clear();
 }

 /**
  * Sends all input to stage when true and to stageX when false. The stage left out gets no touches
  * or Back key until this is called again.
  */
 public static void GiveProcessorToStage(boolean flag_Stage){
	 if(flag_Stage){
		 Gdx.input.setInputProcessor(stage);
	 }
	 else{
		 Gdx.input.setInputProcessor(stageX);
	 }
   }

	@Override
	public void show() {
		gLog.error("@@@@@@GameScreen-----Show@@@@@---SelectTestFlag:"+SelectScreen.flag_test);

		// Both resets run before anything is built, because the code below appends to static lists
		// and fills G arrays.
		G.Reset();
		resetData();

		if(G.flag_with_ad){
			MyGame.game.androidUtils.nh();
		}

	    // Both stages use a 480 by 800 virtual world stretched to the screen. Every position below
	    // is in those units, with the centre at (240, 400).
	    stage=new Stage(new StretchViewport(480, 800));
	    stageX=new Stage(new StretchViewport(480, 800));

	    Gdx.input.setInputProcessor(stage);

	    // With setCatchBackKey(true), the Android Back key arrives as a key event for the
	    // listeners below instead of taking the system's default action.
	    Gdx.input.setCatchBackKey(true);

	    sizeCube=GSize.make(G.Len, G.Len/G.MY_SCALE);

	    // Back on the main stage works as a toggle. In play (1) it requests a pause (2). When idle
	    // (0) with the pause dialog showing, it resumes play and re-enables acting. The listener
	    // returns true for every key, so it consumes all key events.
	    stage.addListener(new ClickListener(){
	    	@Override
	    	public boolean keyDown(InputEvent event, int keycode) {
	    			if(keycode==Keys.BACK){

	    				if(G.GAME_STATE==1){
	    					G.GAME_STATE=2;
	    				}
	    				else if(G.GAME_STATE==0&&gp_paused.isVisible()){
	    						G.GAME_STATE=1;
	    						G.flag_game_enable=true;

	    						MyGame.game.androidUtils.nh();

	    					if(!SelectScreen.flag_test){
	    						MyGame.game.androidUtils.resumeGame();
	    					}
	    				}
	    				GameMusic.play(1);
	    				System.out.println("gameState:"+G.GAME_STATE);

	    				gLog.error("\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010BacKBacKBacKBacKBacK--stage\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011");
	    			}
	    			return true;
	    	}
	    });

	    // The same Back handling is needed on stageX, because stageX holds the input while the
	    // pause dialog is up. Without it, Back could not resume the game.
	    stageX.addListener(new ClickListener(){
	    	@Override
	    	public boolean keyDown(InputEvent event, int keycode) {
	    			if(keycode==Keys.BACK){

	    				if(G.GAME_STATE==1){
	    					G.GAME_STATE=2;
	    				}
	    				else if(G.GAME_STATE==0&&gp_paused.isVisible()){
	    						G.GAME_STATE=1;
	    						G.flag_game_enable=true;

	    						MyGame.game.androidUtils.nh();

	    					if(!SelectScreen.flag_test){
	    						MyGame.game.androidUtils.resumeGame();
	    					}
	    				}
	    				GameMusic.play(1);
	    				System.out.println("gameState:"+G.GAME_STATE);

	    				gLog.error("\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010BacKBacKBacKBacKBacK--stageX\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011\u3011");
	    			}
	    			return true;
	    	}
	    });

	    // PlayListener is added only to the main stage, so board touches stop while input is
	    // routed to stageX.
	    stage.addListener(new PlayListener());

		//bg
		gp_bg=GameGroup.make(stage, 0, 0, 1, 1);
		// gp_cube_real receives the Cube actors, while gp_cube receives the border pieces built
		// later. Bricks, candies and animations each get a separate group.
		gp_cube_real=GameGroup.make(stage, 0, 0, 1, 1);
		gp_cube=GameGroup.make(stage, 0, 0, 1, 1);
		gp_brick=GameGroup.make(stage, 0, 0, 1, 1);
		gp_ani_bottom=GameGroup.make(stage, 0, 0, 1, 1);
		gp_candy=GameGroup.make(stage, 0, 0, 1, 1);
		// gp_lock is an alias of gp_candy, so anything added through gp_lock lands in the candy
		// group.
		gp_lock=gp_candy;
		gp_stick=GameGroup.make(stage, 0, 0, 1, 1);
		gp_ani=GameGroup.make(stage, 0, 0, 1, 1);
		gp_ani_test=GameGroup.make(stage, 0, 0, 1, 1);
		// The pause dialog is built on stageX now, with false passed in. It is shown later through
		// setPauseDialogVisible.
		gp_paused=Dialog_Pause.make(stageX,false);

		  Frames2.make();

		// G.GAMECHP must be between 0 and 7 here, or bgRes is indexed past its end.
		GameImage.make(
				gp_bg,
				AtlasCandy.atlas_game,
				bgRes[G.GAMECHP],
				GSize.make(480, 800),
				Gpoint.make(240, 400));

		// The frame is 10% larger than a cell on each axis. For example, a 50 by 50 cell gives a
		// 55 by 55 frame.
		GSize size_sel=GSize.make(sizeCube.x*1.1f,sizeCube.y*1.1f);
	    selImg=GameImage.make(gp_ani,AtlasCandy.atlas_game, PkRes.sframe,size_sel,Gpoint.make(240,400));
	    selImg.setVisible(false);

	    //部分关卡整体偏移半个格子
	    int[] spLevel_chp1_plus={2};
	    int[] spLevel_chp1_minus={5,9,47,48,31,12};
	    ArrayList<Integer> spList_plus=new ArrayList<Integer>();
	    ArrayList<Integer> spList_minus=new ArrayList<Integer>();
	    // Selected chapter 1 levels shift the whole board by half a cell. G.p_delta is reset, then
	    // set to +G.Len/2 for the plus list and -G.Len/2 for the minus list. The minus test runs
	    // last, so a level on both lists ends up shifted left. With G.Len at 51.11, that is 25.56
	    // to either side. It is decided before the cubes below are placed.
	    if(G.GAMECHP==1){
	    	G.p_delta=Gpoint.make(0, 0);
	    	for(int i=0;i<spLevel_chp1_plus.length;i++){
	    		spList_plus.add(spLevel_chp1_plus[i]);
	    	}
	    	if(spList_plus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(G.Len/2, 0);
	    	}
	    	for(int i=0;i<spLevel_chp1_minus.length;i++){
	    		spList_minus.add(spLevel_chp1_minus[i]);
	    	}
	    	if(spList_minus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(-G.Len/2, 0);
	    	}
	    }
	    System.out.println("G.p_delta---->"+G.p_delta);

	    // Chapter 2 has only a minus list; the empty plus list never matches a level.
	    int[] spLevel_chp2_plus={};
	    int[] spLevel_chp2_minus={1,12,20,41};
	    spList_plus=new ArrayList<Integer>();
	    spList_minus=new ArrayList<Integer>();
	    if(G.GAMECHP==2){
	    	G.p_delta=Gpoint.make(0, 0);
	    	for(int i=0;i<spLevel_chp2_plus.length;i++){
	    		spList_plus.add(spLevel_chp2_plus[i]);
	    	}
	    	if(spList_plus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(G.Len/2, 0);
	    	}
	    	for(int i=0;i<spLevel_chp2_minus.length;i++){
	    		spList_minus.add(spLevel_chp2_minus[i]);
	    	}
	    	if(spList_minus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(-G.Len/2, 0);
	    	}
	    }

	    int[] spLevel_chp3_plus={};
	    // Chapter 3 shifts only level 13 to the left. Chapters 4 to 7 leave G.p_delta unchanged
	    // here.
	    int[] spLevel_chp3_minus={13};
	    spList_plus=new ArrayList<Integer>();
	    spList_minus=new ArrayList<Integer>();
	    if(G.GAMECHP==3){
	    	G.p_delta=Gpoint.make(0, 0);
	    	for(int i=0;i<spLevel_chp3_plus.length;i++){
	    		spList_plus.add(spLevel_chp3_plus[i]);
	    	}
	    	if(spList_plus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(G.Len/2, 0);
	    	}
	    	for(int i=0;i<spLevel_chp3_minus.length;i++){
	    		spList_minus.add(spLevel_chp3_minus[i]);
	    	}
	    	if(spList_minus.contains(G.GAMELEVEL)){
	    		G.p_delta=Gpoint.make(-G.Len/2, 0);
	    	}
	    }

	    // makeCubePoints returns one map per cell. "xy" holds the screen point, and "rc" holds the
	    // row in x and the column in y.
	    ArrayList<HashMap<String, Object>> gpoints=GamePoints.makeCubePoints(true);
		for(int i=0;i<gpoints.size();i++){
			final HashMap<String, Object> gpoint=gpoints.get(i);
			Gpoint xy=(Gpoint)gpoint.get("xy");
			Gpoint rc=(Gpoint)gpoint.get("rc");
			int row=(int)rc.x;
			int col=(int)rc.y;

			Cube cube=Cube.make(
					gp_cube_real,
					xy,
					row,
					col);

			// A cube's index in the list equals i, and the same cube is stored in
			// G.array_cube[row][col]. Any cube can therefore be reached either by index or by grid
			// position.
			cubeArrayList.add(cube);

			//为测试设置时使用
			cube.index_this=i;

			G.array_cube[row][col]=cube;

			    //number
			    if(SelectScreen.flag_test){
			    	// In test mode with G.flag_with_number set, each cube shows its list index.
			    	// These are the same indices the level files use.
			    	if(G.flag_with_number){
			    		GameLabelNew.make(gp_ani,
						         xy,
						          "SourceCodePro-Black.ttf",
								   i+"",
								    15,
								    GColor.make(0, 0, 0),
								    1.0f);
			    	}
			    }
		}//index cube

		//cube 遮挡
		 ArrayList<Integer> list_levelData=new ArrayList<Integer>();

		 //读取关卡数据
		    	if(G.GAMECHP==1){
		    		// Each chapter file lists, for this level, the indices of cubes that are not
		    		// part of the board. A chapter outside 1 to 7 leaves the list empty, so the
		    		// whole grid stays visible.
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp1.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==2){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp2.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==3){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp3.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==4){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp4.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==5){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp5.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==6){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp6.tex", G.GAMELEVEL);
		    	}
		    	if(G.GAMECHP==7){
		    		list_levelData=ReadDataFromAsserts.getChpData("data/chp7.tex", G.GAMELEVEL);
		    	}

		   // Hidden cubes stay in cubeArrayList and G.array_cube; fillMap skips them through
		   // Cube.getVisibleCubes. An index at or past the list size throws.
		   for(int i=0;i<list_levelData.size();i++){
			   int val=list_levelData.get(i);
			   Cube cube_i=cubeArrayList.get(val);
			   cube_i.setVisible(false);
		   }

		 //-------get border points------------
				String borderFileName=borderFileName_1;
				if(G.GAMECHP==2){
					borderFileName=borderFileName_2;
				}
				if(G.GAMECHP==3){
					borderFileName=borderFileName_3;
				}
				if(G.GAMECHP==4){
					borderFileName=borderFileName_4;
				}
				if(G.GAMECHP==5){
					borderFileName=borderFileName_5;
				}
				if(G.GAMECHP==6){
					borderFileName=borderFileName_6;
				}
				if(G.GAMECHP==7){
					borderFileName=borderFileName_7;
				}

				// The three border passes run after the hidden cubes are set, so any cube
				// visibility they read is final.
				GameBorder.makeAutoBorder_Out90(gp_cube);
				GameBorder.makeAutoBorder_In90(gp_cube);
				GameBorder.makeAutoBorder_Heng(gp_cube);

				// setFruitExit and the timer and WenXiang set-ups run before fillMap. fillMap
				// reads G.list_timer and G.list_wenxiang to give candies types 5 and 6.
				setFruitExit();
				GameSet_Timer.set_chp6();
				GameSet_Timer.set_chp7();

				GameSet_WenXiang.set_chp6();
				GameSet_WenXiang.set_chp7();

        System.out.println("--------FILL MAP CANDY--------");
       // ExcludeColor is set for the listed chapter 1 levels before the first fill. Every other
       // level keeps whatever value it already had.
       if(G.GAMECHP==1){
			if(G.GAMELEVEL==1){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==2){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==3){
				G.ExcludeColor=3;
			}
			if(G.GAMELEVEL==4){
				G.ExcludeColor=0;
			}
			if(G.GAMELEVEL==5){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==6){
				G.ExcludeColor=0;
			}
			if(G.GAMELEVEL==7){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==15){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==16){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==24){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==26){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==27){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==36){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==37){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==38){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==39){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==42){
				G.ExcludeColor=4;
			}
			if(G.GAMELEVEL==47){
				G.ExcludeColor=4;
			}
       }
      //---------------------------begin Fill cube---------------------------------------------
          fillMap();
       //---------------------------end Fill cube-----------------------------------------------

         //set barriers
          if(G.GAMECHP<=3){
              // Chapters 1 to 3 use barrier ids 1 to 6, and chapters 4 to 7 use ids 1 to 9; any
              // other chapter gets no barriers. Barriers are placed after the fill because several
              // kinds remove the candy in their cell.
              setBarrier();
          }

            if(G.GAMECHP==4||G.GAMECHP==5||G.GAMECHP==6||G.GAMECHP==7){
                setBarrier_chp4_chp5_67();
            }
       //--------------------------begin check  no more match-----------------------------------------
          while (!NoMoreMatch.check()) {
              gLog.error("\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010");
              gLog.error("######\u65e0\u89e3\u68c0\u6d4b########");
              gLog.error("\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010\u3010");

              // This body runs while no move is available. Every free candy from getFreeCandyList
              // is removed and its cube set to HAS_WHAT 0, then fillMap refills those cubes. The
              // loop ends only when NoMoreMatch.check() returns true.
              ArrayList<Candy> listFree=getFreeCandyList();

              //清空数组  去除候选
              for(int i=0;i<listFree.size();i++){
            	  Candy candy_i=listFree.get(i);
            	  Cube cube_i=candy_i.getCubeFromArray();
            	  // A bomb candy's count label is a separate actor, so it has to be removed
            	  // together with the candy.
            	  if(candy_i.labelImage_BombCount!=null){
            		  candy_i.labelImage_BombCount.remove();
            	  }
            	  candy_i.remove();
            	  // HAS_WHAT 0 lets fillMap's default branch place a new candy here. That branch
            	  // also overwrites G.array_candy for the cell.
            	  cube_i.HAS_WHAT=0;
        	  }

              //去除候选列表
              candyArrayList.removeAll(listFree);

              //重新填充空位
              fillMap();
          }
       //-----------end check no more match------------------------------------------------------

          for(int i=0;i<cubeArrayList.size();i++){
        	  // getFreeCandyList marks lock cubes beLocked so that fillMap can re-link new candies
        	  // to their locks. Once the board is final, every mark is cleared.
        	  Cube cube22=cubeArrayList.get(i);
        	  cube22.beLocked=false;
          }
          for(int i=0;i<cubeArrayList.size();i++){
        	  final Cube cube_i=cubeArrayList.get(i);
          }

          // Collects, for rows 0 to 8, the last cube that getCubeByRow returns; a row with no
          // cubes adds nothing. A grid with more than 9 rows would need a larger bound here.
          for(int i=0;i<9;i++){
  			ArrayList<Cube> cubeList=Cube.getCubeByRow(i);
  			if(cubeList.size()>0){
  				G.topCubeList.add(cubeList.get(cubeList.size()-1));
  			}
  		}
  		    Print.ofCube(G.topCubeList);

			float a=1.0f;
			float b=1.0f;
		// The bar is anchored by its left centre at (240, 681) and is 151 by 11; a and b are scale
		// factors, both 1.
		GameImage.makeByLeftCenter(
		             gp_bg,
		             AtlasCandy.atlas_game,
		             PkRes.prog1,
		             GSize.make(151*a, 11*b),
		             Gpoint.make(240,681));

			Prog.make();

	   // Markers are 8 by 15 at y 680, and the star images sit 18 units lower at y 662, in the
	   // same three columns.
	   float gang_w=8;
	   float gang_h=15;
	   float height_of_gang=680;
	      gang1=GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3,
	    		   GSize.make(gang_w, gang_h),
	    		   Gpoint.make(287,height_of_gang));
	      gang2=GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3,
	    		   GSize.make(gang_w, gang_h),
	    		   Gpoint.make(327,height_of_gang));
	      gang3=GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.prog3,
	    		   GSize.make(gang_w, gang_h),
	    		   Gpoint.make(372,height_of_gang));

			  float height_of_xing=662;
			GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1,
					GSize.make(23, 23),
					Gpoint.make(287, height_of_xing));
			GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1,
					GSize.make(23, 23),
					Gpoint.make(327,height_of_xing));
			GameImage.make(gp_bg, AtlasCandy.atlas_game, PkRes.astar1,
					GSize.make(23, 23),
					Gpoint.make(372, height_of_xing));

			 //--------------------为游戏选择背景音乐----------------
			 	GameMusic.BgMusicPlayStop();

				// touchCount restarts here, so the 500-frame sway count begins with this level.
				touchCount=0;

			 	gLog.error("[@gamescreen:]G.GAMELEVEL----->"+G.GAMELEVEL);
			 	gLog.error("[1]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);

			 	gLog.error("[@G.GAME_STATE:]G.GAME_STATE----->"+G.GAME_STATE);

			 	// setLevelData must run after the fill and the barriers. It counts candyArrayList
			 	// for the score target and reads Brick.whitenumber for the brick goal.
			 	setLevelData();

			 	gLog.heap("@GameScreen Show");

			 	new GameMusic();

			 	// Chapter 4 level 44 starts with cubes 54 to 80 (27 cells) empty. Each candy is
			 	// taken off the list and the stage, and the cell is marked empty in Cube and
			 	// G.array_candy. This runs after setLevelData, so those candies still count toward
			 	// the score target.
			 	if(G.GAMECHP==4&&G.GAMELEVEL==44){
			 		for(int i=54;i<81;i++){
			 		  Cube cube=cubeArrayList.get(i);
			 		   Candy candy=cube.getCandyFromArray();
			 		   if(candy!=null){
			 		     candyArrayList.remove(candy);
			 			 candy.remove();
			 		    }
			 		   cube.HAS_WHAT=0;
			 		   cube.isEmpty=true;
			 		   G.array_candy[cube.row][cube.col]=null;
			 		}
			 		}

			 	gLog.error("//////////////////////////////////");
			 	gLog.error("G.USER_MOVE_TIME : "+G.USER_MOVE_TIME);
			 	gLog.error("//////////////////////////////////");

			 	if(SelectScreen.flag_test){
		  			 //demo design
		  			 boolean flagxx=false;
		  			int []array={80};

		  			 if(flagxx){
		  				for(int i=0;i<array.length;i++){
		  					System.out.println("aaaaaaaaaaaaa");
		  				  int index=array[i];
		  				 	Cube cube=cubeArrayList.get(index);
		  				    GameScreen.candyArrayList.remove(cube.getCandyFromArray());

		  				    	cube.getCandyFromArray().remove();

		  				    cubeArrayList.get(index).HAS_WHAT=0;
		  		    		cubeArrayList.get(index).isEmpty=true;

		  		    		G.array_candy[cube.row][cube.col]=null;

		  		    		if(cube.chuanType==2){
		  		    			cube.HAS_WHAT=8;
		  		    		}
		  		    		if(cube.chuanType==1){
		  		    			cube.HAS_WHAT=7;
		  		    		}
		  		    		if(cube.chuanType==3){
		  		    			cube.HAS_WHAT=9;
		  		    		}
		  				}
		  			 }
			 	}

			 	// The timer button lives on stageX, which is acted every frame even while the
			 	// board is frozen.
			 	ButtonTimer.make(stageX);

	}


	/**
	 * Pops the image: it scales to 1.1 in 0.15 s, down to 0.9 in 0.08 s, then back to 1.0 in 0.08
	 * s, 0.31 s in all. At the end, if flag_end and G.flag_has_popAd are both true, showFullAdE
	 * runs and the flag is cleared, so it fires at most once each time the flag is set.
	 */
	public static  void makeScale1(Image img,final boolean flag_end){
			 ScaleToAction   a11=Actions.scaleTo(1.10f, 1.10f,0.15f);
	        ScaleToAction  a12=Actions.scaleTo(0.9f, 0.9f,0.08f);
	        ScaleToAction  a13=Actions.scaleTo(1.0f, 1.0f,0.08f);

	        Action end=Actions.run(new Runnable() {

				@Override
				public void run() {
					if(flag_end==true){
						if(G.flag_has_popAd){
							MyGame.game.androidUtils.showFullAdE();
							G.flag_has_popAd=false;
						}
					}
				}
			});

			 SequenceAction seq2=Actions.sequence(a11,a12,a13,end);
			 img.addAction(seq2);
	}

	/**
	 * Same 0.31 s pop and end check as makeScale1.
	 */
	public static  void makeScale2(Image img,final boolean flag_end){
			 ScaleToAction   a11=Actions.scaleTo(1.10f, 1.10f,0.15f);
	        ScaleToAction  a12=Actions.scaleTo(0.9f, 0.9f,0.08f);
	        ScaleToAction  a13=Actions.scaleTo(1.0f, 1.0f,0.08f);

	        Action end=Actions.run(new Runnable() {

				@Override
				public void run() {
					if(flag_end==true){
						if(G.flag_has_popAd){
							MyGame.game.androidUtils.showFullAdE();
							G.flag_has_popAd=false;
						}
					}
				}
			});

			 SequenceAction seq2=Actions.sequence(a11,a12,a13,end);
			 img.addAction(seq2);
	}

	/**
	 * Same as makeScale1. If several pops end with flag_end true, only the first to finish sees
	 * G.flag_has_popAd set, because it clears the flag.
	 */
	public static  void makeScale3(Image img,final boolean flag_end){
			 ScaleToAction   a11=Actions.scaleTo(1.10f, 1.10f,0.15f);
	        ScaleToAction  a12=Actions.scaleTo(0.9f, 0.9f,0.08f);
	        ScaleToAction  a13=Actions.scaleTo(1.0f, 1.0f,0.08f);

	        Action end=Actions.run(new Runnable() {

				@Override
				public void run() {
					if(flag_end==true){
						if(G.flag_has_popAd){
							MyGame.game.androidUtils.showFullAdE();
							G.flag_has_popAd=false;
						}
					}
				}
			});

			 SequenceAction seq2=Actions.sequence(a11,a12,a13,end);
			 img.addAction(seq2);
	}

	/**
	 * A larger, slower pop: 1.2 in 0.25 s, 0.9 in 0.1 s, then 1.0 in 0.1 s, 0.45 s in all. When it
	 * ends, G.flag_game_enable goes false, and render() stops acting the main stage, which freezes
	 * the board.
	 */
	public static  void makeScaleLast(Image img){
			 ScaleToAction   a11=Actions.scaleTo(1.2f, 1.2f,0.25f);
	        ScaleToAction  a12=Actions.scaleTo(0.9f, 0.9f,0.10f);
	        ScaleToAction  a13=Actions.scaleTo(1.0f, 1.0f,0.10f);

	        Action end=Actions.run(new Runnable() {

				@Override
				public void run() {
					G.flag_game_enable=false;
				}
			});

			 SequenceAction seq2=Actions.sequence(a11,a12,a13,end);
			 img.addAction(seq2);
	}

	//-----------------------------------TILE NEW MAP-----------------------------------
		public void tileSomething(){

                  //1. 砖块
                    G.flag_flush_barrier=true;

		      		// Sets the shared barrier textures from the game atlas and places nothing.
		      		// Unlike setBarrier, it uses the ice1 and ice2 images, with ice2 for both
		      		// Ice_mid and Ice2.
		      		Brick.tex_brick=GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);

		      		//2. 冰块
		      		Ice1.tex_ice1=GameTex.make(AtlasCandy.atlas_game, PkRes.ice1);
		      		Ice_mid.tex_ice_mid=GameTex.make(AtlasCandy.atlas_game, PkRes.ice2);
		      		Ice2.tex_ice2=GameTex.make(AtlasCandy.atlas_game, PkRes.ice2);

		      		//3.石头
		      		Stone1.tex_stone1=GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
		      		Stone2.tex_stone2=GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);

		      		//4.锁
		      		Lock.tex_lock=GameTex.make(AtlasCandy.atlas_game, PkRes.lock);
	       }

        //--------------------------END Tile new Map----------------------------------------------

        //------------------------begin Set Barrier----------------------------

	    public void setBarrier(){

	    	      // Sets the barrier textures, then reads six index lists for the level from the
	    	      // chapter's barrier file: ids 1 bricks, 2 ice, 3 locks, 4 stones, 5 double
	    	      // bricks, 6 Ice2. Each barrier is placed on its listed cube. Any chapter other
	    	      // than 2 or 3 reads barrier_1.
	    	      String BARRIER_TXT_1="data/barrier_1.tex";
	    	      String BARRIER_TXT_2="data/barrier_2.tex";
	    	      String BARRIER_TXT_3="data/barrier_3.tex";

	    	    G.flag_flush_barrier=true;

	      Brick.tex_brick=GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);
	      Brick.tex_brick_new=GameTex.make(AtlasCandy.atlas_game, PkRes.brick20);
	      Ice1.tex_ice1=GameTex.make(AtlasCandy.atlas_game, PkRes.sprite1);
	   	  Ice_mid.tex_ice_mid=GameTex.make(AtlasCandy.atlas_game, PkRes.spritemid);
		  Ice2.tex_ice2=GameTex.make(AtlasCandy.atlas_game, PkRes.sprite2);

		  Stone1.tex_stone1=GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
		  Stone2.tex_stone2=GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);

		  Lock.tex_lock=GameTex.make(AtlasCandy.atlas_game, PkRes.lock);
		  Animal.tex_animal=GameTex.make(AtlasCandy.atlas_game, PkRes.animal);

		  String txtfile=BARRIER_TXT_1;

		      if(G.GAMECHP==1){
		    	  txtfile=BARRIER_TXT_1;
		    	 }
		      if(G.GAMECHP==2){
		    	  txtfile=BARRIER_TXT_2;
		    	 }
		      if(G.GAMECHP==3){
		    	  txtfile=BARRIER_TXT_3;
		    	 }

		     //=================get barriers datas==========
		    ArrayList<Integer> listofBrickIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,1);
		    ArrayList<Integer> listofIceIndex=ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,2);
		    ArrayList<Integer> listofLockIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,3);
		    ArrayList<Integer> listofStoneIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,4);
		    ArrayList<Integer> listofDJ1Index=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,5);
		    ArrayList<Integer> listofDJ2Index=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,6);

		          //砖块
		          	for(int i=0;i<listofBrickIndex.size();i++){
		          		// Bricks keep the candy in their cell and go into gp_brick. The cube only
		          		// supplies the row and column.
		          		int val_Brick=listofBrickIndex.get(i);
		          		Cube cube=cubeArrayList.get(val_Brick);
		          		int r=cube.row;
		          		int c=cube.col;
		          		Brick.make(gp_brick, r, c);
		          	}

		    	   // ice
		          	for(int i=0;i<listofIceIndex.size();i++){
		          		int val_Ice=listofIceIndex.get(i);

		          		Cube cube=cubeArrayList.get(val_Ice);
		          		int r=cube.row;
		          		int c=cube.col;

		          		// Ice takes over the cell, so its candy is first removed from
		          		// candyArrayList, the stage and G.array_candy. A cell with no candy is
		          		// simply covered.
		          		Candy candy=cube.getCandyFromArray();
		          		if(candy!=null){
		          			candyArrayList.remove(candy);
	                  	    candy.remove();
	                  	    G.array_candy[r][c]=null;
		          		}

		          		//上面放冰
		          		Ice1.make(gp_candy, r, c);
		          	}

		       //lock
		          	for(int i=0;i<listofLockIndex.size();i++){
		        		// Locks leave the candy where it is and go into gp_candy, the same group
		        		// as gp_lock.
		        		int val_Lock=listofLockIndex.get(i);
		        		Cube cube=cubeArrayList.get(val_Lock);
		        		int r=cube.row;
		        		int c=cube.col;
		        		Lock.make(gp_candy, r, c);
		        	}

		    	  //石头
		          	for(int i=0;i<listofStoneIndex.size();i++){
		        		int val_Stone=listofStoneIndex.get(i);
		        		Cube cube=cubeArrayList.get(val_Stone);
		        		int r=cube.row;
		        		int c=cube.col;

		        		// A stone also takes the cell, so any candy there is removed from all
		        		// three places first.
		        		Candy candy=cube.getCandyFromArray();
		        		if(candy!=null){
		        		   candyArrayList.remove(candy);
		                   candy.remove();
		                   G.array_candy[r][c]=null;
		        		}

		            Stone1.make(gp_candy,r,c);
		        	}

		   //双层砖块
		          	for(int i=0;i<listofDJ1Index.size();i++){
		        		// Double bricks, like single ones, keep the candy and go into gp_brick.
		        		int val_DJ1=listofDJ1Index.get(i);
		        		Cube cube=cubeArrayList.get(val_DJ1);
		        		int r=cube.row;
		        		int c=cube.col;

		        		Brick.makeDoubleBrick(gp_brick, r, c);
		        	}

		          	//Ice2
		          	for(int i=0;i<listofDJ2Index.size();i++){
		          		int val_DJ2=listofDJ2Index.get(i);

		          		Cube cube=cubeArrayList.get(val_DJ2);

		          		int r=cube.row;
		          		int c=cube.col;
		          		// Ice2 clears its cell's candy the same way as single ice.
		          		Candy candy=cube.getCandyFromArray();
		          		if(candy!=null){
		          			candyArrayList.remove(candy);
	                      	candy.remove();
	                      	G.array_candy[r][c]=null;
		          		}

		    	     Ice2.make(gp_candy, r, c);
		          	}

	        //--------------------------END set Barriers-----------------------

	    }//set barrier

      /**
       * Chapters 4 to 7 place barriers from barrier_4 to barrier_7, with chapter 4 as the default
       * file. Textures for Moveable, Virus and Stick are also set here. Bricks, double bricks,
       * locks and moveables keep their cell's candy; the three ice strengths and viruses remove it
       * first.
       */
      public void setBarrier_chp4_chp5_67(){

  	    String BARRIER_TXT_4="data/barrier_4.tex";
  	    String BARRIER_TXT_5="data/barrier_5.tex";
  	    String BARRIER_TXT_6="data/barrier_6.tex";
  	    String BARRIER_TXT_7="data/barrier_7.tex";

  	    // These ids select the data per barrier kind in the barrier file, so they must stay in
  	    // step with that data.
  	    int type_brick=1;
  	    int type_brick2=2;
  	    int type_lock=3;
  	    int type_stone=4;
  	    int type_ice1=5;
  	    int type_ice2=6;
  	    int type_ice3=7;
  	    int type_moveable=8;
  	    int type_virus=9;

  	    G.flag_flush_barrier=true;

  	    Brick.tex_brick=GameTex.make(AtlasCandy.atlas_game, PkRes.brick1);
  	    Brick.tex_brick_new=GameTex.make(AtlasCandy.atlas_game, PkRes.brick20);
  	    Ice1.tex_ice1=GameTex.make(AtlasCandy.atlas_game, PkRes.sprite1);
  	    Ice_mid.tex_ice_mid=GameTex.make(AtlasCandy.atlas_game, PkRes.spritemid);
  	    Ice2.tex_ice2=GameTex.make(AtlasCandy.atlas_game, PkRes.sprite2);

  	    Stone1.tex_stone1=GameTex.make(AtlasCandy.atlas_game, PkRes.stone1);
  	    Stone2.tex_stone2=GameTex.make(AtlasCandy.atlas_game, PkRes.stone2);
  	    Lock.tex_lock=GameTex.make(AtlasCandy.atlas_game, PkRes.lock);
  	    Animal.tex_animal=GameTex.make(AtlasCandy.atlas_game, PkRes.animal);

  	    Moveable.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.moveable);
  	    Virus.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.eat);
  	    Stick.tex=GameTex.make(AtlasCandy.atlas_game, PkRes.border);

  	     // Chapter 4 is the default here, so any chapter value not matched below reads barrier_4.
  	     String txtfile=BARRIER_TXT_4;
  	       	     if(G.GAMECHP==5){
		    	  txtfile=BARRIER_TXT_5;
		    	 }
  	     if(G.GAMECHP==6){
		    	  txtfile=BARRIER_TXT_6;
		    	 }
  	     if(G.GAMECHP==7){
		    	  txtfile=BARRIER_TXT_7;
		    	 }

  	   //=================get barriers datas==========
 		ArrayList<Integer> list_BrickIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_brick);
 		ArrayList<Integer> list_Brick2Index=ReadDataFromAsserts.geBarrierData(txtfile,G.GAMELEVEL,type_brick2);
 		ArrayList<Integer> list_LockIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_lock);
 		ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_stone);
 		ArrayList<Integer> list_Ice1_Index=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_ice1);
  	    ArrayList<Integer> list_Icemid_Index=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_ice2);
  	    ArrayList<Integer> list_Ice2_Index=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_ice3);
  	    ArrayList<Integer> list_MoveableIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_moveable);
  	    ArrayList<Integer> list_VirusIndex=ReadDataFromAsserts.geBarrierData(txtfile, G.GAMELEVEL,type_virus);

  		      			//砖块
  		          	for(int i=0;i<list_BrickIndex.size();i++){
  		          		int val_Brick=list_BrickIndex.get(i);
  		          		Cube cube=cubeArrayList.get(val_Brick);
  		          		int r=cube.row;
  		          		int c=cube.col;
  		          		Brick.make(gp_brick, r, c);
  		          	}//end for

  		          	//双层砖块
		          	for(int i=0;i<list_Brick2Index.size();i++){
		        		int val_DJ1=list_Brick2Index.get(i);
		        		Cube cube=cubeArrayList.get(val_DJ1);
		        		int r=cube.row;
		        		int c=cube.col;

		        		Brick.makeDoubleBrick(gp_brick, r, c);
		        	}//end for

  		          //lock
		          	for(int i=0;i<list_LockIndex.size();i++){
		        		int val_Lock=list_LockIndex.get(i);
		        		Cube cube=cubeArrayList.get(val_Lock);
		        		int r=cube.row;
		        		int c=cube.col;
		        		Lock.make(gp_candy, r, c);
		        	}//end for

  		          // ice1
  		          	for(int i=0;i<list_Ice1_Index.size();i++){
  		          		int val_Ice1=list_Ice1_Index.get(i);
  		          		Cube cube=cubeArrayList.get(val_Ice1);
  		          		int r=cube.row;
  		          		int c=cube.col;
  		          		// Every ice strength clears the candy in its cell before it is placed,
  		          		// keeping candyArrayList, the stage and G.array_candy in step.
  		          		Candy candy=cube.getCandyFromArray();
  		          		if(candy!=null){
  		          			candyArrayList.remove(candy);
  		                  	candy.remove();
  		                  	G.array_candy[r][c]=null;
  		          		}
  		          		//上面放冰
  		          		Ice1.make(gp_candy, r, c);
  		          	}//end for

  		        //Ice_mid
		          	for(int i=0;i<list_Icemid_Index.size();i++){
		          		int val_Icemid=list_Icemid_Index.get(i);

		          		Cube cube=cubeArrayList.get(val_Icemid);

		          		int r=cube.row;
		          		int c=cube.col;
		          		Candy candy=cube.getCandyFromArray();
		          		if(candy!=null){
		          			candyArrayList.remove(candy);
	                      	candy.remove();
	                      	G.array_candy[r][c]=null;
		          		}

		    	           Ice_mid.make(gp_candy, r, c);
		          	}//end for

  		       //Ice2
		          	for(int i=0;i<list_Ice2_Index.size();i++){
		          		int val_DJ2=list_Ice2_Index.get(i);

		          		Cube cube=cubeArrayList.get(val_DJ2);

		          		int r=cube.row;
		          		int c=cube.col;
		          		Candy candy=cube.getCandyFromArray();
		          		if(candy!=null){
		          			candyArrayList.remove(candy);
	                      	candy.remove();
	                      	G.array_candy[r][c]=null;
		          		}

		    	          Ice2.make(gp_candy, r, c);
		          	 }//end for

	    		  // Moveable
	    		 for(int i=0;i<list_MoveableIndex.size();i++){
	     		   int val_moveable=list_MoveableIndex.get(i);
	     		   Cube cube=cubeArrayList.get(val_moveable);
	     		   int row=cube.row;
	     		   int col=cube.col;
	     		   // A moveable keeps the candy under it, unlike a virus below.
	     		   Moveable.make(gp_candy, row, col);
	     	    }

	    		  // virus
	   		 for(int i=0;i<list_VirusIndex.size();i++){
	    		   // A virus takes the whole cell: its candy leaves candyArrayList, the stage and
	    		   // G.array_candy before Virus.make runs.
	    		   int val_virus=list_VirusIndex.get(i);
	    		   Cube cube=cubeArrayList.get(val_virus);
	    		   int row=cube.row;
	    		   int col=cube.col;
		       		Candy candy=cube.getCandyFromArray();
		       		if(candy!=null){
		       			candyArrayList.remove(candy);
		                   	candy.remove();
		                   	G.array_candy[row][col]=null;
		       		}

	    		   Virus.make(gp_candy, row, col);
	    	   }

  	   }//set barrier
      //----------------------end 4 --------------------------------------------------

        public void setLevelData(){

        	// Loads the level goals into G fields and into GameSuccessFail.list_target, one list
        	// per goal, in this order: colours, fruit, bricks, snow, special. The settings file is
        	// read by column: 0 for mode, 8 for moves or time, 2 for colour targets, 3 for fruit,
        	// 5 for snow and 6 for special.
        	System.out.println("【setLevelData】");
		 //重置 状态
        	GameSuccessFail.list_target.clear();
        	GameSuccessFail.list_user.clear();

        	String filename=setlevel_chp1;
        	if(G.GAMECHP==2){
        		filename=setlevel_chp2;
        	}
        	if(G.GAMECHP==3){
        		filename=setlevel_chp3;
        	}
        	if(G.GAMECHP==4){
        		filename=setlevel_chp4;
        	}
        	if(G.GAMECHP==5){
        		filename=setlevel_chp5;
        	}
        	if(G.GAMECHP==6){
        		filename=setlevel_chp6;
        	}
        	if(G.GAMECHP==7){
        		filename=setlevel_chp7;
        	}

			 //移动时间
			 G.FLAG_MODE_MOVE_TIME=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL,0).get(0);
			 System.out.println("G.FLAG_MODE_MOVE_TIME:"+G.FLAG_MODE_MOVE_TIME);

			 // Column 8 holds the move or time allowance. USER_MOVE_TIME_ALL keeps the starting
			 // value, while USER_MOVE_TIME is decremented in update().
			 G.USER_MOVE_TIME=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL, 8).get(0);
			 G.USER_MOVE_TIME_ALL=G.USER_MOVE_TIME;
			 System.out.println("G.USER_MOVE_TIME:"+G.USER_MOVE_TIME);

			 //分数
			 G.USER_SCORES_TARGET=candyArrayList.size()*100;
			 // The default score goal is 100 points per candy on the board, with the progress bar
			 // full at 5 times that. For example, 60 candies give a 6000 target and a 30000 bar.
			 G.USER_SCORES_PROG=G.USER_SCORES_TARGET*5;

			 //update points by chp and level
			 if(G.GAMECHP==1&&(G.GAMELEVEL<8)){
				 // Chapter 1 levels below 8 use 20 per candy instead, so 60 candies give a 1200
				 // target and a 6000 bar.
				 G.USER_SCORES_TARGET=candyArrayList.size()*20;
				 G.USER_SCORES_PROG=G.USER_SCORES_TARGET*5;
			 }

			 //points of levels
			 float a=1.5f;

			 // Fixed targets override the default for the listed levels, with the bar at 1.5 times
			 // the target. Chapter 1 level 17 gives 23000 and (int)34500.0, which is 34500.
			 if(G.GAMECHP==1){
				  if(G.GAMELEVEL==17){
				      G.USER_SCORES_TARGET=23000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
				  if(G.GAMELEVEL==-23){
				      G.USER_SCORES_TARGET=70000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
				  if(G.GAMELEVEL==-27){
					      G.USER_SCORES_TARGET=30000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
				  if(G.GAMELEVEL==-36){
					      G.USER_SCORES_TARGET=45000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
				  if(G.GAMELEVEL==-43){
					      G.USER_SCORES_TARGET=65000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
			           }

		     if(G.GAMECHP==2){
		    	 if(G.GAMELEVEL==-1){
				      G.USER_SCORES_TARGET=30000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-2){
				      G.USER_SCORES_TARGET=55000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-3){
				      G.USER_SCORES_TARGET=25000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-4){
				      G.USER_SCORES_TARGET=50000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-5){
				      G.USER_SCORES_TARGET=20000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-20){
				      G.USER_SCORES_TARGET=30000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-21){
				      G.USER_SCORES_TARGET=60000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==28){
				      G.USER_SCORES_TARGET=20000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-32){
				      G.USER_SCORES_TARGET=60000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==36){
				      G.USER_SCORES_TARGET=40000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==-47){
				      G.USER_SCORES_TARGET=60000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		     }

		     if(G.GAMECHP==3){
		    	 if(G.GAMELEVEL==1){
				      G.USER_SCORES_TARGET=50000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		    	 if(G.GAMELEVEL==5){
					      G.USER_SCORES_TARGET=50000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
		    	 if(G.GAMELEVEL==-10){
					      G.USER_SCORES_TARGET=50000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
		    	 if(G.GAMELEVEL==-15){
					      G.USER_SCORES_TARGET=50000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
			    	 if(G.GAMELEVEL==23){
					      G.USER_SCORES_TARGET=50000;
					       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
					    }
			    	 if(G.GAMELEVEL==-40){
						      G.USER_SCORES_TARGET=35000;
						       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
						    }
			    	 if(G.GAMELEVEL==-44){
						      G.USER_SCORES_TARGET=35000;
						       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
						    }
		    	 }
		     if(G.GAMECHP==6){
		    	 if(G.GAMELEVEL==9){
				      G.USER_SCORES_TARGET=60000;
				       G.USER_SCORES_PROG=(int)(G.USER_SCORES_TARGET*a);
				    }
		     }

			 System.out.println("G.USER_SCORES_TARGET:"+G.USER_SCORES_TARGET);

			 // ShowWhat picks the goal to display. Each later goal with a positive target
			 // overwrites it, so the last one wins, in the order special 5, snow 4, brick 1, fruit
			 // 2, colour 3. A value of 0 means score only.
			 G.ShowWhat=0;

             //颜色
			 	G.USER_CANDY.clear();
				// Five colour counters start at zero; their targets come from column 2.
				G.USER_CANDY.add(0);
				G.USER_CANDY.add(0);
				G.USER_CANDY.add(0);
				G.USER_CANDY.add(0);
				G.USER_CANDY.add(0);

				G.USER_CANDY_TARGET=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL,2);
				System.out.println("G.USER_CANDY_TARGET : "+G.USER_CANDY_TARGET.toString());
				//add to success lists
				GameSuccessFail.list_target.add(G.USER_CANDY_TARGET);
				// A colour goal counts as set only when its targets sum to more than zero.
				int sum=getSumOfList(G.USER_CANDY_TARGET);
				if(sum>0){
				   G.ShowWhat=3;
				}

				//水果
				G.USER_FRUIT.clear();
				// Three fruit counters start at zero. A positive fruit target sets
				// FLAG_MODE_BRICK_FRUIT to 1 and loads G.fruits from Fruit.getAllFruits().
				G.USER_FRUIT.add(0);
				G.USER_FRUIT.add(0);
				G.USER_FRUIT.add(0);
				G.USER_FRUIT_TARGET=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL,3);
				System.out.println("G.USER_FRUIT_TARGET : "+G.USER_FRUIT_TARGET.toString());
				//add to success lists
				GameSuccessFail.list_target.add(G.USER_FRUIT_TARGET);
				int sum_fruit=getSumOfList(G.USER_FRUIT_TARGET);
				if(sum_fruit>0){
					G.FLAG_MODE_BRICK_FRUIT=1;
					G.ShowWhat=2;
				}
				else{
					G.FLAG_MODE_BRICK_FRUIT=0;
				}

				if(G.FLAG_MODE_BRICK_FRUIT==1){
					G.fruits=Fruit.getAllFruits();
					System.out.println("fruits :"+G.fruits);
				}

				//砖块
				G.USER_BRICK=0;
				// The brick goal is the count Brick.whitenumber holds after the barrier set-up.
				// That count is then zeroed so the next level starts from zero.
				G.USER_BRICK_TARGET=Brick.whitenumber;

				System.out.println("G.GAMELEVEL---------->"+G.GAMELEVEL);
				System.out.println("G.USER_BRICK_TARGET--------->"+G.USER_BRICK_TARGET);
				Brick.whitenumber=0;

				ArrayList<Integer> list=new ArrayList<Integer>();
				list.add(G.USER_BRICK_TARGET);
				GameSuccessFail.list_target.add(list);

				if(G.USER_BRICK_TARGET>0){
					G.ShowWhat=1;
				}

				//冰块
				G.USER_SNOW=0;
				// The snow goal comes from column 5, and FLAG_JISUAN_SNOW is set exactly when it
				// is above zero.
				G.USER_SNOW_TARGET=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL,5).get(0);
				ArrayList<Integer> list1=new ArrayList<Integer>();
			    list1.add(G.USER_SNOW_TARGET);
			    GameSuccessFail.list_target.add(list1);

			    if(G.USER_SNOW_TARGET>0){
					G.FLAG_JISUAN_SNOW=true;
					G.ShowWhat=4;
				}
				if(G.USER_SNOW_TARGET==0){
					G.FLAG_JISUAN_SNOW=false;
				}

				System.out.println("G.USER_SNOW_TARGET:"+G.USER_SNOW_TARGET);

			 //special
				G.USER_SPECIAL=0;
				// The special goal comes from column 6 and, if positive, takes the display as
				// ShowWhat 5.
				G.USER_SPECIAL_TARGET=ReadDataFromAsserts.getLevelSettingData(filename, G.GAMELEVEL,6).get(0);
				ArrayList<Integer> list2=new ArrayList<Integer>();
				list2.add(G.USER_SPECIAL_TARGET);
				GameSuccessFail.list_target.add(list2);
				if(G.USER_SPECIAL_TARGET>0){
					G.ShowWhat=5;
				}

				// With no other goal, the score target is inserted at index 0 of list_target, so
				// every other entry shifts up by one from the order above.
				if(G.ShowWhat==0){
					ArrayList<Integer> list3=new ArrayList<Integer>();
					list3.add(G.USER_SCORES_TARGET);
					//显示的时候放在最前面
					GameSuccessFail.list_target.add(0,list3);
				}

				System.out.println("G.ShowWhat---"+G.ShowWhat);

				System.out.println("胜负的判断 : "+GameSuccessFail.list_target.toString());

			 //update label
	             G.FLAG_UPDATE_LABEL_USER_SCORE=true;
	             // Every label refresh flag is raised so the labels pick up the new values.
	             G.FLAG_UPDATE_LABEL_USER_MOVETIME=true;
	             G.FLAG_UPDATE_LABEL_BRICK=true;
	             G.FLAG_UPDATE_LABEL_FRUIT=true;
	             G.FLAG_UPDATE_LABEL_CANDY=true;
	             G.FLAG_UPDATE_LABEL_SNOW=true;

	             //test设置level
	             if(!flag_setleveldata){

	            	 gLog.error("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	            	 gLog.error("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
	            	 gLog.error("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");

	            	 System.out.println("-------SET LEVEL DATA-------level:"+G.GAMELEVEL);

	      			 //时间 step--------------------------------
	                   sum=Cube.getVisibleSum();

	      			 // Moves are half the visible cells plus 10 for chapters 1 to 3, plus 10 more
	      			 // with ice or stone and 5 more with locks. For example, 70 visible cells with
	      			 // both extras give 35+10+10+5 = 60. In other chapters USER_MOVE_TIME keeps
	      			 // the file value.
	      			 G.FLAG_MODE_MOVE_TIME=0;

			  			if(G.GAMECHP==1){
			  				G.USER_MOVE_TIME=(int)(sum/2.0f) +10;
			  			}
			  			if(G.GAMECHP==2){
			  				G.USER_MOVE_TIME=(int)(sum/2.0f) +10;
			  			}
			  			if(G.GAMECHP==3){
			  				G.USER_MOVE_TIME=(int)(sum/2.0f) +10;
			  			}

			  			 if(G.HAVE_ICE||G.HAVE_STONE){
	                       	G.USER_MOVE_TIME=G.USER_MOVE_TIME+10;
	                      }

			  			 if(G.HAVE_LOCK){
			  				 G.USER_MOVE_TIME=G.USER_MOVE_TIME+5;
			  			 }

	      				System.out.println("G.FLAG_USER_MOVE_TIME : "+G.USER_MOVE_TIME);

	      		        //points
	      				 G.USER_SCORES_TARGET=candyArrayList.size()*100;

	            		 System.out.println("points : "+G.USER_SCORES_TARGET);

	            		 //fruit
	            		 G.FLAG_MODE_BRICK_FRUIT=0;
	            		 // The brick goal becomes the number of children in gp_brick, and fruit
	            		 // mode is turned off.
	            		 G.USER_BRICK_TARGET=gp_brick.getChildren().size;

	            		 System.out.println("bricks : "+G.USER_BRICK_TARGET);

	            		 G.FLAG_UPDATE_LABEL_BRICK=true;
	            		 G.FLAG_UPDATE_LABEL_FRUIT=true;
	            		 G.FLAG_UPDATE_LABEL_USER_MOVETIME=true;
	    	             G.FLAG_UPDATE_LABEL_USER_SCORE=true;

	            		 gLog.error("[3]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);

	              }//设置level
        }//level data

        /**
         * Adds up the entries. An empty list gives 0, the int sum wraps on overflow, and a null
         * list or entry throws.
         */
        public static int  getSumOfList(ArrayList<Integer> list){
        	int sum=0;
        	for(int i=0;i<list.size();i++){
        		sum+=list.get(i);
        	}
        	return sum;
        }
      //--------------------------end set level data----------------------------------

        //-----------------------------FILL MAP-------------------------------
          public void fillMap(){

        	  // Gives each visible cube a candy. Chapter 1 levels 1 to 4 take colours from fixed
        	  // MapColor arrays indexed by the cube's place among visible cubes, so each array
        	  // must be at least that long; these branches fill every visible cube regardless of
        	  // HAS_WHAT. The default branch picks a random colour per cube and fills only cubes
        	  // with HAS_WHAT 0, which lets the reshuffle loop refill only the cleared cells.
        	  ArrayList<Cube> visibleCubeList=Cube.getVisibleCubes();

        	          		if(G.GAMECHP==1 && G.GAMELEVEL==1){
        	          			for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array1[i];
                   	        		int type=0;

      		                   // Type 0 at scale 1.0 makes a plain full-size candy, recorded in
      		                   // both candyArrayList and G.array_candy.
      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);

      		                     G.array_candy[cube.row][cube.col]=candy;
        	          			}
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==2){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array2[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);

      		                     G.array_candy[cube.row][cube.col]=candy;
        	                	   }
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==3){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array3[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);

      		                     G.array_candy[cube.row][cube.col]=candy;
        	          			 }
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==4){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array4[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);

      		                     G.array_candy[cube.row][cube.col]=candy;
        	          			 }
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==-5){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array5[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);

      		                     G.array_candy[cube.row][cube.col]=candy;
        	          			 }
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==-6){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array6[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);
        	          			 }
        	          		}
        	          		else if(G.GAMECHP==1 && G.GAMELEVEL==-8){
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  int color=MapColor.array8[i];
                   	        		int type=0;

      		                   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);

      		                   candyArrayList.add(candy);
        	          			 }
        	          		}

        	          		else{
        	          			 for(int i=0;i<visibleCubeList.size();i++){
                 	        		  Cube cube=visibleCubeList.get(i);
                 	        		  Gpoint p_cube=cube.getPosition();
                 	        		  // CandyCheck chooses the random colour for this particular
                 	        		  // cube.
                 	        		  int color=CandyCheck.getRandomColor(cube);
                   	        		int type=0;

       	                    // Chapter 1 level 5 relies on candyArrayList being empty at the first
       	                    // fill. The first candy made becomes type 4, and the second becomes
       	                    // type 1 with colour 0.
       	                    if(G.GAMECHP==1&&G.GAMELEVEL==5){
       	                			if(candyArrayList.size()==0){
       	                				type=4;
       	                			}

       	                			if(candyArrayList.size()==1){
       	                				type=1;
       	                				color=0;
       	                			}
       	                		}

       	                  if(SelectScreen.flag_test){
       	                    	// Test-only layout for chapter 1 level -14: cube 0 gets type 1 in
       	                    	// colour 0, cubes 9 and 80 get type 4, and cube 79 gets colour 0.
       	                    	if(G.GAMECHP==1&&G.GAMELEVEL==-14){
       	                    		int index_cube=cubeArrayList.indexOf(cube);

       	                    		if(index_cube==9){
       	                    			type=4;
       	                    		}

       	                    		if(index_cube==0){
       	                    			type=1;
       	                    		}

       	                    		if(index_cube==80){
       	                    			type=4;
       	                    		}

       	                    		if(index_cube==0){
       	                    			color=0;
       	                    		}
       	                    	    if(index_cube==79){
           	                    	  color=0;
           	                     }
       	                        }}

       	                    //chp6
       	                   for(int j=0;j<G.list_timer.size();j++){
       			 	        	  // Cells listed in G.list_timer get type 5. A cell that is also
       			 	        	  // in G.list_wenxiang ends as type 6, because that loop runs
       			 	        	  // second. indexOf scans cubeArrayList once per list entry.
       			 	        	  int index_cube=cubeArrayList.indexOf(cube);
       			 	        	  int index_set=G.list_timer.get(j);
       			 	        	  if(index_cube==index_set){
       			 	        		  type=5;
       			 	        	  }
       			 	           }

       	           for(int j=0;j<G.list_wenxiang.size();j++){
       			 	        	  int index_cube=cubeArrayList.indexOf(cube);
       			 	        	  int index_set=G.list_wenxiang.get(j);
       			 	        	  if(index_cube==index_set){
       			 	        		  type=6;
       			 	        	  }
       			 	           }

           	        		// Only cells with HAS_WHAT 0 get a candy; any other cell is left as it
           	        		// is.
           	        		if(cube.HAS_WHAT==0){
           	        	   Candy candy=Candy.make(gp_candy,p_cube,color,type,1.0f);
                 	      //放入候选糖果数组
                           candyArrayList.add(candy);

                          //放入地图
                          G.array_candy[cube.row][cube.col]=candy;

                          //判断锁
                          Cube cube2=candy.getCubeFromArray();
                          // For a cell marked beLocked by getFreeCandyList, the lock at that
                          // position is pointed at the new candy, the candy is moved to the back
                          // of its group, and HAS_WHAT becomes 4. If no lock is found there, the
                          // candy is still moved back and HAS_WHAT is still set to 4.
                          if(cube2.beLocked==true){
                        	  Lock lock=Lock.getLock(cube2.getPosition());
                        	  if(lock!=null){
                        		  lock.lockedCandy=candy;
                        	  }

                        	  candy.toBack();
                        	  cube2.HAS_WHAT=4;
                          }
           	        		}//判断空位

        	          			 }//各级填充每一个cube

        	          		}//all chp

          }//fill map

          //------------------------------每一次填充的时候,都要重新检测-----------------------------------
        public  ArrayList<Candy> getFreeCandyList(){
    	   // Collects candies whose cube passes Cube.hasCandy_Weak or Cube.hasLock. Cubes with a
    	   // lock are also marked beLocked, so the next fillMap re-links the replacement candy to
    	   // its lock. A new list is returned, and candyArrayList is left unchanged.
    	   ArrayList<Candy> freeCandyList=new ArrayList<Candy>();

    	     for(int i=0;i<candyArrayList.size();i++){
         	     Candy candy_i=candyArrayList.get(i);
         	     Cube cube_i=candy_i.getCubeFromArray();
         	     boolean a=Cube.hasCandy_Weak(cube_i);
         	     boolean b=Cube.hasLock(cube_i);
         	    if(a||b){
         		freeCandyList.add(candy_i);

         		if(Cube.hasLock(cube_i)){
         			System.out.println("Locked Check!!!");
         			System.out.println("Locked Check!!!");
         			System.out.println("Locked Check!!!");
         			System.out.println("Locked Check!!!");
         			cube_i.beLocked=true;
         		}
         	   }
     	  }
        return freeCandyList;
        }

        public void clearAllCandyFromList(){
        	  // Sends each plain (type 0) candy on a cube that passes Cube.hasCandy into a fall
        	  // action, marks that cube flag_Fill and HAS_WHAT 0, and drops the candy from
        	  // candyArrayList. Removal waits until after the loop, because removing inside the
        	  // index loop would skip the next candy.
        	  ArrayList<Candy> tmp=new ArrayList<Candy>();
  	   	     for(int i=0;i<candyArrayList.size();i++){
        	     Candy candy_i=candyArrayList.get(i);
        	     Cube cube_i=candy_i.getCubeFromArray();
        	     boolean a=Cube.hasCandy(cube_i);
        	     if(a&&candy_i.type==0){
        	    	 cube_i.flag_Fill=true;
        	    	 tmp.add(candy_i);
        	    	  GameAction.fallAction(candy_i, candy_i.getPosition(),cube_i.row);
        	    	 cube_i.HAS_WHAT=0;
        	       }
    	  }
  	     candyArrayList.removeAll(tmp);
        }

        /**
         * Replaces plain candies. clearAllCandyFromList flags their cubes, then each flagged cube
         * gets a new random candy at scale 0.1 and its flag is cleared. Each new candy then runs
         * rotateScale, and sound 11 plays. Candies of other types stay in place.
         */
        public void fillMap21(){

        	//把所有可用的糖果快速移走
        	 clearAllCandyFromList();
        	   ArrayList<Candy> tmpList=new ArrayList<Candy>();
        	   for(int i=0;i<cubeArrayList.size();i++){
        	   	    Cube cube=cubeArrayList.get(i);
        	   	 if(cube.flag_Fill==true){
        	   	Gpoint p_cube=cube.getPosition();
     	        int color=CandyCheck.getRandomColor(cube);
       	        int type=0;

     	       Candy candy=Candy.make(gp_candy,p_cube,color,type,0.1f);

     	       candyArrayList.add(candy);
     	       tmpList.add(candy);
     	       cube.flag_Fill=false;
        	   }
        	   }////for
          for(int i=0;i<tmpList.size();i++){
	     Candy candy=tmpList.get(i);
	    GameAction.rotateScale(candy);
        }
          //音效
          GameMusic.play(11);
        }

        /**
         * Reshuffles by swapping. Candidates are candies on cubes that pass hasCandy_Weak with
         * type 4 or less. Each round pairs the last candidate with a random other one for
         * SwapCandy.make, so 7 candidates give 3 swaps and leave one candy unmoved. The flags then
         * disable touch, mark a no-more-match cycle and request the swaps.
         */
        public static void fillMap2(){

  		//侦测那些可以交换的，然后随机组成两个一组
  		//先获取候选列表
  		ArrayList<Candy> freeCandyList=new ArrayList<Candy>();
  		for(int i=0;i<candyArrayList.size();i++){
  			Candy candy_i=candyArrayList.get(i);
  			if(Cube.hasCandy_Weak(candy_i.getCubeFromArray())&&candy_i.type<=4){
  				freeCandyList.add(candy_i);
  			}
  		}

  		 //随机性的选择candy两个一组组成swap动画
  		 while (freeCandyList.size()>1) {
  			    Candy candy1=freeCandyList.get(freeCandyList.size()-1);
  			    freeCandyList.remove(candy1);
  			    // nextInt needs a positive bound, and the loop condition guarantees at least one
  			    // candidate remains after candy1 is removed.
  			    Candy candy2=freeCandyList.get(new Random().nextInt(freeCandyList.size()));
  			     freeCandyList.remove(candy2);

  			     SwapCandy.make(candy1,candy2);
          	}

  		 // With FLAG_NO_MORE_MATCH set, the next crush check in update() treats this as a crush,
  		 // so the board falls and is checked again.
  		 G.FLAG_NO_MORE_MATCH=true;
  		 G.FLAG_TOUCH_SWAP_EN=false;

         GameMusic.play(11);
         G.FLAG_DO_SWAP=true;
    }

        /**
         * Shows or hides the pause dialog. Showing it brings it to the front of its stage; hiding
         * it also hides every image in Dialog_Pause.imgList.
         */
        public void setPauseDialogVisible(boolean flag){
        	gp_paused.setVisible(flag);
        	//点击出现的时候才放在最前面
			 if(flag){
				  gp_paused.toFront();
			 }

        	if(!flag){
        		for(int i=0;i<Dialog_Pause.imgList.size();i++){
        	    	Dialog_Pause.imgList.get(i).setVisible(false);
        	    }
        	}
        }

  	   //---------update---------
		public void update(){
			// Called once per frame from render(), after drawing. Most cases end by setting the
			// state back to 0 or leave it at 1.
			switch(G.GAME_STATE){

			// Set-up runs once per level: the title and goal labels, then for chapter 4 and up the
			// linked cube pairs from setChuanData and the sticks, then the start dialog. It ends
			// in state 0.
			case -1:
				System.out.println("****************************************");
				System.out.println("GAME SET BEGIN");
				gLog.error("[2]G.FLAG_MODE_BRICK_FRUIT------>"+G.FLAG_MODE_BRICK_FRUIT);
				System.out.println("****************************************");

		 GameSet.makeTitle();
	     GameSet.makeTargetLabel();

	     if(G.GAMECHP>=4){
	    	//读取数据
	    	 GameSet.setChuanData();
	    	//设置数据
	    	 for(int i=0;i<G.list_chuan.size();i++){
	    		 // Each pair (x, y) names two cube indices, and each cube stores the other's
	    		 // index. Cube x gets ChuanSong type 1 and cube y gets type 2.
	    		 Gpoint p=G.list_chuan.get(i);
	    		 int x=(int) p.x;
	    		 int y=(int) p.y;
	    		 cubeArrayList.get(x).linkedCubeIndex=y;
	    		 cubeArrayList.get(y).linkedCubeIndex=x;

	    		 GameAni.ChuanSong(gp_ani, x, 1);
	    		 GameAni.ChuanSong(gp_ani,y, 2);
	    	 }

	    	 GameSet.makeStick();
	     }

        Dialog_Start.make();

        G.GAME_STATE=0;

				break;

			// Play counts idle frames, keeps the pause dialog hidden, and advances the crush/fall
			// cycle. FLAG_CRUSH_CHECK_EN is 1 for a pending check and 2 once a crush is found.
			// FLAG_FALL_EN is 1 while falling and 2 while waiting for motion to stop.
			case 1:
				touchCount++;
				// The test is for exactly 500, so the sway runs once per idle stretch; the count
				// restarts on each check and each falling frame.
				if(touchCount==500){
                	if(!G.FLAG_GUIDE_HAVE&&!G.FLAG_SWAY_HAVE){
                		gLog.error("sway !!!");
                		System.out.println("MoveBonus.TIMES1 : "+MoveBonus.TIMES1);
		                	CandyMatch.makeSway();
                	}
                }

                 // On returning from pause, the dialog is hidden and input goes back to the main
                 // stage.
                 if(gp_paused.isVisible()){
                 	 setPauseDialogVisible(false);
                 	 GiveProcessorToStage(true);
                 }

	     if(G.FLAG_CRUSH_CHECK_EN==1){
				touchCount=0;
	    	 if(G.FLAG_SWAP_CRUSH_HAVE||
	    			 G.FLAG_KING_CRUSH_EN||
	    			 G.FLAG_MOVE_BONUS||
	    			 G.FLAG_FINAL_TRY||
	    			 G.FLAG_NO_MORE_MATCH||
	    			 G.FLAG_SPECIAL_AND_KING||
	    			 G.FLAG_CRUSH_AFTER_SPECIAL_MAKING||
	    			 G.FLAG_TIME_OVER||
	    			 G.FLAG_OTHERS
	    			 ){

	    		 // Any of these flags means something crushed or is still running. The check
	    		 // therefore moves to 2, which starts a fall later in this same frame, and records
	    		 // that a crush happened this turn.
	    		 G.FLAG_CRUSH_CHECK_EN=2;
	    		 G.flag_crush_occur=true;

	    			 if(G.FLAG_SWAP_CRUSH_HAVE){
	    					 Candy.updateBombCount();

	    				 // Only the first crush after a swap costs a move, and only in move mode
	    				 // (FLAG_MODE_MOVE_TIME 0); cascades in the same turn cost nothing.
	    				 G.CRUSH_TIMES++;
	    				 if(G.CRUSH_TIMES==1&&G.FLAG_MODE_MOVE_TIME==0){
	    					 G.FLAG_UPDATE_LABEL_USER_MOVETIME=true;
	    					 G.USER_MOVE_TIME--;
	    				 }
	    			 }

	    			 // One-shot flags are cleared once they have led to this fall.
	    			 if(Moveable.flag_jump==true){
	    				 Moveable.flag_jump=false;
	    			 }

	    			 if(G.FLAG_OTHERS==true){
	    				 G.FLAG_OTHERS=false;
	    			 }

	    			 if(G.FLAG_TIME_OVER==true){
		    				 G.FLAG_TIME_OVER=false;
		    			 }

	    			 if(G.FLAG_CRUSH_AFTER_SPECIAL_MAKING==true){
		    				 G.FLAG_CRUSH_AFTER_SPECIAL_MAKING=false;
		    			 }

	    			 if(G.FLAG_SWAP_CRUSH_HAVE==true){
		    				 G.FLAG_SWAP_CRUSH_HAVE=false;
		    			 }

	    			 //没有移动可以消除
	    			 if(G.FLAG_NO_MORE_MATCH==true){
	    				 G.FLAG_NO_MORE_MATCH=false;
	    			 }

	    			 //特殊和特殊
	    			 if(G.FLAG_SPECIAL_AND_KING==true){

	    				 //判断是否处于崩溃状态
	    				 if(FallUtils2.hasSpecialBooming()==false){
	    					 // Special-and-king, final-try and move-bonus sequences stay active
	    					 // across several falls. Each ends only when its candy list is empty
	    					 // and FallUtils2 finds no fall left.
	    					 G.flag_special_king_crush_once=true;
	    				 }

	    				 //判断是否结束
	    				 if(SpecialAndKing.candyList.size()==0&&FallUtils2.hasFallPossible()==false){
	    					 G.FLAG_SPECIAL_AND_KING=false;
	    					 G.flag_special_king_crush_once=false;
	    					 gLog.error("★★★SPECIAL_AND_KING结束★★★");
	    				 }
	    			 }

	    			 //final try
	    			 if(G.FLAG_FINAL_TRY==true){

	    				 //判断是否处于崩溃状态
	    				 G.flag_finaltry_crush_once=true;

	    				 //判断是否结束
	    				 if(FinalTry.FinalTryCandyList.size()==0&&FallUtils2.hasFallPossible()==false){
	    					 G.FLAG_FINAL_TRY=false;
	    					 G.flag_finaltry_crush_once=false;
	    					 gLog.error("★★★FLAG_FINAL_TRY结束★★★");
	    				 }
	    			 }

	    			 //move bonus
	    			 if(G.FLAG_MOVE_BONUS==true){

	    				 //判断是否处于崩溃状态
	    				 G.flag_movebonus_crush_once=true;

	    				 //判断是否结束
	    				 if(MoveBonus.MoveBonusCandyList.size()==0&&FallUtils2.hasFallPossible()==false){
	    					 G.FLAG_MOVE_BONUS=false;
	    					 G.flag_movebonus_crush_once=false;
	    					 gLog.error("★★★FLAG_MOVE_BONUS结束★★★");
	    				 }
	    			 }

	    			 //kingcrush结束
	    			 if(G.FLAG_KING_CRUSH_EN){
	    				 // The king crush ends as soon as its list is empty, without a fall check.
	    				 if(KingAndCommonCrush_KingAndKing.kingCrushList.size()==0){
	    					 G.FLAG_KING_CRUSH_EN=false;
	    					 gLog.error("★★★KING CRUSH OVER结束★★★");
	    				 }
	    			 }
	    	 }
	    	 else{
	    		 //没有消除：复位交换或结算
	    		 if(!G.flag_crush_occur){
	    			 gLog.error("Swap Reverse Swap ReverseSwap ReverseSwap ReverseSwap ReverseSwap Reverse");
	    			 // No crush this turn means the swap made no match, so the two candies
	    			 // recorded by PlayListener are swapped back. An exception here is printed and
	    			 // play continues.
	    			 try{
	    				 GameSwap.swapCandyReverse(PlayListener.candyStart, PlayListener.candyEnd);
	    			 }
	    			 catch(Exception e){
	    				 e.printStackTrace();
	    			 }
	    		 }
	    		 else{
	    			 // At least one crush happened, so touch is re-enabled and Praise handles the
	    			 // turn.
	    			 G.FLAG_TOUCH_SWAP_EN=true;
	    			 Praise.doPraise();
	    		 }
	    		 System.out.println("crush复位");
	    		 // The turn counters are reset whichever way the turn ended.
	    		 G.flag_crush_occur=false;
	    		 G.FLAG_CRUSH_CHECK_EN=0;
	    		 G.CRUSH_TIMES=0;
	    		 Candy.resetMoveState();
	    		 Praise.resetTimes();
	    		 G.CrushScore=0;
	    		 // While a reverse swap is under way, the win/fail step is skipped for this frame.
	    		 if(G.FLAG_SWAP_REVERSE_OCCUR){
	    			 return;
	    		 }

	    		 // flag_chp45 is true from chapter 4 on. On the first idle check of a turn there,
	    		 // viruses spread (if none is crushing and nothing moves) and moveables move. The
	    		 // check is then re-armed with FLAG_OTHERS, so one more fall and check run before
	    		 // the result.
	    		 boolean flag_chp45=true;
	    		 if(G.GAMECHP<=3){
	    			 flag_chp45=false;
	    		 }
	    		 boolean flag_has_virus=false;
	    		 boolean flag_has_moveable=false;
	    		 if(flag_chp45&&CHECK_TIMES==0){
	    			 if(Cube.hasAnyVirus()){
	    				 flag_has_virus=true;
	    			 }
	    			 if(Cube.hasAnyMoveable()){
	    				 flag_has_moveable=true;
	    			 }
	    		 }

	    		 if(flag_chp45&&CHECK_TIMES==0&&(flag_has_virus||flag_has_moveable)){
	    			 CHECK_TIMES++;
	    			 if(flag_has_virus&&!FallUtils2.hasMoving()&&!Virus.FLAG_VIRUS_CRUSH){
	    				 Virus.makeAllExtend(Virus.getAllVirus());
	    			 }
	    			 if(flag_has_moveable&&!FallUtils2.hasMoving()){
	    				 Moveable.flag_jump=Moveable.makeAllMove(Moveable.getAllMoveable());
	    			 }
	    			 G.FLAG_CRUSH_CHECK_EN=1;
	    			 G.FLAG_OTHERS=true;
	    		 }
	    		 else if(!flag_chp45||CHECK_TIMES==1||!flag_has_virus&&!flag_has_moveable){
	    			 // This branch is reached whenever the virus/moveable step above is skipped,
	    			 // including the second pass with CHECK_TIMES 1.
	    			 int state=GameSuccessFail.check();
	    			 Gdx.app.error("CANDY", "【成败状态判定】GAME STATE : "+state+" (-1:fail , 0:normal , 1:success )");

	    			 // More than 10 reshuffles (20 in chapter 6 level 28), or G.isTickForBomb,
	    			 // turn the result into a failure.
	    			 int TIMES_OF_NOMOREMATCH=10;
	    			 if(G.GAMECHP==6&&G.GAMELEVEL==28){
	    				 TIMES_OF_NOMOREMATCH=20;
	    			 }
	    			 if(NoMoreMatch.TIMES>TIMES_OF_NOMOREMATCH){
	    				 state=GameSuccessFail.FAILURE;
	    			 }
	    			 if(G.isTickForBomb){
	    				 state=GameSuccessFail.FAILURE;
	    			 }

	    			 // Still playing: if Moveable did not jump and no king, match or special move
	    			 // exists, a reshuffle is started through fillMap2.
	    			 if(state==GameSuccessFail.NORMAL){
	    				 boolean hasKing=NoMoreMatch.checkForKing();
	    				 boolean hasMatch=NoMoreMatch.checkForDone();
	    				 boolean hasSpecialMatch=NoMoreMatch.checkForSpecial();
	    				 if(!Moveable.flag_jump&&!hasKing&&!hasMatch&&!hasSpecialMatch){
	    					 G.FLAG_NO_MORE_MATCH=true;
	    					 gLog.error("MAKE A MATCH FILL MAP!!!!!!!!!!!");
	    					 NoMoreMatch.makeNoMoreMatch();
	    					 fillMap2();
	    				 }
	    				 System.out.println("hasMatch------------"+hasMatch);
	    			 }
	    			 else if(state==GameSuccessFail.FAILURE){
	    				 // On failure, the first time, FinalTry.dodo runs if a final try is
	    				 // available and TIMES1 becomes 1. A later failure, or no final try
	    				 // available, moves to state 4.
	    				 G.FLAG_TOUCH_SWAP_EN=false;
	    				 if(FinalTry.TIMES1>0){
	    					 FinalTry.TIMES1=0;
	    					 G.GAME_STATE=4;
	    					 return;
	    				 }
	    				 if(!FinalTry.hasFinalTry()){
	    					 G.GAME_STATE=4;
	    					 return;
	    				 }
	    				 FinalTry.dodo();
	    				 FinalTry.TIMES1++;
	    			 }
	    			 else if(state==GameSuccessFail.SUCCESS){
	    				 // On success, the game goes to state 3 after a final try, after the move
	    				 // bonus has run, or when no moves remain. Otherwise the move bonus runs
	    				 // once, TIMES1 becomes 1, and the next success check ends the level.
	    				 G.FLAG_TOUCH_SWAP_EN=false;
	    				 gLog.error("###### 成功----1 ");
	    				 if(FinalTry.TIMES1>0){
	    					 FinalTry.TIMES1=0;
	    					 G.GAME_STATE=3;
	    					 return;
	    				 }
	    				 gLog.error("###### 成功----2 ");
	    				 if(MoveBonus.TIMES1!=0||G.USER_MOVE_TIME<=0){
	    					 gLog.error("【MOVE BONUS---chenggong】");
	    					 G.GAME_STATE=3;
	    					 MoveBonus.TIMES1=0;
	    					 return;
	    				 }
	    				 MoveBonus.TIMES1++;
	    				 GameMusic.stopWarningTime();
	    				 MoveBonus.dodo();
	    				 gLog.error("【MOVE BONUS---doing】");
	    				 gLog.error("###### 成功----3 ");
	    			 }

	    			 // While a reshuffle is pending, CHECK_TIMES stays at 1, so the virus/moveable
	    			 // step does not run again before the next judgement.
	    			 if(!G.FLAG_NO_MORE_MATCH){
	    				 CHECK_TIMES=0;
	    				 Virus.FLAG_VIRUS_CRUSH=false;
	    			 }
	    			 G.flag_all_over=true;
	    			 Candy.freshBombCount();

	    			 boolean flag=false;
	    			 if(flag){
	    				 ArrayList<Cube> list=Cube.getVisibleCubes();
	    				 for(int i=0;i<list.size();i++){
	    					 Cube cube=list.get(i);
	    					 if(cube.HAS_WHAT==5&&Moveable.get(cube.getPosition())==null){
	    						 cube.HAS_WHAT=1;
	    						 if(cube.chuanType==2){
	    							 cube.HAS_WHAT=8;
	    						 }
	    						 if(cube.chuanType==1){
	    							 cube.HAS_WHAT=7;
	    						 }
	    						 if(cube.chuanType==3){
	    							 cube.HAS_WHAT=9;
	    						 }
	    					 }
	    				 }
	    			 }
	    			 gLog.error("★★★最终结束★★★");
	    		 }
	    	 }
	     }

	   //--------------------------------------------下面落去-----------------------------------------------------
	     if(G.FLAG_CRUSH_CHECK_EN==2){
	    	 // A found crush starts the fall in the same frame, and mStepCount restarts for the
	    	 // progress log below.
	    	 G.FLAG_FALL_EN=1;
	    	 G.FLAG_CRUSH_CHECK_EN=0;
	    	 mStepCount=0;
	     }//下降

	     if(G.FLAG_FALL_EN==1){

	    	         G.FLAG_TOUCH_SWAP_EN=false;

	    	     //执行掉落
	    	     FallCheck_BeUsed.makeFall();

				// 判断掉落是否完成
					if(FallUtils2.hasFallPossible()){
					      // Logs on the first falling frame and then every 400 frames while the
					      // fall lasts.
					      if(mStepCount%400==0){
							   gLog.error("-------fall check ing--------");
							   mStepCount=0;
					      }
					   }
					else{
						G.FLAG_FALL_EN=2;
				        gLog.error("--------------fall end--------------");
					}//下落是否完成

					  //重置数据
					  touchCount=0;
			}//FLAG FALL EN

	     if(G.FLAG_FALL_EN==2){

	    	 // After the fall, waits until no candy is moving and then requests another crush
	    	 // check. This repeats for each cascade until a check finds nothing.
	    	 if(!CandyCheck.hasMoving()){

	    	  System.out.println("★★★下落完毕一次★★★");

	    	   //当列消除检测
		        G.FLAG_CRUSH_CHECK_EN=1;

            G.FLAG_CHECK_STAIGHT=true;

			   //重置下降标识
			   G.FLAG_FALL_EN=0;

			   G.YYY=0;
	    	 }
		}//FLAG CHECK EN

			break;

		// Pause routes input to stageX, stops the board acting and shows the pause dialog. Any
		// value modulo 1 is 0, so with ads on and no video dialog seen, showFullAd is called on
		// every pause. The state ends at 0; Back or onFlagJump returns it to 1.
		case 2:

			 STEP_TIMES=0;
			 G.Times_Paused++;

			 G.flag_set_native=true;

			 GiveProcessorToStage(false);

			 Dialog_Pause.index=0;

			 G.flag_set_visible_button=true;

			 G.flag_game_enable=false;

			 if(!hasVideo&&G.flag_with_ad){
					if(G.Times_Paused%1==0){
						System.out.println("game paused");

						MyGame.game.androidUtils.showFullAd();
						G.flag_has_native=false;
					}
					else
					{
						if(MyGame.game.androidUtils.ne()){

							System.out.println("XXXX ...有原生广告-P");

							MyGame.game.androidUtils.ns( G.W_native,G.H_native,-1, G.H_paused);
							G.flag_has_native=true;
						}
						else{
							G.flag_has_native=false;
							System.out.println("XXXX ...无原生广告");
						}
					}
				}//enable ad

			setPauseDialogVisible(true);

			 GameMusic.stopWarningTime();

			G.GAME_STATE=0;

			break;

		// Win: G.Times_Win_Fail rises on every frame in this state, including frames spent
		// waiting. The rest runs once nothing booms or moves and no final try, bonus or praise is
		// active.
		case 3:
			G.Times_Win_Fail++;

			if(!FallUtils2.hasBooming()&&!FallUtils2.hasMoving()&&!G.HAVE_FINAL_OR_BONUS&&(!G.FLAG_HAVE_PRAISE)){
				GiveProcessorToStage(false);

				gLog.error("成功！！！！！！！！！");

				G.PASSED_LEVELS++;//当局游戏加1级

				boolean beShow=false;

				boolean has=GameData.getHavarateMe(); //是否选择了高评
			    int datelast=GameData.getLastData(); //上次点击的时间
			     int datenow=GameData.getNowData();
				boolean laterClicked=GameData.getLaterClicked();

				GameData.setLevelDataOnSuccess();

				//插屏
					if(G.flag_with_ad){
						if(G.Times_Win_Fail%1==0){
							System.out.println("game win");
							 MyGame.game.androidUtils.showFullAd();
							  G.flag_has_native=false;
						      beShow=true;
						}
						else
						{
							if(MyGame.game.androidUtils.ne()){
									System.out.println("...");
									G.flag_has_native=true;
							}
							else{
									G.flag_has_native=false;
								System.out.println("...");
							}
					}
					}

				 //评分
	             if(!has){
	            	 // make(true) needs all of these: no rating recorded yet, a passed-level count
	            	 // divisible by 4, no full ad shown this time, and either Later never clicked
	            	 // or the stored value differing from the current one. For example, 8 levels
	            	 // with Later clicked and equal values gives make(false).
	            	 if(G.PASSED_LEVELS%4==0){
	            		 if(laterClicked){
	            			 if(datelast!=datenow){
	            				 if(!beShow){
	            					 Dialog_Success.make(true);
	            				 }
	            				 else{
	            					 Dialog_Success.make(false);
	            				 }
	   		            	   }
	   		            	   else{
	   		            		  Dialog_Success.make(false);
	   		            	   }
	            	   }else{
	            		   if(!beShow){
	            			   Dialog_Success.make(true);
		            	   }
		            	   else{
		            		   Dialog_Success.make(false);
		            	   }
	            	   }
	            	}
	            	else{
	            		Dialog_Success.make(false);
	            	}
	            }
	             else{
	            	 Dialog_Success.make(false);
	             }

	             G.flag_set_native_win=true;

	            // Outside test mode, the total score is submitted after each win.
	            if(!SelectScreen.flag_test){
	            	MyGame.MyScore=GameData.getAllScore();
	            	MyGame.game.androidUtils.submitScore(MyGame.MyScore);
	            	gLog.error("----"+MyGame.MyScore);
	            }
	            gLog.error("flag_test----"+SelectScreen.flag_test);

	             G.GAME_STATE=0;
			}

			break;
		// Fail waits under the same conditions as state 3. Every third failure, with ads on and
		// isV() true, shows Dialog_Video and sets hasVideo. Otherwise it shows Dialog_Fail,
		// preceded by showFullAd when ads are on and no video dialog has been seen. So failures 1
		// and 2 give Dialog_Fail, and failure 3 gives the video dialog.
		case 4:

			if(!FallUtils2.hasBooming()&&!FallUtils2.hasMoving()&&!G.HAVE_FINAL_OR_BONUS&&(!G.FLAG_HAVE_PRAISE)){

				GiveProcessorToStage(false);

				boolean flag_can=true;

				// With ads off, flag_can stays true, but the video branch also requires ads on.
				if(G.flag_with_ad){
					flag_can=MyGame.game.androidUtils.isV();
				}

                TIME_OF_FAIL++;  //次数

                if(TIME_OF_FAIL%3==0&&flag_can&&G.flag_with_ad){
                	Dialog_Video.make();
                	hasVideo=true;
                }
                else{

                	if(!hasVideo){
            			if(G.flag_with_ad){
							G.Times_Win_Fail++;
								if(G.Times_Win_Fail%1==0){
									System.out.println("game fail");
							           MyGame.game.androidUtils.showFullAd();
							            G.flag_has_native=false;
								}
								else
								{
									if(MyGame.game.androidUtils.ne()){
											System.out.println("...有原生广告");
											G.flag_has_native=true;
									}
									else{
											G.flag_has_native=false;
										System.out.println("...无原生广告");
									}
								}
            			}
            		}

                	Dialog_Fail.make();
                }

	            G.GAME_STATE=0;
			}

			break;
				default:
				break;
			}//switch
			    mStepCount++;
			    gameCountCrushSp++;
			    gameCountMakeSp++;
		}

      //----------------------On Flag Jump-------------------------------------------------------------------------------------------------------------------
      public void onFlagJump(){

		// Same toggle as the Back key: play goes to pause, and paused-and-idle goes back to play.
		// Unlike the Back listeners, it does not call nh().
		if(G.GAME_STATE==1){
			G.GAME_STATE=2;
		}
		else if(G.GAME_STATE==0&&gp_paused.isVisible()){

				G.GAME_STATE=1;
				G.flag_game_enable=true;

				if(!SelectScreen.flag_test){
					MyGame.game.androidUtils.resumeGame();
				}
		}
		GameMusic.play(1);
      }
      //-------------------Render-------------------------------------------------------

	@Override
	public void render(float delta) {
		// Stage.act() with no argument uses the frame delta capped at 1/30 s. Only the main stage
		// stops acting while G.flag_game_enable is false; stageX always acts so dialogs keep
		// animating. An exception during act is printed, and the frame still draws and updates.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		try{
			if(G.flag_game_enable){
				stage.act();
			}
			stageX.act();
		}
		 catch(Exception e){
			 e.printStackTrace();
		 }
		stage.draw();
		stageX.draw();

		update();

		// A jump request is handled after update(), so it toggles whatever state update() left
		// this frame.
		if(FLAG_JUMP){
			onFlagJump();

			FLAG_JUMP=false;
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {
		gLog.error("\u3010\u3010\u3010\u3010\u3010hide~~~~~\u3011\u3011\u3011\u3011\u3011");
	}

	@Override
	public void pause() {
		// Leaving the app mid-play moves to the pause state, except in test mode; update() then
		// shows the pause dialog on the next frame.
		if((G.GAME_STATE==1)&&(!SelectScreen.flag_test)){
			G.GAME_STATE=2;
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		gLog.error("dispose~~~~~");
	}

	  /**
	   * Cube indices listed per chapter and level get setForFruitExit() and then setFlower(); other
	   * levels get none. Every index must be within cubeArrayList.
	   */
	  public void setFruitExit(){

		  // Indices are collected for the current chapter and level, then each cube is set for
		  // fruit exit and, in a second pass, given a flower.
		  ArrayList<Integer> listOfFruitFall=new ArrayList<Integer>();

			switch(G.GAMECHP){
			case 1:

				switch(G.GAMELEVEL){
				case -26:
					// index is declared in this case and reused by later cases. Java scopes it to
					// the whole switch block, so every later case must assign it before reading
					// it.
					int index=73;
					for(int i=0;i<7;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case -22:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case -15:
					index=45;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case -12:
					index=74;
					for(int i=0;i<6;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 11:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

                case 20:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

                case 24:
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					break;

                case 33:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

                case 39:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

                case 42:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

                case 48:
					// Post-increments and then pre-increments skip 75: 73 and 74 are added, then
					// each ++ first moves to 76, 77, 78 and 79.
					int index66=73;
					listOfFruitFall.add(index66++);
					listOfFruitFall.add(index66++);
					listOfFruitFall.add(++index66);
					listOfFruitFall.add(++index66);
					listOfFruitFall.add(++index66);
					listOfFruitFall.add(++index66);
					break;

				default:
					break;
				}

				break;

			case 2:

				switch(G.GAMELEVEL){

				case 12:
					listOfFruitFall.add(66);
					listOfFruitFall.add(67);
					listOfFruitFall.add(68);
					listOfFruitFall.add(69);
					break;

				case 13:
					// Steps by 2 from 54, giving 54, 56, 58, 60 and 62.
					int index=54;
					for(int i=0;i<5;i++){
						listOfFruitFall.add(index);
						index+=2;
					}
					break;

				case 14:
					index=72;
					for(int i=0;i<5;i++){
						listOfFruitFall.add(index);
						index+=2;
					}
					break;

				case 17:
					listOfFruitFall.add(45);
					listOfFruitFall.add(64);
					listOfFruitFall.add(65);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(69);
					listOfFruitFall.add(70);
					listOfFruitFall.add(53);
					break;

				case 23:
					listOfFruitFall.add(72);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(80);
					break;

				case 27:
					// Steps by 2 from 73, giving 73, 75, 77 and 79.
					index=73;
					for(int i=0;i<4;i++){
						listOfFruitFall.add(index);
						index+=2;
					}
					break;

				case 30:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 34:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 37:
					index=72;
					for(int i=0;i<5;i++){
						listOfFruitFall.add(index);
						index+=2;
					}
					break;

				case 43:
					listOfFruitFall.add(73);
					listOfFruitFall.add(75);
					listOfFruitFall.add(77);
					listOfFruitFall.add(79);
					break;

				case 44:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				default:
					break;
				}
				break;

			case 3:

				switch(G.GAMELEVEL){

				case -42:
					int index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					// remove(Integer.valueOf(n)) removes by value, not by position. Taking these
					// five from 72 to 80 leaves 73, 74, 79 and 80.
					listOfFruitFall.remove(Integer.valueOf(72));
					listOfFruitFall.remove(Integer.valueOf(75));
					listOfFruitFall.remove(Integer.valueOf(76));
					listOfFruitFall.remove(Integer.valueOf(77));
					listOfFruitFall.remove(Integer.valueOf(78));
					break;

				case -38:
            		listOfFruitFall.add(75);
            		listOfFruitFall.add(76);
            		listOfFruitFall.add(77);
					break;

				case 8:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 11:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 13:
					 index=73;
					 for(int i=0;i<8;i++){
						 listOfFruitFall.add(index++);
					 }
					break;

				case 17:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 20:
					index=74;
					for(int i=0;i<5;i++){
						listOfFruitFall.add(index++);
					}
					// Removing 76 from 74 to 78 leaves 74, 75, 77 and 78.
					listOfFruitFall.remove(Integer.valueOf(76));
					break;

				case 32:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 34:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 36:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 41:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 45:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 47:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

				default:
					break;
				}

				break;

			case 4:

				switch(G.GAMELEVEL){

				case 20:
					int index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 21:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

				case 27:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					break;

				case 30:
					listOfFruitFall.add(72);
					listOfFruitFall.add(73);
					listOfFruitFall.add(74);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					break;

				case 31:
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

				case 42:
					listOfFruitFall.add(68);
					listOfFruitFall.add(69);
					listOfFruitFall.add(70);
					break;

				case 44:
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

				case 46:
					listOfFruitFall.add(77);
					listOfFruitFall.add(78);
					listOfFruitFall.add(79);
					listOfFruitFall.add(80);
					break;

				default:
					break;
				}

				break;

			case 5:
				switch(G.GAMELEVEL){

				case 2:
		            listOfFruitFall.add(72);
		    		listOfFruitFall.add(73);
		    		listOfFruitFall.add(74);
		    		listOfFruitFall.add(75);
				    break;

				case 3:
		            listOfFruitFall.add(77);
		            listOfFruitFall.add(78);
		    		listOfFruitFall.add(79);
		    		listOfFruitFall.add(80);
				    break;

				case 12:
					 listOfFruitFall.add(72);
			    	 listOfFruitFall.add(73);
			    	 listOfFruitFall.add(79);
			    	 listOfFruitFall.add(80);
			    	 break;

				case 24:
		    		listOfFruitFall.add(75);
		    		listOfFruitFall.add(76);
		    		listOfFruitFall.add(77);
		    		listOfFruitFall.add(78);
		    		listOfFruitFall.add(79);
		    		listOfFruitFall.add(80);
		    		break;

			    case 32:
	        		listOfFruitFall.add(77);
	        		listOfFruitFall.add(78);
	        		listOfFruitFall.add(79);
	        		listOfFruitFall.add(80);
					 break;

				case 48:
	        		listOfFruitFall.add(77);
	        		listOfFruitFall.add(78);
	        		listOfFruitFall.add(79);
	        		listOfFruitFall.add(80);
					break;

				default:
					break;
				}

				break;

			case 6:

				switch(G.GAMELEVEL){

				case 17:
					int index=72;
					for(int i=0;i<4;i++){
						listOfFruitFall.add(index++);
					}
					// After the first loop, index is 76; adding 1 skips it, giving 72 to 75 and
					// then 77 to 80.
					index+=1;
					for(int i=0;i<4;i++){
						listOfFruitFall.add(index++);
					}
		    		break;

				case 23:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
		    		break;

				case 29:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
		    		break;

				case 38:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
		    		break;

				default:
					break;
				}

				break;

			case 7:
				switch(G.GAMELEVEL){

				case 8:
					listOfFruitFall.add(54);
					listOfFruitFall.add(64);
					listOfFruitFall.add(65);
					listOfFruitFall.add(75);
					listOfFruitFall.add(76);
					listOfFruitFall.add(77);
					listOfFruitFall.add(69);
					listOfFruitFall.add(70);
					listOfFruitFall.add(62);
					break;

				case 20:
					int index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 44:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 45:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				case 47:
					index=72;
					for(int i=0;i<9;i++){
						listOfFruitFall.add(index++);
					}
					break;

				default:
					break;
				}

				break;

			default:
				break;
		}

		 //set fruit exit
			for(int i=0;i<listOfFruitFall.size();i++){
				  int val=listOfFruitFall.get(i);
				  Cube cube_i=cubeArrayList.get(val);
				  cube_i.setForFruitExit();
			  }

			//set flower
			for(int i=0;i<listOfFruitFall.size();i++){
				  // setFlower runs in a separate pass, only after every listed cube has been set
				  // for fruit exit.
				  int val=listOfFruitFall.get(i);
				  Cube cube_i=cubeArrayList.get(val);
				  cube_i.setFlower();
			  }
	  }

}
