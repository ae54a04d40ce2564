// Stand-in for the maker's library class com.android.lib.StringUtils.
package com.android.lib;

public class StringUtils {

	/** true for null, empty or whitespace-only text */
	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
