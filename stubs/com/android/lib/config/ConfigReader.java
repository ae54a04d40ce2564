// Stand-in for the maker's library class com.android.lib.config.ConfigReader: the shipped configuration.
package com.android.lib.config;

import android.content.Context;

public class ConfigReader {

	/** Not a debug build: PayActivity's debug grant and the signature-check skip stay closed. */
	public static boolean isDebugBuild(Context context) {
		return false;
	}

	public static String getLogTag() {
		return "bbrun";
	}

	public static String getMmbillingAppId() {
		return "";
	}

	public static String getMmbillingAppKey() {
		return "";
	}
}
