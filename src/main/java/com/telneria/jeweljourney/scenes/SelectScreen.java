/*
 * Builds the level picker for chapter G.GAMECHP. Three pages of level icons share the gp_icon
 * group, laid 480 units apart, and the arrows slide that group one page per tap; page and position
 * are kept in static fields so a later show reopens the last page until clear resets them. A tap
 * on an unlocked icon, or any icon while flag_test is set, plays a short pulse, stores the
 * chapter's class prefix in packAgeName, releases the non-game atlas and am1, and switches to
 * loadScreen2. show also counts unlocked levels across seven chapters and submits the count when
 * ads are enabled.
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.label.LabelImage_Select;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.texture.GameTex;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameAction;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.GamePoints;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.game.utils.PageDot;

import java.util.ArrayList;

/**
 * @outIntent :关卡选择场景.
 */
public class SelectScreen implements Screen  {

	/**
	 * With BE_PUBLISHED false, BE_TESTING and so flag_test start true: makeGrid then shows every
	 * number label and onLevelClick opens locked levels.
	 */
	public static final boolean BE_PUBLISHED = false;
	
	public static final boolean BE_TESTING = (!BE_PUBLISHED );
	
	
	/**
	 * Polled by render; when true, the next frame returns to the chapter scroll screen and clears
	 * it.
	 */
	public static boolean FLAG_JUMP = false;
	public static boolean flag_test =BE_TESTING;

	// 当前页码及关卡图标组的位置
	public static int CURRENT_PAGE = 0;
	/**
	 * Position of gp_icon after the last finished slide; together with CURRENT_PAGE it survives
	 * across show calls, e.g. page 1 is stored as x = -480.
	 */
	public static Gpoint CURRENT_POSTION = Gpoint.make(0, 0);

	Image img_left;
	Image img_right;

	static final float width = 480;
	static final float height = 800;
	/**
	 * Multiplied by width in MOVE: dir_right gives a -480 shift that brings the next page in,
	 * dir_left gives +480.
	 */
	public static final int dir_right = -1;
	public static final int dir_left = 1;

	Stage stage;
	Group gp_bg;
	Group gp_icon;
	Image img_bg;
	ArrayList<Image> levelImages = new ArrayList<Image>();
	PageDot pageDot;

	/**
	 * Indexed directly by G.GAMECHP, so chapter n reads entry n; the eight entries cover 0 to 7
	 * and entries 0 and 1 are the same title.
	 */
	static final String[] titleId = { PkRes.countrytitle,PkRes.countrytitle, PkRes.palacetitle, PkRes.castletitle, PkRes.titleskylinerdiner,
			PkRes.titlewindmillcafe, PkRes.title_chp6, PkRes.title_chp7 };
	
	/**
	 * Indexed by the stored level state, so a state outside 0 to 4 throws
	 * ArrayIndexOutOfBoundsException in makeGrid.
	 */
	static final String[] iconResId = { PkRes.icon0, PkRes.icon1, PkRes.icon2,
			PkRes.icon3, PkRes.icon4 };
	public static ArrayList<Integer> resIdList = new ArrayList<Integer>();
	/**
	 * Set when a level tap is accepted and read by LoadScreen2 after loading, which appends
	 * G.GAMELEVEL to form the class name.
	 */
	String packAgeName = "";
	/**
	 * True while a page slide is in progress, so MOVE ignores further arrow taps until the slide's
	 * end action runs.
	 */
	boolean isRunning = false;

	@Override
	public void show() {
		G.name_screen = "SelectScreen";
		gLog.error("select show");
		gLog.error("THIS IS :" + G.name_screen);

		// The stage and all its actors are rebuilt on each show, so the icons reflect the level
		// data stored at that moment.
		stage = new Stage(new StretchViewport(width, height));
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);

		stage.addListener(new ClickListener() {
			public boolean keyDown(InputEvent event, int keycode) {
				// Every key returns true below, so all key events stop here; only BACK changes the
				// screen.
				if (keycode == Keys.BACK) {
					MyGame.game.setScreen(MyGame.game.charpterScreen_Scroll);
					GameMusic.play(1);
				}
				return true;
			};
		});

		gp_bg = GameGroup.make(stage, 0, 0, 1, 1);

		// Starting at CURRENT_POSTION keeps the page that was showing when the screen was last
		// left.
		gp_icon = GameGroup.make(stage, CURRENT_POSTION.x, CURRENT_POSTION.y, 1,
				1);
		
