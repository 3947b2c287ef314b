// Stand-in for the interstitial (full-screen) ad service, which no machine here has. It is not
// the real SDK: an "ad" is only a flag, and showing one is a log line.
package com.topgame.sdk.ad;

import android.app.Activity;
import android.util.Log;

/**
 * Keeps one interstitial ad ready. Showing it logs that it is shown and readies the next.
 */
public class LoopFullAd {

	private static final String TAG = "LoopFullAd";

	private static boolean sLoaded = false;
	private static int sShownCount = 0;

	public static void loadingLoopInterstitialAd(Activity activity) {
		Log.i(TAG, "loading interstitial ad for " + activity.getClass().getSimpleName());
		readyNext();
	}

	public static void showLoopInterstitialAd() {
		if (!sLoaded) {
			Log.i(TAG, "no interstitial ad loaded");
			return;
		}
		sShownCount++;
		Log.i(TAG, "showing interstitial ad #" + sShownCount);
		readyNext();
	}

	/** Readies one ad; the stand-in has it at once. */
	private static void readyNext() {
		sLoaded = true;
		Log.i(TAG, "interstitial ad ready");
	}

	public static boolean isLoaded() {
		return sLoaded;
	}

	public static int getShownCount() {
		return sShownCount;
	}
}
