package com.telneria.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks about the apps installed on the device.
 */
public class AppUtil {

	/**
	 * Whether the package with that name is installed. A null or empty name is never installed.
	 */
	public static boolean checkPackage(Context context, String packageName) {
		if (packageName == null || packageName.length() == 0) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
