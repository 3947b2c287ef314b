/*
 * Builds a full-screen 480×800 pause overlay with resume, retry and menu buttons plus sound and
 * music toggles, and switches its layout between a default panel and a native-ad panel. make()
 * creates the actors, wires their touch handlers and stores every image, centre and size in static
 * fields. act() reads those statics and repositions the controls whenever G.flag_set_native is
 * raised. Because the fields are static, each make() call overwrites what the previous dialog
 * stored, so act() on any instance lays out the most recently built set. Button taps play a short
 * scale pulse and only change the game once that pulse ends.
 */
package com.telneria.jeweljourney.game.dialog;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;
import com.telneria.jeweljourney.scenes.SelectScreen;

import java.util.ArrayList;

public class Dialog_Pause extends Group {

	/**
	 * Holds the resume, retry and menu buttons as one set so they can be handled together.
	 */
	public static ArrayList<Image> imgList = new ArrayList<Image>();
	public static boolean flag_set = false;
	public static int step = 0;
	public static int index = 0;

	/**
	 * The two alternative panel backgrounds; act() shows one and hides the other when a relayout
	 * is flagged.
	 */
	public static Image img_native = null;
	public static Image img = null;

	// button centres used when the native-ad layout is shown
	public static Gpoint p_resume_n = Gpoint.make(240, 322);
	public static Gpoint p_retry_n = Gpoint.make(160, 262);
	public static Gpoint p_menu_n = Gpoint.make(326, 262);
	public static Gpoint p_msc_n = Gpoint.make(185, 192);
	public static Gpoint p_snd_n = Gpoint.make(310, 192);

	// button centres of the default layout, filled in by make()
	public static Gpoint p_resume = Gpoint.make(0, 0);
	public static Gpoint p_retry = Gpoint.make(0, 0);
	public static Gpoint p_menu = Gpoint.make(0, 0);
	public static Gpoint p_msc = Gpoint.make(0, 0);
	public static Gpoint p_snd = Gpoint.make(0, 0);

	public static Image img_menu = null;
	public static Image img_resume = null;
	public static Image img_retry = null;
	public static Image img_sound1 = null, img_sound2 = null;
	public static Image img_music1 = null, img_music2 = null;

	/**
	 * Scaled sizes kept so act() can turn a stored centre into the bottom-left corner that
	 * setPosition expects.
	 */
	public static GSize size_resume;
	public static GSize size_retry;
	public static GSize size_menu;
	public static GSize size_snd_msc;

	/**
	 * Must run before act() does any relayout, since act() dereferences the static images and
	 * sizes filled here. Returns the new dialog already attached to the stage; visible only
	 * decides whether it starts shown.
	 */
	public static Dialog_Pause make(Stage stage, boolean visible) {

		Dialog_Pause dialogo = new Dialog_Pause();
		stage.addActor(dialogo);
		dialogo.setPosition(0, 0);
		dialogo.setSize(480, 800);
		dialogo.setVisible(visible);
		{

			// Added first, so it is drawn beneath every later child and covers the whole 480×800
			// area.
			GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.bggrey, GSize.make(480, 800), Gpoint.make(240, 400));

			// Both panels are created at the same centre; act() decides which one is seen.
			img = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.bgpaused, GSize.make(438, 482),
					Gpoint.make(240, 400));

