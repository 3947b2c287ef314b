/*
 * Sends log lines to Android's log under one fixed tag and skips null messages. Info output obeys
 * a static switch that setDebug flips at runtime, while error and debug output are always written.
 */
package com.telneria.sdk.util;

import android.util.Log;

public class LogUtil {

	public static final String TAG = "TopGame";
	public static boolean DEBUG = true;

	public static final void setDebug(boolean debug) {
		DEBUG = debug;
	}

	public static final void i(String msg) {
		if (msg != null && DEBUG) {
			Log.i(TAG, msg);
		}
	}

	/**
	 * Converts the value to text and passes it to i(String), so it obeys the same DEBUG switch.
	 */
	public static final void i(long value) {
		i(Long.toString(value));
	}

	public static final void i(int value) {
		i(Integer.toString(value));
	}

	public static final void i(float value) {
		i(Float.toString(value));
	}

	public static final void i(boolean value) {
		i(Boolean.toString(value));
	}

	public static final void e(String msg) {
		if (msg != null) {
			Log.e(TAG, msg);
		}
	}

	public static final void d(String msg) {
		if (msg != null) {
			Log.d(TAG, msg);
		}
	}
}
