/*
 * Builds and drives the start menu as a scene2d Stage on a 480x800 stretched viewport. show()
 * rebuilds every actor and listener each time the screen is shown, and it loads the sound and
 * music flags from GameData into G. render() then clears to black and lets the stage act and draw.
 * Most buttons share one pattern: on press they play sound 1 and pulse to 110% and back, and only
 * then run their action, such as switching to the chapter screen or calling androidUtils. The
 * static stage and gp_bg are replaced on every show().
 */
package com.telneria.jeweljourney.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.game.log.gLog;
import com.telneria.jeweljourney.game.music.GameMusic;
import com.telneria.jeweljourney.game.res.AtlasCandy;
import com.telneria.jeweljourney.game.res.PkRes;
import com.telneria.jeweljourney.game.utils.GSize;
import com.telneria.jeweljourney.game.utils.GameGroup;
import com.telneria.jeweljourney.game.utils.GameImage;
import com.telneria.jeweljourney.game.utils.Gpoint;

public class StartScreen implements Screen {
    /**
     * Static, so it is shared by every StartScreen instance. render() uses it, so render() must
     * not run before show() has assigned it.
     */
    static public Stage stage = null;
    static public Group gp_bg = null;
    public Group gp_load = null;

    /**
     * Virtual world size that all positions below use. StretchViewport stretches it to fill the
     * real screen whatever its aspect ratio.
     */
    static float width = 480;
    static float height = 800;

    static Image bg = null;
    /**
     * Computed when the object is built from the static size, so it is (240, 400) unless width or
     * height change first.
     */
    public Vector2 p_center = new Vector2(width / 2, height / 2);

    public Image img_play = null;
    public Image img_rate = null;
    public Image img_charts = null;
    public Image img_dev_ad = null;
    public Image img_noads = null;
    public Image img_sound1 = null;
    public Image img_sound2 = null;
    public Image img_music1 = null;
    public Image img_music2 = null;
    MyGame game;

    public StartScreen(MyGame game) {
        this.game = game;

    }

