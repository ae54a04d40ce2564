// Stand-in for the maker's library class com.android.lib.LibUtil (APK signature check).
// The check never accepts: isTest is always false, so the check in MainMenuScene stays in force.
package com.android.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class LibUtil {

	/** SHA-1 of the app's first signing certificate; empty when there is none */
	public static byte[] getSignatureHash(Context context) {
		try {
			byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
			return MessageDigest.getInstance("SHA-1").digest(cert);
		} catch (Exception e) {
			return new byte[0];
		}
	}

	public static boolean isTest(byte[] hash, int index) {
		return false;
	}
}
