package com.raldato.turbo;

import android.app.Activity;

/**
 * Channel SDK set-up hook; this build has no channel SDK to start.
 */
public class ChannelInit {
	public static void setup(Activity activity) {
	}
}
