// Stand-in for the maker's library class com.android.lib.device.PackageInfoHelper: reads the PackageManager.
package com.android.lib.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PackageInfoHelper {

	public static String getAppName(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	/** the &lt;application&gt; meta-data value of this app, "" when absent */
	public static String getOwnMetaData(Context context, String key) {
		return getMetaData(context, context.getPackageName(), key);
	}

	public static String getMetaData(Context context, String packageName, String key) {
		try {
			Bundle data = context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_META_DATA).metaData;
			if (data != null && data.containsKey(key)) {
				return String.valueOf(data.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}

	public static String getVersionName(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
