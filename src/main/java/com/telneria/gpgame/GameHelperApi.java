/*
 * Static facade that wraps one shared GameHelper for Google Play Games sign-in, leaderboards and
 * achievements. initGameHelper must run first, because it stores the activity and listener and
 * builds the helper. Until then, every other method finds a null helper and either does nothing or
 * returns a default. Public show and submit methods only post a message to a Handler, and
 * handleMessage later checks sign-in and calls the Games leaderboard or achievement APIs. Each of
 * the four leaderboards has its own last-score field that filters out submissions not above it,
 * and onStart, onStop and onActivityResult forward activity events to the helper.
 */
package com.telneria.gpgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.telneria.sdk.util.AppUtil;
import com.telneria.sdk.util.LogUtil;

public class GameHelperApi {

    /**
     * Package name checked in initGameHelper; when it is not installed the helper is never
     * created.
     */
    private static final String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Message codes for mHandler; each public request method posts one of these and handleMessage
     * switches on it.
     */
    private static final int SHOW_LEADERBOARD_BYID = 9001;
    private static final int SUBMIT_SCORE_LONG = 9002;
    private static final int SUBMIT_SCORE_INT = 9003;
    private static final int SHOW_ACHIEVEMENTS_REQUESTED = 9004;
    private static final int SHOW_LEADERBOARDS_REQUESTED = 9005;
    private static final int SUBMIT_SCORE_001_LONG = 9006;
    private static final int SUBMIT_SCORE_002_LONG = 9007;
    private static final int SUBMIT_SCORE_003_LONG = 9008;