    @Override
    public void show() {
        // Debug switch: when enabled, every level of every chapter is marked locked
        boolean lockAllLevels = false;
        // i runs from 1 to 48, so each of chapters 1 to 7 gets levels 1 to 48 locked and nothing
        // beyond 48.
        if (lockAllLevels) {
            for (int i = 1; i < 49; i++) {
                GameData.putLevelData(1, i, GameData.STATE_LOCKED);
                GameData.putLevelData(2, i, GameData.STATE_LOCKED);
                GameData.putLevelData(3, i, GameData.STATE_LOCKED);
                GameData.putLevelData(4, i, GameData.STATE_LOCKED);
                GameData.putLevelData(5, i, GameData.STATE_LOCKED);
                GameData.putLevelData(6, i, GameData.STATE_LOCKED);
                GameData.putLevelData(7, i, GameData.STATE_LOCKED);
            }
        }
        // The day "later" was last clicked on the rate dialog.
        int lastDay = GameData.getLastData();
        System.out.println("last data is : " + lastDay);
        // Vertical offset for the play button and the bottom row of buttons. On small phones it is
        // 50, so play moves from y=350 to y=400 and the row from y=160 to y=210.
        float DY = 0;
        if (G.BeSmallPhone) DY = 50;
        G.name_screen = "StartScreen";
        gLog.error("THIS IS :" + G.name_screen);
        gLog.error("StartScreen Show---yes");
        // On small phones this becomes 51.11111 * 0.8, about 40.89.
        G.Len = 51.11111f;
        if (G.BeSmallPhone) G.Len *= 0.8f;
        // A new Stage is made on every show(), and input is pointed at it right away so touches
        // and keys reach this screen's actors.
        stage = new Stage(new StretchViewport(width, height));
        Gdx.input.setInputProcessor(stage);

        // Makes the back key arrive as a key event, so the stage listener below can handle it.
        Gdx.input.setCatchBackKey(true);
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                gLog.error("My--BACK !!----000");

                // Every key press is logged and consumed by returning true, but only BACK calls
                // exit() on androidUtils.
                if (keycode == Input.Keys.BACK) {
                    gLog.error("My--BACK !!");
                    MyGame.game.androidUtils.exit();
                }

                return true;
            }
        });

        gp_bg = GameGroup.make(stage, 0, 0, 1, 1);
        gp_load = GameGroup.make(stage, 0, 0, 1, 1);
        // The background fills the whole 480x800 world and is centred at (240, 400).
        bg = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.startbgnew, GSize.make(width, height), Gpoint.make(width / 2, height / 2));

        float scale = 1.2f;
        // Only the height is divided by G.MY_SCALE. With scale 1.2 the width is 156.
        GSize size_play = GSize.make(130 * scale, 130 * scale / G.MY_SCALE);
        img_play = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.play, size_play, Gpoint.make(240, 350 + DY));
        img_play.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This uses touchDown, so it reacts on press rather than on a full click. The
                // screen change waits for the 0.2 s pulse to end.
                GameMusic.play(1);
                float scale = 1.1f;
                ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
                ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
                Action endAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The target screen is read from the static MyGame.game, while setScreen
                        // is called on this screen's own game field.
                        StartScreen.this.game.setScreen(MyGame.game.charpterScreen_Scroll);
                    }
                });
                SequenceAction seq = Actions.sequence(s1, s2, endAction);
                img_play.addAction(seq);
                // Passing the press on to ClickListener keeps its pressed and over tracking
                // working.
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        GSize size_rate = GSize.make(66, 66 / G.MY_SCALE);
        // The bottom row sits at y=160+DY, from left to right: charts at x=80, sound at 190,
        // dev_ad at 240, music at 290 and rate at 400.
        img_rate = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.rate, size_rate, Gpoint.make(400, 160 + DY));
        img_rate.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameMusic.play(1);
                float scale = 1.1f;
                ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
                ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
                Action endAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        MyGame.game.androidUtils.rateMe();
                    }
                });
                SequenceAction seq = Actions.sequence(s1, s2, endAction);
                img_rate.addAction(seq);
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        GSize size_charts = GSize.make(66, 66 / G.MY_SCALE);
        img_charts = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.charts, size_charts, Gpoint.make(80, 160 + DY));
        img_charts.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameMusic.play(1);
                float scale = 1.1f;
                ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
                ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
                Action endAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        StartScreen.this.game.androidUtils.rank();
                    }
                });
                SequenceAction seq = Actions.sequence(s1, s2, endAction);
                img_charts.addAction(seq);
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        float k1 = 0.6f;

        // With k1=0.6 the width is 124.8 and the height is 73.2 / G.MY_SCALE. Its y of 755 is
        // fixed, so DY does not move it.
        GSize size_noads = GSize.make(208 * k1, 122 * k1 / G.MY_SCALE);
        img_noads = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tip2, size_noads, Gpoint.make(70, 755));
        // Unlike the buttons above, this image reacts on a full click through ImageScaleListener,
        // and ProClickTask runs after the pulse.
        NoAds(img_noads);
        float k = 0.6f;
        GSize size_icon = GSize.make(106 * k, 112 * k / G.MY_SCALE);
        img_dev_ad = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.tip1, size_icon, Gpoint.make(240, 160 + DY));
        // Pulses without end, 0.5 s up to 110% and 0.5 s back, alongside any click pulse added
        // later.
        img_dev_ad.addAction(scaleForever());
        // Visible only when SelectScreen.flag_test is false and isI() returns true. resume()
        // repeats this check.
        if (!SelectScreen.flag_test) {
            if (!game.androidUtils.isI()) {
                System.out.println("-----------------------------------》返回false");
                img_dev_ad.setVisible(false);
            } else {
                System.out.println("------");
                img_dev_ad.setVisible(true);
            }
        } else {
            img_dev_ad.setVisible(false);
        }

        img_dev_ad.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                GameMusic.play(1);
                float scale = 1.1f;
                ScaleToAction s1 = Actions.scaleTo(scale, scale, 0.1f);
                ScaleToAction s2 = Actions.scaleTo(1, 1, 0.1f);
                Action endAction = Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                SequenceAction seq = Actions.sequence(s1, s2, endAction);
                img_dev_ad.addAction(seq);
            }
        });

        float scale_sound = 1.2f;
        GSize size_sound = GSize.make(55 * scale_sound, 47 * scale_sound / G.MY_SCALE);
        // The two images are stacked at the same spot, and the one in front takes touches. So
        // z-order is the toggle state: sound01 in front means sound on.
        img_sound1 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.sound01, size_sound, Gpoint.make(190, 160 + DY));
        img_sound2 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.sound02, size_sound, Gpoint.make(190, 160 + DY));
        // The saved flag is loaded before choosing which icon goes on top.
        G.EN_SOUND = GameData.getSoundData();
        if (G.EN_SOUND) {
            img_sound1.toFront();
        } else if (!G.EN_SOUND) {
            // Sending sound01 to the back leaves sound02 above it.
            img_sound1.toBack();
        }
        img_sound1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A press on the front icon brings sound02 forward and saves false. G.EN_SOUND is
                // then read back from GameData, so the two agree.
                img_sound2.toFront();
                GameData.setSoundData(false);
                G.EN_SOUND = GameData.getSoundData();
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        img_sound2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                img_sound1.toFront();
                GameData.setSoundData(true);

                G.EN_SOUND = GameData.getSoundData();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        img_music1 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.music01, size_sound, Gpoint.make(290, 160 + DY));
        img_music2 = GameImage.make(gp_bg, AtlasCandy.atlas_notgame, PkRes.music02, size_sound, Gpoint.make(290, 160 + DY));
        G.EN_MUSIC = GameData.getMusicData();
        if (G.EN_MUSIC) {
            img_music1.toFront();
        } else if (!G.EN_MUSIC) {
            img_music1.toBack();
        }
        img_music1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same swap for music. BgMusicPlayStop() is called only after both the saved flag
                // and G.EN_MUSIC have been updated.
                img_music2.toFront();
                GameData.setMusicData(false);
                G.EN_MUSIC = GameData.getMusicData();
                GameMusic.BgMusicPlayStop();
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        img_music2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                img_music1.toFront();
                GameData.setMusicData(true);
                G.EN_MUSIC = GameData.getMusicData();
                GameMusic.BgMusicPlayStop();
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Runs once per show(), after G.EN_MUSIC has been loaded from saved data.
        GameMusic.BgMusicPlayStop();
        System.out.println("G.EN_SOUND----" + G.EN_SOUND);

        gLog.error("A1");
    }

    public void NoAds(Image image) {
        // Each call adds another listener, so calling it twice on one image would run the pulse
        // and ProClickTask twice per click.
        image.addListener(new ImageScaleListener(this, image));
    }

    public Action scaleForever() {
        // A new action is built on every call. One loop is 0.5 s up plus 0.5 s down, repeated
        // until the action is removed.
        float t = 0.5f;
        ScaleToAction s1 = Actions.scaleTo(1.1f, 1.1f, t);
        ScaleToAction s2 = Actions.scaleTo(1.0f, 1.0f, t);
        SequenceAction seq = Actions.sequence(s1, s2);
        RepeatAction rr = Actions.forever(seq);
        return rr;
    }

    @Override
    public void render(float delta) {
        // Clears to opaque black each frame. act() then advances the pulses and their delayed
        // runnables, and draw() paints the stage.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
        gLog.error("StartScreen Hide");
    }

    @Override
    public void pause() {
        // Records this screen as the current one when the app pauses.
        G.name_screen = "StartScreen";

        gLog.error("StartScreen Pause:" + G.name_screen);
    }

    @Override
    public void resume() {
        gLog.error("StartScreen resume");
        // Repeats show()'s visibility rule for img_dev_ad, and the null checks cover a resume()
        // before show() has built it. Unlike show(), when flag_test is true the visibility is left
        // as it was.
        if (!SelectScreen.flag_test) {
            if (!game.androidUtils.isI()) {
                System.out.println("-----------------------------------》返回false");
                if (img_dev_ad != null)
                    img_dev_ad.setVisible(false);
            } else {
                System.out.println("-----------------------------------》返回true");
                if (img_dev_ad != null)
                    img_dev_ad.setVisible(true);
            }
        }


    }

    @Override
    public void dispose() {
        gLog.error("StartScreen Dispose");
    }


}
