/*
 * Builds a vertically scrolling chapter map and opens the touched chapter. Each show() builds a
 * new stage with a ScrollPane around a table holding a 480x1200 group, then places seven chapter
 * tiles on the group. For chapters 2 to 7, saved level data decides whether a tile gets a lock
 * overlay and is disabled, and whether a hint image appears. The highest unlocked chapter gets a
 * repeating pulse. A touch goes through onImageClick to openChapter, which sets G.GAMECHP,
 * switches to selectScreen and stores the scroll position in G.percentY for the next show().
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.sdk.util.LogUtil;

import java.util.ArrayList;

public class CharpterScreen_Scroll implements Screen {
    /**
     * These values are written into G.GAMECHP by openChapter and passed to GameData as chapter
     * numbers.
     */
    public static final int INDEX_CHP1=1;//第一章

    public static final int INDEX_CHP2=2;//第二章


    public static final int INDEX_CHP3 = 3;

    public static final int INDEX_CHP4 = 4;

    public static final int INDEX_CHP5 = 5;

    public static final int INDEX_CHP6 = 6;

    public static final int INDEX_CHP7 = 7;

    public static final int INDEX_CHP8 = 8;

    public static final int INDEX_CHP9 = 9;

    /**
     * Public and static, so it can be set from anywhere; render() polls it every frame, goes to
     * startScreen when it is true and resets it, so each set causes one jump.
     */
    public static boolean FLAG_JUMP = false;


    public Stage stage = null;
    public Group gp_bg = null;
    public Vector2 p_center = new Vector2(200, 400);

    /**
     * Virtual viewport size; the map group is height * 1.5 = 1200 tall, which leaves 400 units of
     * vertical scrolling.
     */
    float width = 480;
    float height = 800;

    ScrollPane pane = null;
    public boolean flag_init = true;
    public Texture tex_tietie = null;
    public static ArrayList<Integer> resIdList = new ArrayList<Integer>();

    public static int flag_set_smooth =-1;

    /**
     * Only stores the game; the stage and actors are not built until show().
     */
    public CharpterScreen_Scroll(MyGame game) {
        this.game = game;
    }

    MyGame game;

    @Override
    public void show() {
        flag_init = true;
        G.name_screen = "CharpterScreen_Scroll";
        gLog.error("THIS IS :"+G.name_screen);
        if (G.flag_with_ad) {
            MyGame.game.androidUtils.nh();
        }
        // The stage is rebuilt on every show(), so tiles, locks and the pulse always reflect
        // current GameData; the previous stage is disposed first. The size is a fixed 480x800
        // virtual size, stretched because the aspect-ratio flag is false.
        if (stage != null) {
            stage.dispose();
        }
        stage = new Stage(new StretchViewport(width, height));
        // The new stage must receive input so tiles and the key listener get events, and catching
        // the back key keeps Android from handling it so keyDown below can.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
        // On the back key this returns to startScreen and plays sound 1; returning true reports
        // every key as handled.
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK) {
                    MyGame.game.setScreen(MyGame.game.startScreen);
                    GameMusic.play(1);
                }
                return true;
            }
        });



        // Tile positions below are in this group's coordinates with y pointing up, so chapter 1 at
        // y 1050 sits near the top and chapter 7 at y 160 near the bottom.
        gp_bg = GameGroup.make(stage,0,0,width,height+height/2.0f);


        // Wrapping the group in a Table gives the pane a widget whose cell takes the group's
        // 480x1200 size, which sets how far the pane can scroll.
        Table table = new Table();
        table.add(gp_bg);

        pane = new ScrollPane(null);
        pane.setWidget(table);
        pane.setBounds(0, 0, width, height);
        stage.addActor(pane);
        // Smooth scrolling starts off so setScrollPercentY jumps straight to the saved spot
        // instead of animating there; render() turns it on after 50 frames.
        pane.setSmoothScrolling(false);

        // No overscroll, and horizontal scrolling is disabled, so the map only moves vertically.
        pane.setOverscroll(false, false);
        pane.setScrollingDisabled(true, false);
        // layout() has to run before setScrollPercentY, because the pane works out its maximum
        // scroll during layout and would otherwise apply the percentage to a zero range.
        pane.layout();


        // openChapter() saves G.percentY when a chapter is opened, so coming back shows the same
        // part of the map.
        pane.setScrollPercentY(G.percentY);



        tex_tietie = GameTex.make(PkRes.tietie_png);


        // Images are placed by their centre: the 480x800 background covers y 0 to 800, the 480x400
        // extra piece at y 1000 covers 800 to 1200, and the 20-high strip lies over the seam at y
        // 800.
        GameImage.make(gp_bg,AtlasCandy.atlas_notgame, PkRes.bgchapter,GSize.make(width,height), Gpoint.make(width/2.0f, height/2.0f));
        GameImage.make(gp_bg,AtlasCandy.atlas_notgame, PkRes.charpterplus,GSize.make(width,height/2.0f), Gpoint.make(width / 2.0f, height + height / 4.0f));

        GameImage.make(gp_bg, tex_tietie, GSize.make(width, 20), Gpoint.make(width / 2.0f, height));


        final float tips_width = 259;
        final float tips_height = 78;
        GSize size_join = GSize.make(tips_width,tips_height);


        //第一章
        GSize size_fang1 = GSize.make(165,165);
        // The listener is attached before the lock check; a locked tile keeps it, but
        // Touchable.disabled stops touches reaching it.
        img_fang1 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang1, size_fang1, Gpoint.make(118, 1050));
        onImageClick(img_fang1);

        GSize size_fang2 = GSize.make(165,165);
        img_fang2 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang2, size_fang2, Gpoint.make(373, 940));
        onImageClick(img_fang2);

        // Lock overlays are drawn at the tile's centre after the tile, so they appear on top. They
        // are untouchable, so with SelectScreen.flag_test set a touch passes through to the
        // still-enabled tile and the locked chapter opens anyway.
        GSize size_lock = GSize.make(60,60);
        // A chapter counts as locked while its level 1 reads STATE_LOCKED, also the default
        // when nothing is saved. Every tile from chapter 2 on repeats this check.
        int chp2lv4 =  GameData.getLevelData(INDEX_CHP2,1,GameData.STATE_LOCKED);
        if(chp2lv4==GameData.STATE_LOCKED){
           Image lock2 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(373, 940));
            lock2.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang2.setTouchable(Touchable.disabled);
            }
        }

        // CHP_LAST is reused for every chapter as INDEX_CHPn - 1, so chapter 2 checks chapter 1
        // and chapter 7 checks chapter 6.
        int CHP_LAST = INDEX_CHP2-1;
        if(chp2lv4==GameData.STATE_LOCKED) {
            // A hint on a locked chapter is drawn only when the previous chapter's
            // getThisChpZeroRate is above 2 and its level 48 reads neither STATE_LOCKED nor
            // STATE_LOCKED_UN.
            if ((GameData.getThisChpZeroRate(CHP_LAST) > 2)
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                // Example: chapter 2 locked, getThisChpZeroRate(1) returns 3 and chapter 1 level
                // 48 reads neither lock state, so this 189x70 hint is drawn over chapter 2's tile
                // and lock.
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(373, 940));
                gLog.error("-2");
            }
        }



        // Chapters 3 to 7 repeat chapter 2's pattern with their own positions, alternating left (x
        // 118 to 136) and right (x 365 to 383) while y falls from 1050 to 160.
        GSize size_fang3 = GSize.make(165,165);
        img_fang3 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang3, size_fang3, Gpoint.make(136, 780));
        onImageClick(img_fang3);
        int chp3lv4 =  GameData.getLevelData(INDEX_CHP3,1,GameData.STATE_LOCKED);
        if(chp3lv4==GameData.STATE_LOCKED){
            Image lock3 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(136, 780));
            lock3.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang3.setTouchable(Touchable.disabled);
            }
        }
        CHP_LAST = INDEX_CHP3-1;
        if(chp3lv4==GameData.STATE_LOCKED){
            if (GameData.getThisChpZeroRate(CHP_LAST) > 2
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(136, 780));
                gLog.error("-3");
            }

        }



        // size_coming is a fresh 165x165 size reassigned for each later tile.
        GSize size_coming = GSize.make(165,165);
        img_fang4 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang4, size_coming, Gpoint.make(383, 620));
        onImageClick(img_fang4);
        int chp4lv4 =  GameData.getLevelData(INDEX_CHP4,1,GameData.STATE_LOCKED);
        if(chp4lv4==GameData.STATE_LOCKED){
            Image lock4 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(383, 620));
            lock4.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang4.setTouchable(Touchable.disabled);
            }
        }
        CHP_LAST = INDEX_CHP4-1;
        if(chp4lv4==GameData.STATE_LOCKED){
            if (GameData.getThisChpZeroRate(CHP_LAST) > 2
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(383, 620));
                gLog.error("--");
            }

        }


        size_coming = GSize.make(165,165);
        img_fang5 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang5, size_coming, Gpoint.make(124, 470));
        onImageClick(img_fang5);
        int chp5lv4 = GameData.getLevelData(INDEX_CHP5,1,GameData.STATE_LOCKED);
        if(chp5lv4==GameData.STATE_LOCKED){
            Image lock5 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(124, 470));
            lock5.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang5.setTouchable(Touchable.disabled);
            }
        }
        CHP_LAST = INDEX_CHP5-1;
        if(chp5lv4==GameData.STATE_LOCKED){
            if (GameData.getThisChpZeroRate(CHP_LAST) > 2
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(124, 470));
                gLog.error("--");
            }

        }

        size_coming = GSize.make(165,165);
        img_fang6 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang6	, size_coming, Gpoint.make(365, 310));
        onImageClick(img_fang6);
        int chp6lv4 = GameData.getLevelData(INDEX_CHP6,1,GameData.STATE_LOCKED);
        if(chp6lv4==GameData.STATE_LOCKED){
            Image lock6 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(365, 310));
            lock6.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang6.setTouchable(Touchable.disabled);
            }
        }
        CHP_LAST = INDEX_CHP6-1;
        if(chp6lv4==GameData.STATE_LOCKED){
            if (GameData.getThisChpZeroRate(CHP_LAST) > 2
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(365, 310));
                gLog.error("-");
            }

        }

        size_coming = GSize.make(165,165);
        img_fang7 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.fang7, size_coming, Gpoint.make(130, 160));
        onImageClick(img_fang7);
        int chp7lv4 =GameData.getLevelData(INDEX_CHP7,1,GameData.STATE_LOCKED);
        if(chp7lv4==GameData.STATE_LOCKED){
            Image lock7 =  GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.chplock, size_lock, Gpoint.make(130, 160));
            lock7.setTouchable(Touchable.disabled);
            if(!SelectScreen.flag_test) {
                img_fang7.setTouchable(Touchable.disabled);
            }
        }
        CHP_LAST = INDEX_CHP7-1;
        if(chp7lv4==GameData.STATE_LOCKED){
            if (GameData.getThisChpZeroRate(CHP_LAST) > 2
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED
                    &&GameData.getLevelData(CHP_LAST,48,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED_UN) {
                GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tipsforscene, GSize.make(189, 70), Gpoint.make(130, 160));
                gLog.error("--");
            }

        }



        float scale = 1.0f;
        GSize size_coming_now = GSize.make(162*scale,142*scale);
        // This 162x142 image at (355, 100) gets no click listener, so it only shows.
        GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.comingsoon,size_coming_now,Gpoint.make(245.0f+110f,100.0f));






        // Each branch checks one chapter as unlocked and all later ones as locked, so the highest
        // unlocked chapter pulses. With 2 and 4 unlocked and 3, 5, 6, 7 locked, the chapter 4
        // branch is the first to match. When 2 to 7 are all locked, chapter 1 pulses.
        if(chp2lv4==GameData.STATE_LOCKED&&chp3lv4==GameData.STATE_LOCKED&&chp4lv4==GameData.STATE_LOCKED
                &&chp5lv4==GameData.STATE_LOCKED&&chp6lv4==GameData.STATE_LOCKED&&chp7lv4==GameData.STATE_LOCKED){
           img_fang1.addAction(scaleForever());
        }else if(chp2lv4!=GameData.STATE_LOCKED&&chp3lv4==GameData.STATE_LOCKED&&chp4lv4==GameData.STATE_LOCKED
                &&chp5lv4==GameData.STATE_LOCKED&&chp6lv4==GameData.STATE_LOCKED&&chp7lv4==GameData.STATE_LOCKED){
            img_fang2.addAction(scaleForever());
        }else if(chp3lv4!=GameData.STATE_LOCKED&&chp4lv4==GameData.STATE_LOCKED&&chp5lv4==GameData.STATE_LOCKED
                &&chp6lv4==GameData.STATE_LOCKED&&chp7lv4==GameData.STATE_LOCKED){
            img_fang3.addAction(scaleForever());
        }else if(chp4lv4!=GameData.STATE_LOCKED&&chp5lv4==GameData.STATE_LOCKED&&chp6lv4==GameData.STATE_LOCKED
                &&chp7lv4==GameData.STATE_LOCKED){
            img_fang4.addAction(scaleForever());
        }else if(chp5lv4!=GameData.STATE_LOCKED&&chp6lv4==GameData.STATE_LOCKED
                &&chp7lv4==GameData.STATE_LOCKED){
            img_fang5.addAction(scaleForever());
        }else if(chp6lv4!=GameData.STATE_LOCKED&&chp7lv4==GameData.STATE_LOCKED){
            img_fang6.addAction(scaleForever());
        }else if(chp7lv4!=GameData.STATE_LOCKED){
            img_fang7.addAction(scaleForever());
        }

        GameMusic.BgMusicPlayStop();//play or stop the bg music as set

        // Resetting the frame counter restarts the 50-frame delay before smooth scrolling on every
        // show().
        count = 0;
    }

    /**
     * Scales up to 1.1 over 0.5 s and back to 1 over 0.5 s, repeated forever, so one pulse lasts 1
     * s.
     */
    public Action scaleForever(){
        float t = 0.5f;
        ScaleToAction s1 = Actions.scaleTo(1.1f,1.1f,t);
        ScaleToAction s2 = Actions.scaleTo(1f,1f,t);
        SequenceAction seq = Actions.sequence(s1,s2);
        RepeatAction rr = Actions.forever(seq);
        return rr;
    }

    int count = 0;

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() without an argument reads the frame time itself, so the delta passed to render()
        // is not used.
        stage.act();
        stage.draw();

        // The counter keeps growing, so this matches only once per show(), at the 50th frame.
        if(count==50) {
            if(pane!=null) {
                pane.setSmoothScrolling(true);
            }
        }
        count++;

        // The jump is handled after the frame is drawn and only while this screen is rendering.
        if (FLAG_JUMP) {
            MyGame.game.setScreen(MyGame.game.startScreen);
            GameMusic.play(1);
            FLAG_JUMP = false;
        }
    }


    /**
     * The chapter opens on touchDown, not on release, with sound 1 played first; the result of the
     * superclass touchDown is passed back to the stage.
     */
    public void onImageClick(final Image img){
        img.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameMusic.play(1);
                openChapter(img);
                return super.touchDown(event, x, y, pointer, button);
            }

        });

    }


    /**
     * The touched image is matched against the stored tile fields. If none matches, index stays
     * -1, the default case runs and G.GAMECHP keeps its value.
     */
    public void openChapter(Image img) {
        int index = -1;
        if (img.equals(img_fang1)) {
            index = INDEX_CHP1;
        }
        if (img.equals(img_fang2)) {
            index = INDEX_CHP2;
        }
        if (img.equals(img_fang3)) {
            index = INDEX_CHP3;
        }
        if (img.equals(img_fang4)) {
            index = INDEX_CHP4;
        }
        if (img.equals(img_fang5)) {
            index = INDEX_CHP5;
        }
        if (img.equals(img_fang6)) {
            index = INDEX_CHP6;
        }
        if(img.equals(img_fang7)){
            index = INDEX_CHP7;
        }
        if(img.equals(img_fang8)){
            index = INDEX_CHP8;
        }
        if(img.equals(img_fang9)){
            index = INDEX_CHP9;
        }

        // The old chapter is kept so SelectScreen.clear() runs only when a different chapter is
        // chosen; reopening the same chapter leaves SelectScreen as it was.
        int lastChp = G.GAMECHP;
        switch (index) {
            case INDEX_CHP1: {
                G.GAMECHP = INDEX_CHP1;
                break;
            }
            case INDEX_CHP2: {
                G.GAMECHP = INDEX_CHP2;
                break;
            }
            case INDEX_CHP3 :{
                G.GAMECHP = INDEX_CHP3;
                break;
            }
            case INDEX_CHP4:{
                G.GAMECHP = INDEX_CHP4;
                break;
            }
            case INDEX_CHP5:{
                G.GAMECHP = INDEX_CHP5;
                break;
            }
            case INDEX_CHP6:{
                G.GAMECHP = INDEX_CHP6;
                break;
            }
            case INDEX_CHP7:{
                G.GAMECHP = INDEX_CHP7;
                break;
            }
            case INDEX_CHP8:{
                G.GAMECHP = INDEX_CHP8;
                break;
            }
            case INDEX_CHP9:{
                G.GAMECHP = INDEX_CHP9;
                break;
            }
            default:
                break;

        }
        if(lastChp!=G.GAMECHP){
            SelectScreen.clear();
        }
        game.setScreen(MyGame.game.selectScreen);
        // The pane is read after setScreen. This screen's hide() only logs, and the stage is
        // disposed only by the next show(), so the pane still holds the current position.
        if(pane!=null) {
            G.percentY = pane.getScrollPercentY();
            LogUtil.i("record: percentY="+G.percentY);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        gLog.error("CharpterScreen_Scroll Pause:"+G.name_screen);

    }

    @Override
    public void resume() {
        gLog.error("CharpterScreen_Scroll resume");

    }

    /**
     * Only logs; the stage and its actors stay alive until the next show() disposes them.
     */
    @Override
    public void hide() {
        gLog.error("CharpterScreen_Scroll Hide");
    }

    @Override
    public void dispose() {
        gLog.error("CharpterScreen_Scroll Dispose");
    }

    /**
     * img_fang1 to img_fang7 are assigned in show(); openChapter compares the touched image
     * against all nine.
     */
    Image img_fang1,img_fang2,img_fang3,img_fang4,img_fang5,img_fang6,img_fang7,img_fang8,img_fang9;
}