    private static Activity mActivity = null;
    private static GameHelper.GameHelperListener mGameHelperListener = null;
    private static GameHelper mHelper;
    /**
     * Highest score accepted per leaderboard while signed in; all start at 0, so a first score of
     * 0 or below is rejected.
     */
    private static long lastAllScore;
    private static long lastAllScore001;
    private static long lastAllScore002;
    private static long lastAllScore003;
    /**
     * replace your Leadboard ID
     */
    private static final String LEADRBORD_ID = "YOUR_LEADERBOARD_ID";
    private static final String LEADBORD_ID_001 = "YOUR_LEADERBOARD_ID";
    private static final String LEADBORD_ID_002 = "YOUR_LEADERBOARD_ID";
    private static final String LEADBORD_ID_003 = "YOUR_LEADERBOARD_ID";

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that first
     * loads this class, and all Games calls and startActivityForResult run on that thread after
     * the public caller has returned.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_LEADERBOARD_BYID:
                    // Unlike the achievements and all-leaderboards cases, a signed-out request
                    // here starts interactive sign-in instead of showing a dialog; 5001 is the
                    // request code whose result comes back through onActivityResult.
                    if (isSignedIn() && mActivity != null) {
                        mActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), LEADRBORD_ID), 5001);
                    } else {
                        LogUtil.d("beginUserInitiatedSignIn");
                        beginUserInitiatedSignIn();
                    }
                    break;
                case SUBMIT_SCORE_LONG:
                    // The unboxing cast needs msg.obj to be a Long; submitLeaderboardDefault
                    // autoboxes its long parameter, so messages it posts always satisfy this.
                    long submitScoreL = (Long) msg.obj;
                    if (isSignedIn()) {
                        LogUtil.i("score:" + submitScoreL);
                        Games.Leaderboards.submitScore(getApiClient(), LEADRBORD_ID, submitScoreL);
                    } else {
                        // The score is dropped, not queued. lastAllScore was not raised for it,
                        // so the same value is accepted if it is submitted again after sign-in.
                        LogUtil.e("Please sign in to submitScore.");
                    }
                    break;
                case SUBMIT_SCORE_INT:
                    int submitScoreInt = (Integer) msg.obj;
                    if (isSignedIn()) {
                        LogUtil.i("score:" + submitScoreInt);
                        Games.Leaderboards.submitScore(getApiClient(), LEADRBORD_ID, submitScoreInt);
                    } else {
                        LogUtil.e("Please sign in to submitScore.");
                    }
                    break;
                case SHOW_ACHIEVEMENTS_REQUESTED:
                    if (isSignedIn() && mActivity != null) {
                        mActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), 5001);
                    } else {
                        showAlert("Please sign in to view achievements.");
                    }
                    break;
                case SHOW_LEADERBOARDS_REQUESTED:
                    if (isSignedIn() && mActivity != null) {
                        mActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 5001);
                    } else {
                        showAlert("Please sign in to view leaderboards.");
                    }
                    break;
                case SUBMIT_SCORE_001_LONG:
                    long submitScore001L = (Long) msg.obj;
                    if (isSignedIn()) {
                        LogUtil.i("score:" + submitScore001L);
                        Games.Leaderboards.submitScore(getApiClient(), LEADBORD_ID_001, submitScore001L);
                    } else {
                        LogUtil.e("Please sign in to submitScore.");
                    }
                    break;
                case SUBMIT_SCORE_002_LONG:
                    long submitScore002L = (Long) msg.obj;
                    if (isSignedIn()) {
                        LogUtil.i("score:" + submitScore002L);
                        Games.Leaderboards.submitScore(getApiClient(), LEADBORD_ID_002, submitScore002L);
                    } else {
                        LogUtil.e("Please sign in to submitScore.");
                    }
                    break;
                case SUBMIT_SCORE_003_LONG:
                    long submitScore003L = (Long) msg.obj;
                    if (isSignedIn()) {
                        LogUtil.i("score:" + submitScore003L);
                        Games.Leaderboards.submitScore(getApiClient(), LEADBORD_ID_003, submitScore003L);
                    } else {
                        LogUtil.e("Please sign in to submitScore.");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化GameHelper
     */
    public static void initGameHelper(Activity activity, GameHelper.GameHelperListener gameHelperListener) {

        // Without Play services the method returns before storing the activity, so mHelper stays
        // null and every other method here becomes a no-op or returns its default.
        if (!AppUtil.checkPackage(activity, GMS_PACKAGE)) {
            LogUtil.i("Google play services not install");
            return;
        }

        LogUtil.i("---initGameHelper---");
        // mActivity must be stored before getGameHelper runs, because the GameHelper constructor
        // receives it.
        mActivity = activity;
        mGameHelperListener = gameHelperListener;

        // On a later call the existing helper, built with the first activity, is kept; only the
        // activity field and the listener passed to setup change.
        if (mHelper == null) {
            getGameHelper();
        }

        try {
            // The attempt limit is set before setup runs; an exception from either call is only
            // logged, leaving the helper as far as it got.
            mHelper.setMaxAutoSignInAttempts(0);
            mHelper.setup(mGameHelperListener);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    private static GameHelper getGameHelper() {
        if (mHelper == null) {
            // client flags: games client only
            mHelper = new GameHelper(mActivity, 1);
        }
        return mHelper;
    }

    public static void onShowAchievementsRequested() {
        mHandler.sendEmptyMessage(SHOW_ACHIEVEMENTS_REQUESTED);
    }

    public static void onShowLeaderboardsRequested() {
        mHandler.sendEmptyMessage(SHOW_LEADERBOARDS_REQUESTED);

    }

    public static void showLeaderboardById() {
        mHandler.sendEmptyMessage(SHOW_LEADERBOARD_BYID);
    }

    /**
     * Rejects any score not strictly above the last recorded one: with lastAllScore at 120, a
     * score of 120 is logged and dropped, while 150 passes and is posted.
     */
    public static void submitLeaderboardDefault(long score) {
        if (score <= lastAllScore) {
            LogUtil.e("Invalid score " + score);
            return;
        }
        Message msg = new Message();
        msg.what = SUBMIT_SCORE_LONG;
        msg.obj = score;
        // Recorded before the handler runs, and only while signed in.
        if (isSignedIn()) {
            lastAllScore = score;
        }
        mHandler.sendMessage(msg);
    }

    /**
     * The int is widened to long, so it shares the default leaderboard's threshold and is posted
     * as SUBMIT_SCORE_LONG.
     */
    public static void submitLeaderboardDefaultByInt(int score) {
        submitLeaderboardDefault(score);
    }

    /**
     * Same threshold-then-post flow as submitLeaderboardDefault, but against lastAllScore001 and
     * LEADBORD_ID_001; the 2 and 3 variants below repeat it with their own fields and message
     * codes.
     */
    public static void submitLeaderboard1(long score) {
        if (score <= lastAllScore001) {
            LogUtil.e("Invalid score " + score);
            return;
        }
        Message msg = new Message();
        msg.what = SUBMIT_SCORE_001_LONG;
        msg.obj = score;
        if (isSignedIn()) {
            lastAllScore001 = score;
        }
        mHandler.sendMessage(msg);
    }

    public static void submitLeaderboard1ByInt(int score) {
        submitLeaderboard1(score);
    }

    public static void submitLeaderboard2(long score) {
        if (score <= lastAllScore002) {
            LogUtil.e("Invalid score " + score);
            return;
        }
        Message msg = new Message();
        msg.what = SUBMIT_SCORE_002_LONG;
        msg.obj = score;
        if (isSignedIn()) {
            lastAllScore002 = score;
        }
        mHandler.sendMessage(msg);
    }

    public static void submitLeaderboard2ByInt(int score) {
        submitLeaderboard2(score);
    }

    public static void submitLeaderboard3(long score) {
        if (score <= lastAllScore003) {
            LogUtil.e("Invalid score " + score);
            return;
        }
        Message msg = new Message();
        msg.what = SUBMIT_SCORE_003_LONG;
        msg.obj = score;
        if (isSignedIn()) {
            lastAllScore003 = score;
        }
        mHandler.sendMessage(msg);
    }

    public static void submitLeaderboard3ByInt(int score) {
        submitLeaderboard3(score);
    }

    /**
     * Needs both the helper and the stored activity; the host activity calls this from its own
     * onStart.
     */
    public static void onStart() {
        if (mHelper != null && mActivity != null) {
            mHelper.onStart(mActivity);
        }
    }

    public static void onStop() {
        if (mHelper != null) {
            mHelper.onStop();
        }
    }

    /**
     * A null listener is ignored. A non-null one replaces the stored listener and is pushed to the
     * helper if it exists, though a later initGameHelper call overwrites it with its own argument.
     */
    public static void setGameHelperListener(GameHelper.GameHelperListener gameHelperListener) {
        if (gameHelperListener != null) {
            mGameHelperListener = gameHelperListener;
            if (mHelper != null) {
                mHelper.setGameHelperListener(mGameHelperListener);
            }
        }
    }


    /**
     * Results for request code 5001 and any other code reach the helper only through this; the
     * host activity must call it from its own onActivityResult.
     */
    public static void onActivityResult(int request, int response, Intent data) {
        if (mHelper != null) {
            mHelper.onActivityResult(request, response, data);
        }
    }

    /**
     * Returns null before initialization; the Handler never passes that null to Games, since
     * isSignedIn is false whenever there is no helper.
     */
    public static GoogleApiClient getApiClient() {
        return mHelper != null ? mHelper.getApiClient() : null;
    }

    public static boolean isSignedIn() {
        return mHelper != null ? mHelper.isSignedIn() : false;
    }

    public static void beginUserInitiatedSignIn() {
        if (mHelper != null) {
            mHelper.beginUserInitiatedSignIn();
        }
    }

    public static void signOut() {
        if (mHelper != null) {
            mHelper.signOut();
        }
    }


    public static void showAlert(String message) {
        if (mHelper != null) {
            mHelper.makeSimpleDialog(message).show();
        }
    }

    public static void showAlert(String title, String message) {
        if (mHelper != null) {
            mHelper.makeSimpleDialog(title, message).show();
        }
    }

    public static void enableDebugLog(boolean enabled) {
        if (mHelper != null) {
            mHelper.enableDebugLog(enabled);
        }
    }

    /**
     * Gives an empty string rather than null when there is no helper.
     */
    public static String getInvitationId() {
        return mHelper != null ? mHelper.getInvitationId() : "";
    }

    public static void reconnectClient() {
        if (mHelper != null) {
            mHelper.reconnectClient();
        }
    }

    /**
     * Reports an error when no helper exists, so callers see an uninitialized state as a failed
     * sign-in.
     */
    public static boolean hasSignInError() {
        return mHelper != null ? mHelper.hasSignInError() : true;
    }

    public static GameHelper.SignInFailureReason getSignInError() {
        return mHelper != null ? mHelper.getSignInError() : null;
    }

}
