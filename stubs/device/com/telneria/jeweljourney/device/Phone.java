/*
 * Stands in for the phone: Robolectric is Android, and this class does what the phone's GL
 * thread and touch screen do. It installs Play services, starts MainActivity, gives libGDX the
 * GPU stand-in (Gpu), creates and sizes the 480x800 surface, then draws frames: each is 1/60 s
 * of game time, runs the main looper for the same 16 ms, and lets libGDX's AssetManager threads
 * finish what they load before the next frame (a phone's do within a frame or two). Touches are
 * real MotionEvents sent to libGDX's view, keys real KeyEvents sent to the activity. screen()
 * lists what the current scene2d Stage shows. libGDX loads its natives itself: AndroidApplication
 * calls GdxNativesLoader, whose SharedLibraryLoader sees a desktop JVM and loads libgdx64.so (or
 * libgdxarm64.so) from the gdx-platform natives-desktop jar on the test class path.
 */
package com.telneria.jeweljourney.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.assets.AssetManager;
import com.telneria.jeweljourney.MainActivity;
import com.telneria.jeweljourney.game.data.GameData;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.CharpterScreen_Scroll;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.LoadScreen;
import com.telneria.jeweljourney.scenes.SelectScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public class Phone {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;
    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final AndroidGraphics graphics;
    private final GL10 gl10 = Gpu.gl10();

    /**
     * Call before every test (@Before): the app's log on stdout, media files that play an hour (the
     * shadow media player posts more messages at each loop of looping music), and the game's
     * statics as a fresh start of the app has them (all tests share one class loader).
     */
    public static void reset() {
        ShadowLog.stream = System.out;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        G.Reset();
        G.name_screen = "";
        G.GAMECHP = G.GAMELEVEL = 1;
        G.EN_SOUND = G.EN_MUSIC = true;
        G.flag_game_2_menu = G.flag_game_2_next = G.flag_game_2_retry = G.flag_flush_frame2 = false;
        G.PASSED_LEVELS = G.Times_Paused = G.Times_Win_Fail = 0;
        G.percentY = 0;
        LoadScreen.am1 = new AssetManager();
        LoadScreen.am2 = new AssetManager();
        LoadScreen.am_music = new AssetManager();
        CharpterScreen_Scroll.FLAG_JUMP = SelectScreen.FLAG_JUMP = GameScreen.FLAG_JUMP = false;
        SelectScreen.CURRENT_PAGE = 0;
        GameScreen.TIME_OF_FAIL = 0;
        GameScreen.hasVideo = false;
    }

    /** Switches the phone on and starts the app: after this, frames can be drawn. */
    public Phone() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        GameData.pref = Gdx.app.getPreferences("jewels");
        graphics.setGL20(Gpu.gl20());
        EGLConfig[] config = new EGLConfig[1];
        EGL10 egl = (EGL10) EGLContext.getEGL();
        egl.eglChooseConfig(egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY), new int[]{EGL10.EGL_NONE}, config, 1, new int[1]);
        graphics.onSurfaceCreated(gl10, config[0]);
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    /** The user leaves the app and comes back: Android pauses and resumes the activity. */
    public void pauseAndResume() {
        controller.pause().resume();
        frames(1);
    }

    /** Draws n frames, as the GL thread does at 60 frames a second. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            setLastFrameTime(System.nanoTime() - FRAME_NANOS);
            graphics.onDrawFrame(gl10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            waitForLoaders();
        }
    }

    /** Returns once every AssetManager thread has been idle twice in a row, 1 ms apart. */
    private static void waitForLoaders() {
        long end = System.nanoTime() + 10_000_000_000L;
        boolean idleBefore = false;
        while (System.nanoTime() < end) {
            boolean idle = loadersIdle();
            if (idle && idleBefore) return;
            idleBefore = idle;
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean loadersIdle() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) root = root.getParent();
        Thread[] threads = new Thread[root.activeCount() + 16];
        int n = root.enumerate(threads);
        for (int i = 0; i < n; i++) {
            if (threads[i].getName().equals("AssetManager") && threads[i].getState() == Thread.State.RUNNABLE) return false;
        }
        return true;
    }

    /** A finger touches (x, y) of the 480x800 screen (y down from the top) and lifts. */
    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, down, x, y);
        frames(3);
    }

    /** A finger goes down at (x1, y1), moves to (x2, y2) in 10 steps, one a frame, and lifts. */
    public void drag(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x1, y1);
        frames(1);
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, down, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, down, x2, y2);
        frames(3);
    }

    /** A hardware key (e.g. KeyEvent.KEYCODE_BACK) is pressed and released. */
    public void key(int keyCode) {
        long down = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, keyCode, 0));
        frames(1);
        activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
        frames(3);
    }

    /**
     * What the screen shows: each visible actor of the input Stage(s), its atlas region and its
     * stage bounds x,y,w,h (y up from the bottom, so a tap on it is at screen y = 800 - stage y).
     */
    public String screen() {
        StringBuilder out = new StringBuilder("screen");
        if (Gdx.app.getApplicationListener() instanceof Game) {
            Object shown = ((Game) Gdx.app.getApplicationListener()).getScreen();
            out.append(' ').append(shown == null ? "none" : shown.getClass().getSimpleName());
        }
        out.append('\n');
        list(Gdx.input.getInputProcessor(), out);
        return out.toString();
    }

    private void list(InputProcessor processor, StringBuilder out) {
        if (processor instanceof Stage) {
            out.append("Stage\n");
            for (Actor actor : ((Stage) processor).getActors()) list(actor, "  ", out);
        } else if (processor instanceof InputMultiplexer) {
            for (InputProcessor p : ((InputMultiplexer) processor).getProcessors()) list(p, out);
        }
    }

    private void list(Actor actor, String indent, StringBuilder out) {
        if (!actor.isVisible()) return;
        Class<?> type = actor.getClass();
        while (type.getSimpleName().isEmpty()) type = type.getSuperclass();
        out.append(indent).append(type.getSimpleName());
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
            Object region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
            if (region instanceof TextureAtlas.AtlasRegion) out.append(' ').append(((TextureAtlas.AtlasRegion) region).name);
        }
        Vector2 a = actor.localToStageCoordinates(new Vector2(0, 0));
        Vector2 b = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
        out.append(' ').append(Math.round(Math.min(a.x, b.x))).append(',').append(Math.round(Math.min(a.y, b.y)))
                .append(',').append(Math.round(Math.abs(b.x - a.x))).append(',').append(Math.round(Math.abs(b.y - a.y)))
                .append('\n');
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) list(child, indent + "  ", out);
        }
    }

    private void touch(int action, long downTime, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    private void setLastFrameTime(long nanos) {
        try {
            Field field = AndroidGraphics.class.getDeclaredField("lastFrameTime");
            field.setAccessible(true);
            field.setLong(graphics, nanos);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
