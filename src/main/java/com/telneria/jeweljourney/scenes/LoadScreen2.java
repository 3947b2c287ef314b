/*
 * Shows a full-screen loading image while LoadScreen.am2 loads the game texture pack, then leaves
 * for the chosen level or for the retry/next flow. show builds the stage, handles the optional
 * native-ad check and queues the pack through loadPack. render advances am2 each frame; once
 * progress reaches 1 it stores the atlas in AtlasCandy.atlas_game and picks the exit from
 * G.flag_game_2_retry and G.flag_game_2_next. The level class name is SelectScreen.packAgeName
 * followed by G.GAMELEVEL.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.telneria.jeweljourney.game.dialog.Dialog_Success;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.Pk;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

/**
 * @outIntent :游戏加载资源.
 */
public class LoadScreen2 implements Screen {

	public Stage stage = null;
	public Group gp_bg = null;
	MyGame game = null;
	public Texture tex_loading = null;
	int t = 0;

	public LoadScreen2(MyGame game) {
		this.game = game;
	}

	// 游戏数据加载
	@Override
	public void show() {
		// On retry or next, the previous game atlas is disposed and am2 emptied, so loadPack
		// queues the pack again and render obtains a new atlas rather than the disposed one.
		if (G.flag_game_2_retry || G.flag_game_2_next) {// 如果来自重玩或者下一关
			AtlasCandy.atlas_game.dispose();
			LoadScreen.am2.clear();
		}

		// 480x800 virtual units stretched to the window; the loading image fills it, centred at
		// (240, 400).
		stage = new Stage(new StretchViewport(480, 800));
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(stage);
		
		gp_bg = GameGroup.make(stage, 0, 0, 1, 1);

		// When ads are on, G.flag_has_native records which branch of the androidUtils check was
		// taken.
		if (G.flag_with_ad) {
			if (MyGame.game.androidUtils.ne()) {
				System.out.println("...有原生广告");
				MyGame.game.androidUtils.ns(G.W_native_loading, G.H_native_loading , -1, G.H_loading);
				G.flag_has_native=true;
			} else {
				G.flag_has_native=false;
				System.out.println("...无原生广告");
			}

		}
		tex_loading = GameTex.make(PkRes.loading_jpg);
		GameImage.make(gp_bg, tex_loading, GSize.make(480, 800), Gpoint.make(240, 400));

		gLog.error("G.GAMECHP---------->" + G.GAMECHP);

		loadPack();

	}

	// 加载游戏资源包
	public static void loadPack() {
		// Only queues the atlas; the loading itself happens step by step in render through
		// am2.update.
		LoadScreen.am2.load("pack/" + Pk.game, TextureAtlas.class);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.draw();
		LoadScreen.am2.update();
		// getProgress returns 1 once every queued asset has finished loading.
		if (LoadScreen.am2.getProgress() == 1) {
			Gdx.app.error("CANDY", "Loadscreen2 load ok");
			Gdx.app.error("CANDY", "Loaded file size is " + LoadScreen.am2.getLoadedAssets());
			System.out.println("///////////////////////////");
			try {
				tex_loading.dispose();
				AtlasCandy.atlas_game = GameTex.getAtlas(Pk.game, LoadScreen.am2);
				G.flag_flush_frame2 = true;

				// Normal entry from SelectScreen: the screen class is built by name, e.g. a prefix
				// ending in chp2.ScreenLevel_ with G.GAMELEVEL 5 gives ...chp2.ScreenLevel_5,
				// which needs a public no-argument constructor.
				if (!G.flag_game_2_retry && !G.flag_game_2_next) {
					// 按章节包名和关卡号反射创建关卡屏幕
					Screen mScreen = (Screen) Class.forName(MyGame.game.selectScreen.packAgeName + G.GAMELEVEL).newInstance();

					MyGame.game.setScreen(mScreen);
					gLog.error("@Select:-----" + MyGame.game.selectScreen.packAgeName + G.GAMELEVEL);

				} else if (G.flag_game_2_retry) {
					Dialog_Success.GOTO(false);
					System.err.println("goto retry");
					// Each flag is cleared after its hand-off so the next show takes the normal
					// path and skips the dispose-and-clear step.
					G.flag_game_2_retry = false;
				} else if (G.flag_game_2_next) {
					Dialog_Success.GOTO(true);
					System.err.println("goto next");
					G.flag_game_2_next = false;
				}

			} catch (Exception e) {
				// A missing level class or a failed construction is printed here, and no new
				// screen is set.
				e.printStackTrace();
			}
		}
		else{
			Gdx.app.error("CANDY", "loading--"+ LoadScreen.am2.getProgress());
		}
		t++;
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

}