			img_native = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.dialogpause_native,
					GSize.make(429, 555), Gpoint.make(240, 400));

			// Each button becomes 138×0.95 = 131.1 wide and 61×0.95 = 57.95 high.
			float btn_scale = 0.95f;

			int btn_width = 138;

			// Local centre that shadows the static of the same name; it is copied into the static
			// so act() can restore the default layout later.
			Gpoint p_resume = Gpoint.make(240, 489);
			{
				size_resume = GSize.make(btn_width * btn_scale, 61 * btn_scale);
				Dialog_Pause.p_resume = p_resume;

				img_resume = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.resume,
						GSize.make(btn_width * btn_scale, 61 * btn_scale), p_resume);
				img_resume.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Game input is handed back at once, while the game-state change waits for
						// the pulse to finish.
						GameScreen.GiveProcessorToStage(true);
						System.out.println("resume touch down");
						G.flag_game_enable = true;
						GameMusic.play(1);

						// Pulse: grow to 1.1× in 0.1 s, shrink back in 0.1 s, then run the end
						// action, so the effect lands about 0.2 s after the tap.
						float scale = 1.1f;
						try {
							ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);

							ScaleToAction s2 = Actions.scaleTo(1f, 1f, 0.1f);

							Action endAction = Actions.run(new Runnable() {

								@Override
								public void run() {
									// Game state becomes 1 only after the pulse. The platform
									// resume call is skipped in test mode, and nh() runs only when
									// ads are enabled.
									G.GAME_STATE = 1;

									if (!SelectScreen.flag_test) {
										MyGame.game.androidUtils.resumeGame();
									}
									if (G.flag_with_ad) {
										MyGame.game.androidUtils.nh();
									}

								}
							});

							SequenceAction seq = Actions.sequence(s1, s2, endAction);

							img_resume.addAction(seq);

						} catch (Exception e) {

							e.printStackTrace();
						}

						return super.touchDown(event, x, y, pointer, button);

					}

				});

			}

			Gpoint p_retry = Gpoint.make(240, 402);
			{
				size_retry = GSize.make(btn_width * btn_scale, 61 * btn_scale);
				Dialog_Pause.p_retry = p_retry;

				img_retry = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.retry,
						GSize.make(btn_width * btn_scale, 61 * btn_scale), p_retry);
				img_retry.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GameScreen.GiveProcessorToStage(true);
						// Unlike resume, retry and menu switch screens, so the whole dialog stops
						// taking touches and a second tap cannot queue another switch.
						dialogo.setTouchable(Touchable.disabled);
						G.flag_game_enable = true;
						GameMusic.play(1);
						float scale = 1.1f;
						try {
							ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);

							ScaleToAction s2 = Actions.scaleTo(1f, 1f, 0.1f);

							Action endAction = Actions.run(new Runnable() {

								@Override
								public void run() {

									// The flag is raised before setScreen, so it is already set
									// when the new screen's show() runs.
									G.flag_game_2_retry = true;

									MyGame.game.setScreen(MyGame.game.loadScreen2);

									if (!SelectScreen.flag_test) {
										MyGame.game.androidUtils.resumeGame();
									}

								}
							});

							SequenceAction seq = Actions.sequence(s1, s2, endAction);

							img_retry.addAction(seq);

						} catch (Exception e) {
							e.printStackTrace();
						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});

			}
			Gpoint p_menu = Gpoint.make(240, 319);
			{
				size_menu = GSize.make(btn_width * btn_scale, 61 * btn_scale);
				Dialog_Pause.p_menu = p_menu;
				img_menu = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.menu,
						GSize.make(btn_width * btn_scale, 61 * btn_scale), p_menu);
				img_menu.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						GameScreen.GiveProcessorToStage(true);
						dialogo.setTouchable(Touchable.disabled);
						G.flag_game_enable = true;
						GameMusic.play(1);
						float scale = 1.1f;
						try {
							ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);

							ScaleToAction s2 = Actions.scaleTo(1f, 1f, 0.1f);

							Action endAction = Actions.run(new Runnable() {

								@Override
								public void run() {

									// Same order as retry: flag first, then the switch to
									// loadScreen.
									G.flag_game_2_menu = true;
									MyGame.game.setScreen(MyGame.game.loadScreen);

									if (!SelectScreen.flag_test) {
										MyGame.game.androidUtils.resumeGame();
									}

								}
							});

							SequenceAction seq = Actions.sequence(s1, s2, endAction);

							img_menu.addAction(seq);

						} catch (Exception e) {
							e.printStackTrace();
						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});

			}
			// Cleared before adding, so a second make() does not keep buttons from the previous
			// dialog.
			imgList.clear();

			imgList.add(img_resume);
			imgList.add(img_retry);
			imgList.add(img_menu);
			// The three buttons start hidden; act() only moves them and never changes their
			// visibility.
			for (int i = 0; i < imgList.size(); i++) {
				imgList.get(i).setVisible(false);
			}
			int snd_gap = 57;

			// Sound icon centre is 240 − 57 = 183 across and 232 up. The music icon later uses 240
			// + 67 = 307 on the same row.
			int icon_x = 240 - snd_gap;
			int icon_y = 232;
			{

				// Width is fixed at 60 while the height is divided by G.MY_SCALE; the same size is
				// reused for the music pair.
				GSize size_sound = GSize.make(60, 53f / G.MY_SCALE);
				p_snd = Gpoint.make(icon_x, icon_y);
				size_snd_msc = size_sound;

				// Both state images share one centre. Whichever is on top is the one seen, and
				// since scene2d hit-tests children from the top down, it is also the one that gets
				// the tap.
				img_sound1 = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.sound01, size_sound,
						Gpoint.make(icon_x, icon_y));
				img_sound2 = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.sound02, size_sound,
						Gpoint.make(icon_x, icon_y));

				// Reads the stored preference so the icon matches it. When on, sound1 goes to the
				// top. When off, toBack puts sound1 under every child, backgrounds included,
				// leaving sound2 in view.
				G.EN_SOUND = GameData.getSoundData();
				if (G.EN_SOUND) {
					img_sound1.toFront();

				} else if (!G.EN_SOUND) {
					img_sound1.toBack();
				}

				img_sound1.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						{
							// Tapping the "on" image brings its twin forward and saves false. The
							// flag is then re-read from storage so G.EN_SOUND matches what was
							// saved.
							img_sound2.toFront();
							GameData.setSoundData(false);
							G.EN_SOUND = GameData.getSoundData();

						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});
				img_sound2.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						{
							// Mirror of the handler above: sound1 is shown again and true is
							// stored.
							img_sound1.toFront();
							GameData.setSoundData(true);
							G.EN_SOUND = GameData.getSoundData();

						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});

			}
			{
				// Music sits 10 units farther from the centre than sound: 57 + 10 = 67.
				int msc_gap = snd_gap + 10;
				icon_x = 240 + msc_gap;
				Dialog_Pause.p_msc = Gpoint.make(icon_x, icon_y);

				img_music1 = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.music01, size_snd_msc,
						Gpoint.make(icon_x, icon_y));
				img_music2 = GameImage.make(dialogo, AtlasCandy.atlas_game, PkRes.music02, size_snd_msc,
						Gpoint.make(icon_x, icon_y));

				// Same stacking rule as sound, driven by the stored music preference.
				G.EN_MUSIC = GameData.getMusicData();
				if (G.EN_MUSIC) {
					img_music1.toFront();

				} else if (!G.EN_MUSIC) {
					img_music1.toBack();
				}

				img_music1.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						{
							img_music2.toFront();
							GameData.setMusicData(false);
							G.EN_MUSIC = GameData.getMusicData();
							// Unlike the sound toggles, the music toggles also call
							// BgMusicPlayStop, once G.EN_MUSIC already holds the new value.
							GameMusic.BgMusicPlayStop();
						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});
				img_music2.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						{
							img_music1.toFront();
							GameData.setMusicData(true);
							G.EN_MUSIC = GameData.getMusicData();
							GameMusic.BgMusicPlayStop();
						}
						return super.touchDown(event, x, y, pointer, button);
					}

				});

			}

		}

		return dialogo;

	}
	/**
	 * Positions convert centres to bottom-left corners. In the default layout resume is centred at
	 * (240, 489), so it goes to (240 − 65.55, 489 − 28.975) = (174.45, 460.025). In the native
	 * layout (240, 322) gives (174.45, 293.025).
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
		// relayout once whenever the native-ad state has been flagged as changed
		if (G.flag_has_native) {

			if (G.flag_set_native == true) {

				// The native layout puts retry and menu side by side on one row with the toggles
				// below. Sound and music also swap sides: music goes to x 185 and sound to x 310,
				// against 307 and 183 in the default layout.
				img.setVisible(false);
				Dialog_Pause.img_native.setVisible(true);
				img_resume.setPosition(p_resume_n.x - size_resume.x / 2, p_resume_n.y - size_resume.y / 2);
				img_retry.setPosition(p_retry_n.x - size_retry.x / 2, p_retry_n.y - size_retry.y / 2);
				img_menu.setPosition(p_menu_n.x - size_menu.x / 2, p_menu_n.y - size_menu.y / 2);
				img_music1.setPosition(p_msc_n.x - size_snd_msc.x / 2, p_msc_n.y - size_snd_msc.y / 2);
				img_music2.setPosition(p_msc_n.x - size_snd_msc.x / 2, p_msc_n.y - size_snd_msc.y / 2);
				img_sound1.setPosition(p_snd_n.x - size_snd_msc.x / 2, p_snd_n.y - size_snd_msc.y / 2);
				img_sound2.setPosition(p_snd_n.x - size_snd_msc.x / 2, p_snd_n.y - size_snd_msc.y / 2);

				// Cleared only after every move, so the next raise of the flag triggers one fresh
				// layout.
				G.flag_set_native = false;

			}

		} else {
			if (G.flag_set_native == true) {
				if (!img.isVisible()) {
					img.setVisible(true);
				}
				if (Dialog_Pause.img_native.isVisible()) {

					Dialog_Pause.img_native.setVisible(false);
				}

				// Default centres come from the statics make() stored, so this branch relies on
				// make() having run.
				img_resume.setPosition(p_resume.x - size_resume.x / 2, p_resume.y - size_resume.y / 2);
				img_retry.setPosition(p_retry.x - size_retry.x / 2, p_retry.y - size_retry.y / 2);
				img_menu.setPosition(p_menu.x - size_menu.x / 2, p_menu.y - size_menu.y / 2);
				img_music1.setPosition(p_msc.x - size_snd_msc.x / 2, p_msc.y - size_snd_msc.y / 2);
				img_music2.setPosition(p_msc.x - size_snd_msc.x / 2, p_msc.y - size_snd_msc.y / 2);
				img_sound1.setPosition(p_snd.x - size_snd_msc.x / 2, p_snd.y - size_snd_msc.y / 2);
				img_sound2.setPosition(p_snd.x - size_snd_msc.x / 2, p_snd.y - size_snd_msc.y / 2);

				G.flag_set_native = false;

			}

		}

	}

}
