// Stand-in for the Umeng wrapper com.umeng.UmengImpl (analytics, online config, auto-update): does nothing.
package com.umeng;

import android.content.Context;

public class UmengImpl {

	public static void init(Context context) {
	}

	public static void update(Context context) {
	}

	public static class OnlineConfig {
		public static void init(Context context) {
		}
	}

	public static class Analytics {
		public static void onResume(Context context) {
		}

		public static void onPause(Context context) {
		}
	}
}
