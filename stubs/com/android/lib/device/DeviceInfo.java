// Stand-in for the maker's library class com.android.lib.device.DeviceInfo (ANDROID_ID, as IMEI is unavailable).
package com.android.lib.device;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {

	public static String getDeviceId2(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