		//背景图
		img_bg = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.bgchapter,
				GSize.make(width, height),
				Gpoint.make(width / 2, height / 2));
		
		
		//关卡选择背景图上面的标题
		String titleRes = titleId[G.GAMECHP];
		GSize size_title = GSize.make(413, 159);
		// Chapter 1's title image is drawn at 413x159, every other chapter at 418x164.
		if (G.GAMECHP != 1) {
			size_title = GSize.make(418, 164);
		}
		Gpoint p_title = Gpoint.make(width / 2, 710);

		GameImage.make(gp_bg, AtlasCandy.atlas_notgame, titleRes, size_title, p_title);

		//小屏幕
		float Y = 90;
		// On small phones the arrows and page dots sit at y 160 instead of 90, alongside the 0.7
		// icon scale in makeGrid.
		if (G.BeSmallPhone) {
			Y = 160;
		}
		
		//关卡选择左右箭头
		img_left = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.left,
				GSize.make(72, 63), Gpoint.make(120, Y));
		// Reacts on touchDown, so the slide starts on press rather than on release.
		img_left.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameMusic.play(1);
				img_left.addAction(GameAction.makeClickScale());
				MOVE(dir_left);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		img_right = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.right,
				GSize.make(72, 63), Gpoint.make(360, Y));
		img_right.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameMusic.play(1);
				img_right.addAction(GameAction.makeClickScale());
				MOVE(dir_right);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		//生成关卡图标网格
		makeGrid();
		// Needs makeGrid to have filled levelImages first, since the listener maps a tapped actor
		// to its index there.
		onLevelClick();

		//绘制出一排的点
		pageDot = new PageDot(gp_bg, Gpoint.make(width / 2, Y));

		GameMusic.BgMusicPlayStop();

		//统计已解锁的关卡的个数
		int UN_LOCKED_LEVELS=0;
		
		// Counts every level in 7 chapters x 48 levels (336 slots) whose stored value is not STATE_LOCKED.
		// Missing data defaults to STATE_LOCKED, so it counts as locked.
		for (int i=0;i<7;i++){
			int chp=i+1;//章节
			for(int j=0;j<48;j++){
				int level=j+1;//关卡
				
				if (GameData.getLevelData(chp, level,GameData.STATE_LOCKED)!=GameData.STATE_LOCKED){
					UN_LOCKED_LEVELS++;
				} 
			}
		}
		// The unlocked-level count is only sent when ads are enabled.
		if (G.flag_with_ad){
			MyGame.game.androidUtils.submitLevels(UN_LOCKED_LEVELS);
		}
		
	}

	/**
	 * 响应关卡图标点击
	 */
	public void onLevelClick() {
		gp_icon.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				Actor actor = event.getTarget();
				// New badges and number labels also sit in gp_icon but are not in levelImages, so
				// taps that land on them are ignored.
				if (actor != null && levelImages.contains(actor)) {
					
					int index = levelImages.indexOf(actor);
					// levelImages is filled page by page in slot order, so index + 1 is the level
					// number when each page holds 16 slots, e.g. index 16 is level 17. G.GAMELEVEL
					// is set even when the level turns out to be locked.
					G.GAMELEVEL = index+ 1;
					 gLog.error("on clicked index is : " + index);

					float scale = 1.1f;
					ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
					ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
					Action endAction = Actions.run(new Runnable() {
						@Override
						public void run() {
							int index = levelImages.indexOf(actor);

							System.out.println("@@@@@@@@" + G.GAMELEVEL);

							// Chapters 1 to 7 map to packages chp1 to chp7; any other chapter
							// value keeps the chp1 prefix.
							packAgeName = "com.telneria.jeweljourney.game.chp1.ScreenLevel_";
							if (G.GAMECHP == 1) {
								packAgeName = "com.telneria.jeweljourney.game.chp1.ScreenLevel_";
							}
							if (G.GAMECHP == 2) {
								packAgeName = "com.telneria.jeweljourney.game.chp2.ScreenLevel_";
							}
							if (G.GAMECHP == 3) {
								packAgeName = "com.telneria.jeweljourney.game.chp3.ScreenLevel_";
							}
							if (G.GAMECHP == 4) {
								packAgeName = "com.telneria.jeweljourney.game.chp4.ScreenLevel_";
							}
							if (G.GAMECHP == 5) {
								packAgeName = "com.telneria.jeweljourney.game.chp5.ScreenLevel_";
							}
							if (G.GAMECHP == 6) {
								packAgeName = "com.telneria.jeweljourney.game.chp6.ScreenLevel_";
							}
							if (G.GAMECHP == 7) {
								packAgeName = "com.telneria.jeweljourney.game.chp7.ScreenLevel_";
							}
							// The non-game atlas and am1 are released before switching, since
							// LoadScreen2 loads only the game pack, into am2.
							AtlasCandy.atlas_notgame.dispose();
							LoadScreen.am1.clear();
							MyGame.game.setScreen(MyGame.game.loadScreen2);
							G.FLAG_CLICKED_OK = true;
						}

					});

					// Scale to 1.1 over 0.1 s, back to 1 over 0.1 s, then switch, so the hand-off
					// comes about 0.2 s after the tap.
					SequenceAction seq = Actions.sequence(s1, s2, endAction);

					// Level data that was never saved reads as STATE_LOCKED.
					int val = GameData.getLevelData(G.GAMECHP, G.GAMELEVEL,GameData.STATE_LOCKED);
					
	             // Chapter 1 level 1 is forced open, matching makeGrid's default of 0 for that
	             // slot, so play can start before anything is saved.
	             if (G.GAMECHP == 1){
					
					if (G.GAMELEVEL == 1)
						val = 0;
					}
					gLog.error("[Level Data is]"+"val : "+val + "---- flag_test : "+flag_test);

					/**
					 * 处理关卡解锁
					 */
					if (val != GameData.STATE_LOCKED || flag_test) {
						// Locked levels outside test mode get neither sound nor animation, so the
						// tap has no visible effect.
						GameMusic.play(1);
						actor.addAction(seq);
					}
					
					System.out.println("val----"+val);

					gLog.error("onclick the G.GAMELEVEL is : " +G.GAMELEVEL);
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * 对关卡进行滚动处理
	 * 
	 * @param dir
	 *            //方向参数
	 */
	public void MOVE(final int dir) {
		// Ignored during a slide and at the edges, left on page 0 or right on page 2, so only
		// pages 0 to 2 are reachable.
		if (isRunning)
			return;
		if (dir == dir_left && CURRENT_PAGE == 0)
			return;
		if (dir == dir_right && CURRENT_PAGE == 2)
			return;
		// Slides one screen width in 0.25 s; e.g. dir_right from page 0 moves the group from x 0
		// to x -480.
		MoveByAction mb = Actions.moveBy(dir * width, 0, 0.25f);
		Action endAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				
				// Page index and saved position change only after the move finishes, so they match
				// where the group came to rest.
				isRunning = false;

				System.out.println("move end");
				if (dir == dir_left) {
					CURRENT_PAGE -= 1;
				} else {
					CURRENT_PAGE += 1;
				}
				// Saved for the next show; flag_change then tells pageDot that the page changed.
				CURRENT_POSTION = Gpoint.make(gp_icon.getX(), gp_icon.getY());
				// 修改当前点
				pageDot.flag_change = true;
			}
		});

		SequenceAction seq = Actions.sequence(mb, endAction);

		gp_icon.addAction(seq);
		// Set after queuing; the queued action first runs on the next stage.act.
		isRunning = true;
	}

	// 缩放
	public Action scaleForever() {
		// Pulses from 1.0 to 1.1 and back with 0.5 s per half, one second per cycle, forever; a
		// new action is built per call because a libGDX action belongs to one actor at a time.
		float t = 0.5f;
		ScaleToAction s1 = Actions.scaleTo(1.1f, 1.1f, t);
		ScaleToAction s2 = Actions.scaleTo(1.0f, 1.0f, t);

		SequenceAction seq = Actions.sequence(s1, s2);
		RepeatAction rr = Actions.forever(seq);

		return rr;
	}

	/**
	 * 生成网格，初始化动作
	 */
	public void makeGrid() {
		// Small phones draw icons and labels at 70%, e.g. 93x106 becomes about 65x74.
		float sizeScale = 1;
		if(G.BeSmallPhone){
			sizeScale=0.7f;
		}

		TextureRegion[] numframes = GameTex.getFrames(
				AtlasCandy.atlas_notgame, PkRes.num9, 10, 1);

		// Cleared so indices restart at 0 on every show; repeated shows would otherwise append and
		// shift the index-to-level mapping.
		levelImages.clear();
		// 获取游戏关卡的槽
		ArrayList<Gpoint> gpoints = GamePoints.makePagePoints();

		GSize gSize = GSize.make(93 * sizeScale, 106 * sizeScale);
		for (int i = 0; i < gpoints.size(); i++) {
			Gpoint p = gpoints.get(i);

			int defValue = GameData.STATE_LOCKED;
			// Chapter 1 level 1 defaults to state 0 so it shows as open before any data is saved.
			if (i == 0 && G.GAMECHP == 1) {
				defValue = 0;
			}

			// 获取本地关卡数据 ，区分游戏章节
			int value = GameData.getLevelData(G.GAMECHP, i + 1, defValue);

			String resId = iconResId[value];
			Image img = GameImage.make(gp_icon, AtlasCandy.atlas_notgame, resId,
					gSize, p);

			// 标记新的关卡“new”
			if (value == 0 &&!(G.GAMECHP==1&&i==0)) {
				// State 0 gets a pulsing New badge 45 units above the icon, except chapter 1 level
				// 1.
				Gpoint p_ = Gpoint.make(p.x, p.y + 45);
				Image img_new = GameImage.make(gp_icon, AtlasCandy.atlas_notgame,
						PkRes.new_, GSize.make(67, 32),
						p_);
				img_new.addAction(scaleForever());
			}
			levelImages.add(img);

			// The number label sits 10 units above the icon centre.
			p = Gpoint.add(p, Gpoint.make(0, 10));
			Group labelGp = LabelImage_Select.make(gp_icon, numframes, p,
					i + 1, sizeScale);
			// Labels are hidden only for locked levels, and only when flag_test is off.
			if (flag_test) {
				labelGp.setVisible(true);
			} else {
				if (value == GameData.STATE_LOCKED) {
					labelGp.setVisible(false);
				}
			}
		}

		/**
		 * 第二页
		 */
		for (int i = 0; i < gpoints.size(); i++) {
			Gpoint p = gpoints.get(i);
			// Page two is shifted one screen right and shows levels i + 17, e.g. slot 0 is level
			// 17.
			p = Gpoint.add(p, Gpoint.make(width, 0));

			int defValue = GameData.STATE_LOCKED;
			int value = GameData.getLevelData(G.GAMECHP, i + 1 + 16, defValue);

			String resId = iconResId[value];
			Image img = GameImage.make(gp_icon, AtlasCandy.atlas_notgame, resId,
					gSize, p);

			// 标记新的关卡"New"
			if (value == 0) {
				Gpoint p_ = Gpoint.make(p.x, p.y + 45);
				Image img_new = GameImage.make(gp_icon, AtlasCandy.atlas_notgame,
						PkRes.new_, GSize.make(67, 32),
						p_);
				img_new.addAction(scaleForever());
			}

			levelImages.add(img);

			p = Gpoint.add(p, Gpoint.make(0, 10));
			Group labelGp = LabelImage_Select.make(gp_icon, numframes, p,
					i + 1 + 16, sizeScale);
			if (flag_test) {
				labelGp.setVisible(true);
			} else {
				if (value == GameData.STATE_LOCKED) {
					labelGp.setVisible(false);
				}
			}

		}

		/**
		 * 第三页
		 */
		for (int i = 0; i < gpoints.size(); i++) {
			Gpoint p = gpoints.get(i);
			// Page three is shifted two widths (960) right and shows levels i + 33, up to 48 when
			// a page has 16 slots.
			p = Gpoint.add(p, Gpoint.make(width * 2, 0));

			int defValue = GameData.STATE_LOCKED;
			int value = GameData.getLevelData(G.GAMECHP, i + 1 + 32, defValue);
			if (i + 1 + 32 == 48) {
				gLog.error("@value:page3----->" + value);
			}

			String resId = iconResId[value];
			Image img = GameImage.make(gp_icon, AtlasCandy.atlas_notgame, resId,
					gSize, p);

			// 标记新的关卡"New"
			if (value == 0) {
				Gpoint p_ = Gpoint.make(p.x, p.y + 45);
				Image img_new = GameImage.make(gp_icon, AtlasCandy.atlas_notgame,
						PkRes.new_, GSize.make(67, 32),
						p_);
				img_new.addAction(scaleForever());
			}

			levelImages.add(img);

			p = Gpoint.add(p, Gpoint.make(0, 10));
			Group labelGp = LabelImage_Select.make(gp_icon, numframes, p,
					i + 1 + 32, sizeScale);
			if (flag_test) {
				labelGp.setVisible(true);
			} else {
				if (value == GameData.STATE_LOCKED) {
					labelGp.setVisible(false);
				}
			}

		}
	}

	// 刷新
	@Override
	public void render(float delta) {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		stage.act();

		//滚屏界面跳转
		if (FLAG_JUMP) {
			// FLAG_JUMP is cleared after the switch, so each request causes one switch.
			MyGame.game.setScreen(MyGame.game.charpterScreen_Scroll);
			GameMusic.play(1);
			FLAG_JUMP = false;

		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {
		gLog.error("SelectScreen Hide");

	}

	@Override
	public void pause() {
		// Records this screen's name in G.name_screen, as show does.
		G.name_screen = "SelectScreen";
		gLog.error("SelectScreen Pause:" + G.name_screen);

	}

	@Override
	public void resume() {
		gLog.error("SelectScreen resume");
	}

	@Override
	public void dispose() {
		gLog.error("SelectScreen Dispose");
	}
	
	/**
	 * Resets the saved page and position, so the next show starts on page 0 at x 0.
	 */
	public static void clear(){
		CURRENT_PAGE=0;
		CURRENT_POSTION=Gpoint.make(0, 0);
		
	}

}
