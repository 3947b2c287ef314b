package com.telneria.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telneria.sdk.util.LogUtil;

/**
 * The activity's side of the store, the exit dialog and the banner ad. The banner is a plain
 * TextView ("AD" on a dark strip) that stands in for the ad banner service, which no machine here
 * has.
 */
public class SDKUtil {

	/** Height of the banner stand-in, in dp. */
	private static final int BANNER_HEIGHT_DP = 50;

	/** The activity the calls below work with; the last one passed to onCreate/onResume/onPause. */
	private static Activity mActivity = null;

	public static void onCreate(Activity activity) {
		mActivity = activity;
	}

	public static void onResume(Activity activity) {
		mActivity = activity;
	}

	public static void onPause(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Opens this package's page in the store.
	 */
	public static void rateMe() {
		if (mActivity == null) {
			LogUtil.e("rateMe: no activity");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName()));
		try {
			mActivity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			LogUtil.e("rateMe: no store app");
		}
	}

	/**
	 * Posts, on the UI thread, the dialog asking whether to exit. Yes finishes the activity, no
	 * closes the dialog.
	 */
	public static void sendShowPromoteDialogMessage() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				final Activity activity = mActivity;
				if (activity == null || activity.isFinishing()) {
					return;
				}
				new AlertDialog.Builder(activity)
						.setMessage("Do you want to exit the game?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.finish();
							}
						})
						.setNegativeButton("No", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.show();
			}
		});
	}

	/**
	 * Adds the banner stand-in to the activity's content at the place the params give.
	 */
	public static void addBanner(Activity activity, FrameLayout.LayoutParams params) {
		TextView banner = new TextView(activity);
		banner.setText("AD");
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setGravity(Gravity.CENTER);
		banner.setMinHeight((int) (BANNER_HEIGHT_DP * activity.getResources().getDisplayMetrics().density + 0.5f));
		activity.addContentView(banner, params);
	}
}
