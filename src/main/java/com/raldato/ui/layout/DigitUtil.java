/*
 * Splits an integer into decimal digits, filling an array from its end.
 */
package com.raldato.ui.layout;

public class DigitUtil {

	public static int splitDigits(int value, int[] dest) {
		return splitDigits(value, dest, dest.length);
	}

	/**
	 * Returns the index of the leading digit; for 42 with limit 4, it sets dest[3]=2 and dest[2]=4
	 * and returns 2.
	 */
	public static int splitDigits(int value, int[] dest, int limit) {
		int pos = limit - 1;
		while (pos >= 0) {
			dest[pos] = value % 10;
			value = value/10;
			if (value == 0 || pos == 0) break;
			pos--;
		}
		return pos;
	}

}
