/*
 * Builds the goal, title and pause-button widgets for the current level, and places fixed
 * per-level data, all from static state in G. Every method is static and reads G.GAMECHP and
 * G.GAMELEVEL, so those must be set before any call. makeTargetLabel asks getType for the goal
 * kind, which reads that chapter's level setting file, and then calls one make*Label helper that
 * draws onto GameScreen.gp_bg. makeTitle draws the header and the pause button, whose listener
 * moves G.GAME_STATE from 1 to 2. setChuanData appends to G.list_chuan and makeStick calls
 * Stick.make on GameScreen.gp_stick; neither clears what is already there.
 */
package com.telneria.jeweljourney.game.set;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.barrier.Stick;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.label.LabelImage_Brick;
import com.telneria.jeweljourney.game.label.LabelImage_Candy;
import com.telneria.jeweljourney.game.label.LabelImage_Fruit;
import com.telneria.jeweljourney.game.label.LabelImage_Level;
import com.telneria.jeweljourney.game.label.LabelImage_MoveTime;
import com.telneria.jeweljourney.game.label.LabelImage_Score;
import com.telneria.jeweljourney.game.label.LabelImage_Snow;
import com.telneria.jeweljourney.game.label.LabelImage_Special;
import com.telneria.jeweljourney.game.label.LabelImage_TargetScore;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.utils.ReadDataFromAsserts;
import com.telneria.jeweljourney.game.widget.Frames2;
import com.telneria.jeweljourney.scenes.GameScreen;

import java.util.ArrayList;

public class GameSet {

    /**
     * Per-chapter level setting files. getType picks one by G.GAMECHP and falls back to the
     * chapter 1 file for any chapter outside 2 to 7.
     */
    public static final String setlevel_chp1 = "data/setlevel_chp1.tex";
    public static final String setlevel_chp2 = "data/setlevel_chp2.tex";
    public static final String setlevel_chp3 = "data/setlevel_chp3.tex";
    public static final String setlevel_chp4 = "data/setlevel_chp4.tex";
    public static final String setlevel_chp5 = "data/setlevel_chp5.tex";
    public static final String setlevel_chp6 = "data/setlevel_chp6.tex";
    public static final String setlevel_chp7 = "data/setlevel_chp7.tex";

    /**
     * Goal kinds that getType returns. Values 2 to 7 equal the last argument getType passes to
     * getLevelSettingData for that goal. TYPE_MODE (0) is returned when nothing matches.
     */
    public static final int TYPE_MODE = 0;
    public static final int TYPE_SCORES = 1;
    public static final int TYPE_CANDY = 2;
    public static final int TYPE_FRUIT = 3;
    public static final int TYPE_BRICK = 4;
    public static final int TYPE_SNOW = 5;
    public static final int TYPE_SPECIAL = 6;
    public static final int TYPE_XXX = 7;

    /**
     * Rereads the setting file through getType on every call. TYPE_SCORES and any value without
     * its own case, including TYPE_MODE, show G.USER_SCORES_TARGET as a target score. TYPE_XXX
     * draws no label at all.
     */
    public static void makeTargetLabel() {
        int i = getType();
        switch (i) {
            case TYPE_SCORES:
                makeTargetScoresShow(G.USER_SCORES_TARGET);
                break;
            case TYPE_CANDY:
                makeCandyLabel();
                break;
            case TYPE_FRUIT:
                makeFruitLabel();
                break;
            case TYPE_SNOW:
                makeSnowLabel();
                break;
            case TYPE_BRICK:
                makeBrickLabel();
                break;
            case TYPE_SPECIAL:
                makeSpecialLabel();
                break;
            case TYPE_XXX:
                break;
            default:
                makeTargetScoresShow(G.USER_SCORES_TARGET);
                break;
        }
    }

