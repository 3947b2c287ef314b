/*
 * Android entry activity that hosts the libGDX game MyGame and answers its Api callbacks.
 * Leaderboard requests and level results go to GameHelperApi, ads and rating go to the SDK
 * classes, and most other callbacks only log. onCreate starts the game, stores layout sizes
 * derived from the screen's pixel dimensions in static fields, then sets up Play Games sign-in
 * with this activity as listener. Lifecycle and activity-result events are forwarded to SDKUtil
 * and GameHelperApi, and the back key sets per-screen jump flags instead of closing the activity.
 */
package com.telneria.jeweljourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.telneria.gpgame.GameHelper;
import com.telneria.gpgame.GameHelperApi;
import com.telneria.jeweljourney.game.android.Api;
import com.telneria.jeweljourney.game.g.G;
import com.telneria.jeweljourney.scenes.CharpterScreen_Scroll;
import com.telneria.jeweljourney.scenes.GameScreen;
import com.telneria.jeweljourney.scenes.MyGame;
import com.telneria.jeweljourney.scenes.SelectScreen;
import com.telneria.sdk.SDKUtil;
import com.telneria.sdk.util.LogUtil;
import com.topgame.sdk.ad.LoopFullAd;

public class MainActivity extends AndroidApplication implements Api, GameHelper.GameHelperListener {

    /**
     * Pixel size of the default display, filled in onCreate; both stay 0 until then.
     */
    public static float Width = 0;
    public static float Height = 0;
    public static Activity context;

    @Override
    public void init() {
        LogUtil.i("DevAd");
    }

    @Override
    public void exit() {
        LogUtil.i("Exit Game");
        SDKUtil.sendShowPromoteDialogMessage();
    }

    @Override
    public void ab() {
        LogUtil.i("ab");
    }

    @Override
    public void rank() {
        // Only posts a request; if the player is not signed in, GameHelperApi starts interactive
        // sign-in instead of showing the leaderboard.
        GameHelperApi.showLeaderboardById();

    }

    @Override
    public void rateMe() {
        SDKUtil.rateMe();
    }

    @Override
    public void resumeGame() {
        LogUtil.i("resumeGame");
    }

    @Override
    public void showFullAd() {
        LoopFullAd.showLoopInterstitialAd();
    }

    @Override
    public void showFullAdE() {
        LogUtil.i("showFullAdE");
    }

    @Override
    public void submitLevels(long timebestlevels) {
        LogUtil.i("SubmitLevels:" + timebestlevels);
        // This is the callback that reaches a leaderboard; GameHelperApi drops values not above
        // the last accepted one.
        GameHelperApi.submitLeaderboardDefault(timebestlevels);
    }

    /**
     * Only logs; unlike submitLevels it submits nothing.
     */
    @Override
    public void submitScore(long score) {
        LogUtil.i("SubmitScore:" + score);
    }

    @Override
    public void toast() {
        LogUtil.i("Toast");
    }

    @Override
    public void bh() {
        LogUtil.i("bh");
    }

    @Override
    public void bs() {
        LogUtil.i("bs");
    }

    /**
     * These query callbacks each log and report false.
     */
    @Override
    public boolean isV() {
        LogUtil.i("isV");
        return false;
    }

    @Override
    public boolean isI() {
        LogUtil.i("isI");
        return false;
    }

    @Override
    public boolean isP() {
        LogUtil.i("isP");
        return false;
    }

    @Override
    public boolean ne() {
        LogUtil.i("ne");
        return false;
    }

    @Override
    public void nh() {
        LogUtil.i("nh");
    }

    @Override
    public void ns(int first, int second, int third, int fourth) {
        LogUtil.i("ns");
    }

    @Override
    public void pv() {
        LogUtil.i("pv");
    }

    @Override
    public void onSignInFailed() {
        LogUtil.i("onSignInFailed");
    }

    /**
     * Both sign-in callbacks arrive here because onCreate passes this activity as the GameHelper
     * listener; they only log.
     */
    @Override
    public void onSignInSucceeded() {
        LogUtil.i("onSignInSucceeded");
    }

    protected void onPause() {
        super.onPause();
        SDKUtil.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        SDKUtil.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.i("onStart");
        // Does something only after initGameHelper in onCreate has built the helper with Play
        // services present; otherwise the call does nothing.
        GameHelperApi.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i("onStop");
        GameHelperApi.onStop();
    }

    /**
     * super.onBackPressed is never called, so back does not close the activity. On the start
     * screen it calls exit; on the other three screens it only sets that screen's jump flag. Any
     * exception while comparing the screen name is logged.
     */
    @Override
    public void onBackPressed() {
        try {
            if (G.name_screen.equals("StartScreen")) {

                exit();

            } else if (G.name_screen.equals("CharpterScreen_Scroll")) {
                CharpterScreen_Scroll.FLAG_JUMP = true;

            } else if (G.name_screen.equals("SelectScreen")) {
                SelectScreen.FLAG_JUMP = true;

            } else if (G.name_screen.equals("GameScreen")) {
                GameScreen.FLAG_JUMP = true;

            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Forwarding lets GameHelperApi's helper see every result, including those from the
        // leaderboard and achievement screens started with request code 5001.
        GameHelperApi.onActivityResult(requestCode, responseCode, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The game is initialized before the screen is measured and the static sizes below are
        // filled.
        initialize(new MyGame(this), config);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        SDKUtil.onCreate(this);

        Width = metrics.widthPixels;
        Height = metrics.heightPixels;
        // Sizes are fractions of the pixel dimensions, truncated to int. On 720 by 1280, MY_SCALE
        // is about 1.067 and H_fail is 320. W_native is 515, because 0.7166666f times 720 comes
        // out just under 516.
        G.MY_SCALE = 0.6f * Height / Width;
        G.H_fail = (int) (0.250f * Height);
        G.H_win = (int) (0.2825f * Height);
        G.H_paused = (int) (0.44125f * Height);
        G.H_loading = (int) (0.5375f * Height);
        G.W_native = (int) (0.7166666f * Width);
        G.H_native = (int) (0.28125f * Height);
        G.W_native_loading = (int) (0.8833333f * Width);
        G.H_native_loading = (int) (0.3475f * Height);
        G.W_native_fail = (int) (0.7916667f * Width);
        G.H_native_fail = (int) (0.35625f * Height);
        G.H_native_fail = (int) (0.35625f * Height);
        GameHelperApi.initGameHelper(this, this);
        LoopFullAd.loadingLoopInterstitialAd(this);
        // Only an exact 240 by 320 display counts as a small phone; every other size also clears
        // SelectScreen.flag_test and adds the bottom banner.
        if ((int) Width == 240 && (int) Height == 320) {
            G.BeSmallPhone = true;
        } else {
            G.BeSmallPhone = false;
            SelectScreen.flag_test = false;
            addBannerBottom();
        }


    }

    /**
     * Full-width, content-height banner anchored at bottom center, added through SDKUtil.
     */
    private void addBannerBottom() {
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        SDKUtil.addBanner(this, mLayoutParams);
    }
}
