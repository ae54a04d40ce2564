// Stand-in for the maker's library class com.android.lib.Logger: writes to android.util.Log under the set tag, only when enabled.
package com.android.lib;

import android.util.Log;

import com.android.lib.config.ConfigReader;

public class Logger {

	private static boolean enabled;
	private static String tag = ConfigReader.getLogTag();

	public static void setEnabled(boolean on) {
		enabled = on;
	}

	public static void setTag(String name) {
		tag = name;
	}

	public static void debug(String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	public static void info(String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
}
