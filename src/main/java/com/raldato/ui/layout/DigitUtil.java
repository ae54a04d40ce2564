package com.raldato.ui.layout;

public class DigitUtil {

	public static int splitDigits(int value, int[] dest) {
		return splitDigits(value, dest, dest.length);
	}

	public static int splitDigits(int value, int[] dest, int limit) {
		int sign = limit - 1;
		while (sign >= 0) {
			dest[sign] = value % 10;
			value = value/10;
			if (value == 0 || sign == 0) break;
			sign--;
		}
		return sign;
	}

}
