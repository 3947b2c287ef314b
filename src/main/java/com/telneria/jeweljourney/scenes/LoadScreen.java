/*
 * Shows a full-screen loading picture while AssetManager loads the menu atlas, and on a first
 * start also the music and sounds, then moves to the next screen. show() builds the stage, clears
 * am1 and am2 and queues the loads. render() steps the managers once per frame and, when they
 * report progress 1, stores the atlas in AtlasCandy.atlas_notgame and disposes the picture. It
 * then opens startScreen, or charpterScreen_Scroll when G.flag_game_2_menu is set, a path on which
 * show() first disposes AtlasCandy.atlas_game and clears am2.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.Pk;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.res.ResLoad;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class LoadScreen implements Screen {
    public Stage stage = null;
    public Group gp_bg = null;
    MyGame game = null;



    /**
     * Static, so their assets outlive any LoadScreen instance; am1 holds the menu atlas, am_music
     * the audio, and am2 is only cleared in this class.
     */
    public static AssetManager am1 = new AssetManager();
    public static AssetManager am2 = new AssetManager();
    public static AssetManager am_music = new AssetManager();




    public LoadScreen(MyGame game) {
        this.game = game;
    }

    public Texture tex_loading = null;

    @Override
    public void show() {
        // On the return from a game the game atlas is released and am2 unloaded before the menu
        // atlas loads again.
        if( G.flag_game_2_menu){
            AtlasCandy.atlas_game.dispose();//dispose the resource
            am2.clear();
        }
        stage = new Stage(new StretchViewport(480, 800));
        Gdx.input.setCatchBackKey(true);
        // The group is 1x1, but its child is placed by centre at (240, 400) with size 480x800, so
        // it fills the view anyway.
        gp_bg = GameGroup.make(stage, 0, 0, 1, 1);

         // G.flag_has_native takes the result of ne() on this path only; on a first start it keeps
         // its previous value.
         if(G.flag_game_2_menu&& G.flag_with_ad){
            if(MyGame.game.androidUtils.ne()){
                System.out.println("...有原生广告");
                MyGame.game.androidUtils.ns(G.W_native_loading,G.H_native_loading,-1,G.H_loading);
                G.flag_has_native = true;
            }else{
                G.flag_has_native =false;
                System.out.println("...无原生广告");
                //do not show native ad!
            }
        }



        tex_loading = GameTex.make(PkRes.loading_jpg);
        GameImage.make(gp_bg, tex_loading, GSize.make(480, 800), Gpoint.make(480 / 2.0f, 800 / 2.0f));


        // clear() unloads everything these managers hold, so the menu atlas is loaded afresh on
        // every show().
        am1.clear();
        am2.clear();


        // Audio is queued only on a first start; an exception while queueing is printed and the
        // atlas still loads.
        try{
            if( !G.flag_game_2_menu) {
                loadMusic();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        loadPack();//must init
    }

    /**
     * Queues every name in ResLoad.musicfiles under msc/ as Music, plus five fixed files as Sound;
     * render() does the actual loading through am_music.update().
     */
    public static void loadMusic(){
        for(int i=0;i<ResLoad.musicfiles.length;i++){
            am_music.load("msc/"+ResLoad.musicfiles[i],Music.class);
        }
        am_music.load("msc/thunder.ogg", Sound.class);
        am_music.load("msc/candy_land.mp3",Sound.class);
        am_music.load("msc/finaltry.ogg",Sound.class);
        am_music.load("msc/success1.ogg",Sound.class);
        am_music.load("msc/fail1.ogg",Sound.class);
    }

    public static void loadPack() {
        am1.load("pack/" + Pk.notgame, TextureAtlas.class);
    }


    int t = 0;
    int finish = 0;

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();

        if( !G.flag_game_2_menu) {
            am_music.update();
        }
       // update() does one step of loading per call, so the loading picture keeps drawing between
       // steps.
       am1.update();

        // On the return path am_music is not updated; this relies on getProgress() returning 1
        // when nothing is left queued, as after the first load finished.
        if(am1.getProgress()==1&&am_music.getProgress() == 1){
            finish++;
            AtlasCandy.atlas_notgame = GameTex.getAtlas(Pk.notgame, am1);
            // The picture is disposed here because show() creates a new one each time.
            tex_loading.dispose();

            if( !G.flag_game_2_menu){
                game.setScreen(game.startScreen);
            }else{
                 game.setScreen(game.charpterScreen_Scroll);
            }

        }else{
            // Logs am1's progress only on every 50th frame.
            if(t%50==0)
                Gdx.app.error("CANDY--加载图", "loading--" + am1.getProgress());
        }
        t++;
    }




    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }


}