    /**
     * Tests run in a fixed order: candy, fruit, brick, snow, special, xxx. Each match overwrites
     * flag, so the last matching kind wins. For example, a level whose candy and snow values both
     * sum above zero yields TYPE_SNOW, not TYPE_CANDY. If nothing matches, 0 is returned.
     */
    public static  int getType() {
	    int flag = 0;

	    // Starts from chapter 1, so a G.GAMECHP of 0, 1 or anything above 7 reads the chapter 1
	    // file.
	    String str_path = setlevel_chp1;
	    if(G.GAMECHP ==2){
	        str_path = setlevel_chp2;
        }
	    if(G.GAMECHP ==3){
	        str_path = setlevel_chp3;
        }
	    if(G.GAMECHP ==4){
	        str_path = setlevel_chp4;
        }
	    if(G.GAMECHP ==5){
	        str_path = setlevel_chp5;
        }
        if(G.GAMECHP ==6){
            str_path = setlevel_chp6;
        }
        if(G.GAMECHP ==7){
            str_path = setlevel_chp7;
        }

	    // Each call fetches the values for G.GAMELEVEL with the goal's type number as the last
	    // argument. A sum above zero marks that goal as present.
	    ArrayList<Integer> al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 2);
	    if(getSum(al)>0){//candy
            flag = TYPE_CANDY;
        }
        al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 3);
        if(getSum(al)>0){//fruit
            flag = TYPE_FRUIT;
        }
        al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 4);
        // The brick goal is decided by G.USER_BRICK_TARGET, not by the sum of the values just
        // read, so that target must already be set before getType runs.
        if(G.USER_BRICK_TARGET>0){//brick
            flag = TYPE_BRICK;
        }
        al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 5);
        if(getSum(al)>0){//snow
            flag = TYPE_SNOW;
        }
        al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 6);
        if(getSum(al)>0){//special
            flag = TYPE_SPECIAL;
        }
        al =  ReadDataFromAsserts.getLevelSettingData(str_path, G.GAMELEVEL, 7);
        if(getSum(al)>0){//xxx
            flag = TYPE_XXX;
        }


	    // Names are indexed by flag for the log lines below. The array covers every value 0 to 7
	    // that flag can take, so the lookup stays in bounds.
	    String[] str = new String[]{"","","TYPE_CANDY","TYPE_FRUIT",
                "TYPE_BRICK","TYPE_SNOW","TYPE_SPECIAL","TYPE_XXX"};

        gLog.error("############\n");
        gLog.error("############type is :"+str[flag]+"\n");
        gLog.error("############");

        return flag;
    }

    /**
     * An empty list gives 0. A null list throws NullPointerException at al.size(), and so does a
     * null element when it is unboxed. The int total wraps on overflow.
     */
    public static int getSum(ArrayList<Integer> al){
        int sum = 0;
	    for(int i =0;i<al.size();i++){
	        sum = sum + al.get(i);
        }
        return sum;
    }

	/**
	 * Unlike makeTargetLabel, this does not consult getType. A G.FLAG_MODE_BRICK_FRUIT of 0 draws
	 * the brick label at (424,722) with 0 and G.USER_BRICK_TARGET. Any other value draws the fruit
	 * label at (395,721). Each branch also prints its mode to standard output.
	 */
	public static void makeBrickFruitLabel() {
        if(G.FLAG_MODE_BRICK_FRUIT == 0){
            System.out.println("<<<brick mode>>>");
            LabelImage_Brick.make(GameScreen.gp_bg,
                    Gpoint.make(424,722), 0,
                    G.USER_BRICK_TARGET,
                    Frames2.frames_num6);

        } else {
            System.out.println("<<<fruit mode>>>");
            LabelImage_Fruit.make(GameScreen.gp_bg,
                    Gpoint.make(395,721),
                    Frames2.frames_num6);
        }
	}


	/**
	 * Draws the same brick label as the 0 branch of makeBrickFruitLabel, without the console
	 * message.
	 */
	public static void makeBrickLabel() {

		    LabelImage_Brick.make(GameScreen.gp_bg,
		    		Gpoint.make(424,722), 0,
		    		G.USER_BRICK_TARGET,
		    		Frames2.frames_num6);
	}

    /**
     * Draws the same fruit label, at the same position, as the non-zero branch of
     * makeBrickFruitLabel.
     */
    public static void makeFruitLabel() {
        LabelImage_Fruit.make(GameScreen.gp_bg,
                Gpoint.make(395,721),
                Frames2.frames_num6);
    }



    /**
     * Uses frame set frames_num7 and takes no position. makeTargetLabel passes
     * G.USER_SCORES_TARGET as the score.
     */
    public static void makeTargetScoresShow(int score) {
        LabelImage_TargetScore.make(GameScreen.gp_bg, score, Frames2.frames_num7);
    }

	/**
	 * Builds this label from G.USER_SNOW_TARGET at the point the brick and special labels also
	 * use. makeTargetLabel draws only one of those three per level.
	 */
	public static void makeSnowLabel() {

		    LabelImage_Snow.make(GameScreen.gp_bg, 
		    		Gpoint.make(424,722), 0, 
		    		G.USER_SNOW_TARGET, 
		    		Frames2.frames_num6);
	}

	/**
	 * Passes the same position, 0 and frame set as the brick and snow labels, but with
	 * G.USER_SPECIAL_TARGET.
	 */
	public static void makeSpecialLabel() {

	    LabelImage_Special.make(GameScreen.gp_bg,
	    		Gpoint.make(424,722), 0,
	    		G.USER_SPECIAL_TARGET,
	    		Frames2.frames_num6);
	}

	/**
	 * Takes no target value from G, only a position and a frame set. This is the only goal label
	 * placed at (335,721).
	 */
	public static void makeCandyLabel() {

        LabelImage_Candy.make(GameScreen.gp_bg,
                Gpoint.make(335,721),
                Frames2.frames_num6);
	}

	/**
	 * Adds the header widgets to GameScreen.gp_bg: the title banner, the level label, the score
	 * label, the move/time label and the pause button. Each call creates new widgets, so calling
	 * it twice stacks duplicates.
	 */
	public static void makeTitle() {
		 // Picks the banner by indexing GameScreen.titleRes with G.FLAG_MODE_MOVE_TIME, so that
		 // flag must be a valid index into the array.
		 Image img_bg_title = GameImage.make(GameScreen.gp_bg,
	                AtlasCandy.atlas_game,
	                GameScreen.titleRes[G.FLAG_MODE_MOVE_TIME],
	                GSize.make(480, 158),
	                Gpoint.make(240, 721));
		 // A banner click only logs the current values of five G flags. It changes no game state.
		 img_bg_title.addListener(new ClickListener(){
			 @Override
			 public void clicked(InputEvent event, float x, float y) {
				 super.clicked(event, x, y);

				 gLog.error("G.FLAG_CRUSH_CHECK_EN====="+G.FLAG_CRUSH_CHECK_EN);
				 gLog.error("G.FLAG_FALL_EN====="+G.FLAG_FALL_EN);
				 gLog.error("G.FLAG_FALL_CHECK_AGAIN====="+G.FLAG_FALL_CHECK_AGAIN);
				 gLog.error("G.FLAG_FINAL_TRY====="+G.FLAG_FINAL_TRY);
				 gLog.error("G.FLAG_MOVE_BONUS====="+G.FLAG_MOVE_BONUS);
			 }
		 });

        // The level label receives G.GAMECHP and G.GAMELEVEL as plain int values at build time.
        Gpoint p_levelTitle = Gpoint.make(284, 774);
        LabelImage_Level.make(GameScreen.gp_bg,
                Frames2.frames_num2,
                p_levelTitle, G.GAMECHP, G.GAMELEVEL,1);
		 
        LabelImage_Score.make(GameScreen.gp_bg, 
				Gpoint.make(132,721), 0,
				Frames2.frames_num4);

        LabelImage_MoveTime.make(GameScreen.gp_bg,
                Gpoint.make(240,720), 0, 
        		Frames2.frames_num8);
        
		// pause button
        Gpoint p_pause = Gpoint.make(426, 671);
        // Only the height is divided by G.MY_SCALE. For example, a scale of 2 gives a 40 by 15
        // icon, and a scale of 0 gives an infinite float height.
        GSize size_pause = GSize.make(40, 30f/G.MY_SCALE);
        // Declared final because the anonymous listener below animates this image.
        final Image img_pause = GameImage.make(GameScreen.gp_bg,
        									AtlasCandy.atlas_game,
        									PkRes.pausegame1,
        									size_pause, p_pause);
        img_pause.addListener(new ClickListener(){

			// Returning false while G.GAME_STATE is not 1 tells scene2d that this listener does
			// not take the touch. No press is tracked, no sound plays and nothing changes.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// only reacts while the game is running (state 1)
				if(G.GAME_STATE != 1){
					return false;
				} else {
					GameMusic.play(1);
					

					 
					 // Grows the icon to 1.1x and back, 0.1 s each, before the run action sets
					 // state 2. The pause therefore lands about 0.2 s after the tap. A second tap
					 // inside that window still sees state 1 and queues another sequence.
					 ScaleToAction scaling_1 = Actions.scaleTo(1.1F, 1.1F, 0.1f);
				     ScaleToAction scaling_2 = Actions.scaleTo(1f, 1f, 0.1f);
				     Action endAction = Actions.run(new Runnable() {
						public void run() {
							System.out.println("pause");
							
							// state 2: paused
							G.GAME_STATE = 2;
						}
					 });
				     SequenceAction seq = Actions.sequence(scaling_1, scaling_2, endAction);
					 img_pause.addAction(seq);
				}
				// Hands the accepted touch to ClickListener, so its normal press tracking and
				// return value apply.
				return super.touchDown(event, x, y, pointer, button);
			}
        });
	}
	
    /**
     * Appends point pairs to G.list_chuan for hand-picked levels of chapters 4, 5 and 6; any other
     * chapter or level adds nothing. Nothing is cleared, so a second call for the same level
     * stores each pair again. In every branch a[i] and b[i] form one Gpoint; chapter 4 level 2
     * gives (63,23), (64,24), (65,25) and (66,26). The loops run to a.length, so b must be at
     * least as long as a.
     */
    public static void setChuanData() {
		if (G.GAMECHP == 4) {
			if (G.GAMELEVEL == 2) {
                int[] a = {63, 64, 65, 66};
                int[] b = {23, 24, 25, 26};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 4) {
                int[] a = {72, 73, 74, 75};
                int[] b = {5, 6, 7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 5) {
                int[] a = {27, 28, 29, 30, 31, 32, 33};
                int[] b = {51, 50, 49, 48, 45, 46, 47};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 9) {
                int[] a = {72, 73, 74};
                int[] b = {6, 7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 14) {
                int[] a = {27, 28, 29, 31, 32, 33, 34, 35};
                int[] b = {51, 52, 53, 45, 46, 47, 48, 50};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 19) {
                int[] a = {72, 73};
                int[] b = {7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }


            if (G.GAMELEVEL == 27) {
                int[] a = {77, 78, 79, 80};
                int[] b = {0, 1, 2, 3};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
            if (G.GAMELEVEL == 29) {
                // Both arrays step by 10, giving (50,0), (60,10), (70,20) and (80,30).
                int[] a = {50, 60, 70, 80};
                int[] b = {0, 10, 20, 30};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
            if (G.GAMELEVEL == 30) {
                int[] a = {11, 21, 31, 41, 51, 61, 71};
                int[] b = {18, 28, 38, 48, 58, 68, 78};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
            if (G.GAMELEVEL == 31) {

                int[] a = {72, 73, 74, 75};
                int[] b = {5, 6, 7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
            if (G.GAMELEVEL == 42) {

                int[] a = {64, 65, 66};
                int[] b = {14, 15, 16};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }

            if (G.GAMELEVEL == 44) {
                int[] a = {72, 73, 74};
                int[] b =  {6, 7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
            if (G.GAMELEVEL == 46) {
                int[] a =  {72, 73, 74, 75};
                int[] b = {5, 6, 7, 8};

                for (int i = 0; i < a.length; i++) {
                    Gpoint p = Gpoint.make(a[i], b[i]);
                    G.list_chuan.add(p);
                }
            }
		}
		
		// Chapter 5 reuses pair runs from chapter 4. Levels 2 and 29 add (77,0) through (80,3),
		// and levels 3 and 32 add (72,5) through (75,8).
		if (G.GAMECHP == 5) {
			if(G.GAMELEVEL == 2){
                int []a = {77,78,79,80};
                int []b = {0,1,2,3};

                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 3){
                int []a = {72,73,74,75};
                int []b =  {5,6,7,8};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 12){
                int []a = {75,76,77};
                int []b =  {0,1,7};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 19){
                int []a = {59,60,61,62};
                int []b =  {18,19,20,21};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 24){
                int []a = {72,73,74};
                int []b =  {6,7,8};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 32){
                int []a = {72,73,74,75};
                int []b =  {5,6,7,8};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			// Eight pairs in two groups of four. The wider spacing in the source is only visual;
			// pairing still runs by index, so the fifth point is (77,45).
			if(G.GAMELEVEL == 47){
                int []a = {27,28,29,30, 77,78,79,80};
                int []b =  {41,42,7,8,   45,46,47,48};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			if(G.GAMELEVEL == 48){
                int []a = {72,73,74};
                int []b =  {6,7,8};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
			// Level 29 is tested after 48, but the order of these tests has no effect, since
			// G.GAMELEVEL can match only one of them.
			if(G.GAMELEVEL == 29){
                int []a = {77,78,79,80};
                int []b =  {0,1,2,3};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
			
		}
		
		
		// In chapter 6 only level 19 adds points: eight pairs, such as (27,50) and (35,48).
		if (G.GAMECHP == 6) {
			if(G.GAMELEVEL == 19){
                int []a = {27,28,29,30, 32,33,34,35};
                int []b =  {50,51,52,53,  45,46,47,48};
                for(int i = 0;i<a.length;i++){
                    Gpoint p = Gpoint.make(a[i],b[i]);
                    G.list_chuan.add(p);
                }
            }
		}
	}


	/**
	 * Calls Stick.make for selected levels of chapters 4 to 7. Each number is an index into
	 * GameScreen.cubeArrayList, so the cubes must exist before this runs, and every index used
	 * must be valid. The last argument is 1 or 2 per group. Several groups reuse a base list with
	 * an offset such as +3 or +i, traced below.
	 */
	public static void makeStick(){
		int []a;
		if (G.GAMECHP == 4) {

			// The array passed with 2 is empty, so that loop runs zero times. Only the sticks with
			// 1 are made, on 4, 13, 22 and so on up to 76, stepping by 9.
			if(G.GAMELEVEL == 31){
                 a = new int[] {};
                for(int i = 0;i<a.length;i++){
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }

                int [] b = new int[] {4, 13, 22, 31, 40, 49, 58,67,76};
                for(int i = 0;i<b.length;i++){
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(b[i]), 1);
                }
            }

			if(G.GAMELEVEL == 42) {
                 a = new int[] {};
                for(int i = 0;i<a.length;i++){
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }

                // The trailing comma is legal Java and adds no element, so this makes six sticks
                // with 1.
                int [] b = new int[] {58, 67,49, 31,22, 13,};

                for (int i = 0; i < b.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(b[i]), 1);
                }
            }

			if(G.GAMELEVEL == 44) {
                int [] b = new int[] {48, 57, 66,75,39};
                for (int i = 0; i < b.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(b[i]), 1);
                }
            }
		}

		// Chapter 5 picks both the index list and whether to pass 1 or 2 separately for each
		// level.
		if(G.GAMECHP == 5){
			if(G.GAMELEVEL == 1) {
                 a = new int[] {36, 37, 43, 44};

                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }

			if(G.GAMELEVEL == 4) {

                a = new int[] {48, 49, 57, 58, 66, 67};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }
            }

			if(G.GAMELEVEL == 9) {
                a = new int[] {47,48, 49,50, 51};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			if(G.GAMELEVEL == 10) {
                a = new int[] {47,48, 49,50, 51};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			if(G.GAMELEVEL == 33) {
                a = new int[] {39,40, 41};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			if(G.GAMELEVEL == 35) {
                a = new int[] {39,40, 41};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			if(G.GAMELEVEL == 40) {
                a = new int[] {30, 31,39,40, 48, 49, 57, 58};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }
            }
			
			if(G.GAMELEVEL == 46) {
                a = new int[] {39, 40, 48, 49};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                // Cube 49 is in both lists, so it gets one Stick with 1 and another with 2.
                a = new int[] {31, 49};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			
		}
		
		if(G.GAMECHP == 6){
			if(G.GAMELEVEL == 16) {
                // Indices step by 9, from 3 to 57, all with 1.
                a = new int[] {3, 12, 21, 30, 39, 48, 57};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }
            }
			
			if(G.GAMELEVEL == 18) {
                a = new int[] { 30, 39, 48, 57};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }
            }
			
			if(G.GAMELEVEL == 20) {
                a = new int[] { 29, 30, 32, 33};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			if(G.GAMELEVEL == 25) {
                a = new int[] { 11,20,29,38,47,56,65};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                // The second pass shifts the same base list by 3, giving 14, 23, 32, 41, 50, 59
                // and 68.
                a = new int[] {11 , 20 ,29, 38, 47 ,56, 65};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 1);
                }
            }
			
			if(G.GAMELEVEL == 36) {
                a = new int[] { 11,20,29,38,47,56,65};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }

                // The same +3 shift as level 25, but both passes pass 2 instead of 1.
                a = new int[] {11 , 20 ,29, 38, 47 ,56, 65};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 2);
                }
            }
			
			if(G.GAMELEVEL == 44) {
                a = new int[] { 11,20,29,38,47,56};
                for (int i = 0; i < a.length; i++) {
                    // The offset grows with i: 11+0, 20+1, 29+2 and so on, giving 11, 21, 31, 41,
                    // 51 and 61.
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+i), 1);
                }
            }

		}

		if(G.GAMECHP == 7){
			if(G.GAMELEVEL == 2) {
                a = new int[] { 11,20,29,38,47,56};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+i), 1);
                }

                // This pass adds one more than the first pass, giving 12, 22, 32, 42, 52 and 62
                // with 2. Each stick with 2 therefore sits at the index right after a stick with
                // 1.
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+i+1), 2);
                }
            }

			if(G.GAMELEVEL == 6) {
                a = new int[] { 37,39,40};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }

            }
			
			if(G.GAMELEVEL == 10) {
                a = new int[] { 29,38,47};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                // Shifted by 3, this gives sticks with 2 on 32, 41 and 50.
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 2);
                }
            }
			
			// Levels 11 and 12 share the two passes with 1, on 29, 38, 47 and on 32, 41, 50. The
			// nested check adds sticks with 2 on 22 and 49 for level 12 only.
			if(G.GAMELEVEL == 11 || G.GAMELEVEL == 12) {
                a = new int[] { 29,38,47};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 1);
                }

                if(G.GAMELEVEL == 12){
                    a = new int[] { 22,49};
                    for (int i = 0; i < a.length; i++) {
                        Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                    }
                }
            }
			
			// Repeats level 12's full layout for three levels.
			if(G.GAMELEVEL == 38 || G.GAMELEVEL == 42 || G.GAMELEVEL == 43) {
                a = new int[] { 29,38,47};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 1);
                }

                a = new int[] { 22,49};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }
			
			// The base 56, 65, 74 and its +3 copy 59, 68, 77 all use 1. The trailing comma adds no
			// element.
			if(G.GAMELEVEL == 44 || G.GAMELEVEL == 47) {
                a = new int[] { 56,65,74,};

                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 1);
                }

                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]+3), 1);
                }
            }
			
			// Every second index from 36 to 44, all with 2.
			if(G.GAMELEVEL == 46) {
                a = new int[] { 36,38,40,42,44};
                for (int i = 0; i < a.length; i++) {
                    Stick.make(GameScreen.gp_stick, GameScreen.cubeArrayList.get(a[i]), 2);
                }
            }



		}

	}



}
