// Stand-in for the maker's library class com.android.lib.SdkConfig: no SDK to configure here.
package com.android.lib;

public class SdkConfig {

	public static void init() {
	}
}
