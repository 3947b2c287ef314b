package com.telneria.gpgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.telneria.sdk.util.LogUtil;

/**
 * Signs the player in to the Play Games service through a GoogleApiClient and tells a listener how
 * it went. Sign-in starts when the user asks (beginUserInitiatedSignIn), or on start while
 * automatic attempts remain (none when the maximum is 0). Once the user has signed in, onStart
 * reconnects after onStop disconnected, until signOut.
 */
public class GameHelper {

    /** Told the result of every sign-in attempt. */
    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /** Why the last sign-in attempt failed. */
    public static class SignInFailureReason {
        private final String mReason;

        public SignInFailureReason(String reason) {
            mReason = reason;
        }

        @Override
        public String toString() {
            return "SignInFailureReason(" + mReason + ")";
        }
    }

    private Activity mActivity;
    private final int mRequestedClients;
    private GoogleApiClient mGoogleApiClient = null;
    private GameHelperListener mListener = null;
    private int mMaxAutoSignInAttempts = 3;
    private int mAutoSignInAttempts = 0;
    // Set once the player has signed in, cleared by signOut.
    private boolean mConnectOnStart = false;
    private SignInFailureReason mSignInFailureReason = null;
    private boolean mDebugLog = false;

    /**
     * @param clientsToUse which clients to use; only the games client (1) exists here
     */
    public GameHelper(Activity activity, int clientsToUse) {
        mActivity = activity;
        mRequestedClients = clientsToUse;
    }

    public void setMaxAutoSignInAttempts(int max) {
        mMaxAutoSignInAttempts = max;
    }

    /**
     * Sets the listener and builds the client, before onStart. A second call only sets the
     * listener; the client and its sign-in state stay.
     */
    public void setup(GameHelperListener listener) {
        mListener = listener;
        if (mGoogleApiClient == null) {
            debugLog("setup: requested clients " + mRequestedClients);
            mGoogleApiClient = new GoogleApiClient();
        }
    }

    public void setGameHelperListener(GameHelperListener listener) {
        mListener = listener;
    }

    public GoogleApiClient getApiClient() {
        return mGoogleApiClient;
    }

    public boolean isSignedIn() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    public void onStart(Activity activity) {
        mActivity = activity;
        if (mGoogleApiClient == null) {
            LogUtil.e("GameHelper: onStart before setup");
            return;
        }
        if (mGoogleApiClient.isConnected()) {
            return;
        }
        if (mConnectOnStart) {
            debugLog("onStart: reconnecting");
            connect();
        } else if (mAutoSignInAttempts < mMaxAutoSignInAttempts) {
            mAutoSignInAttempts++;
            debugLog("onStart: automatic sign-in attempt " + mAutoSignInAttempts);
            connect();
        } else {
            debugLog("onStart: not signing in automatically");
        }
    }

    public void onStop() {
        if (isSignedIn()) {
            debugLog("onStop: disconnecting");
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * The stand-in service starts no sign-in activity of its own, so results are only logged.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        debugLog("onActivityResult: request " + requestCode + ", response " + responseCode);
    }

    /**
     * Signs in because the user asked to.
     */
    public void beginUserInitiatedSignIn() {
        if (mGoogleApiClient == null) {
            LogUtil.e("GameHelper: sign-in before setup");
            return;
        }
        if (mGoogleApiClient.isConnected()) {
            debugLog("beginUserInitiatedSignIn: already signed in");
            notifyListener(true);
            return;
        }
        connect();
    }

    public void signOut() {
        mConnectOnStart = false;
        if (!isSignedIn()) {
            debugLog("signOut: not signed in");
            return;
        }
        debugLog("signOut");
        mGoogleApiClient.disconnect();
    }

    /**
     * Disconnects if connected and signs in again.
     */
    public void reconnectClient() {
        if (mGoogleApiClient == null) {
            LogUtil.e("GameHelper: reconnect before setup");
            return;
        }
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        connect();
    }

    public boolean hasSignInError() {
        return mSignInFailureReason != null;
    }

    public SignInFailureReason getSignInError() {
        return mSignInFailureReason;
    }

    /**
     * The stand-in service delivers no invitations, so there is never an id.
     */
    public String getInvitationId() {
        return null;
    }

    public void enableDebugLog(boolean enabled) {
        mDebugLog = enabled;
    }

    public Dialog makeSimpleDialog(String text) {
        return new AlertDialog.Builder(mActivity)
                .setMessage(text)
                .setNeutralButton(android.R.string.ok, null)
                .create();
    }

    public Dialog makeSimpleDialog(String title, String text) {
        return new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(text)
                .setNeutralButton(android.R.string.ok, null)
                .create();
    }

    private void connect() {
        mGoogleApiClient.connect();
        if (mGoogleApiClient.isConnected()) {
            mSignInFailureReason = null;
            mConnectOnStart = true;
            notifyListener(true);
        } else {
            mSignInFailureReason = new SignInFailureReason("the service did not connect");
            notifyListener(false);
        }
    }

    private void notifyListener(boolean success) {
        debugLog("sign-in " + (success ? "succeeded" : "failed: " + mSignInFailureReason));
        if (mListener == null) {
            return;
        }
        if (success) {
            mListener.onSignInSucceeded();
        } else {
            mListener.onSignInFailed();
        }
    }

    private void debugLog(String message) {
        if (mDebugLog) {
            LogUtil.d("GameHelper: " + message);
        }
    }
}
