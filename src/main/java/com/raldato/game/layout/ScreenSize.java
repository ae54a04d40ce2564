/*
 * Screen-dimension value type. Its constructors normally store the larger side as longSide.
 * SUPPORTED lists the known sizes, and setScreenSize records the device's size in the static
 * current field.
 */
package com.raldato.game.layout;

import com.raldato.sprite.scale.ScreenScaler;
import com.raldato.sprite.scale.UniformScaler;

public class ScreenSize {

	public static final ScreenSize SIZE_320_480 = new ScreenSize(320, 480);
	public static final ScreenSize SIZE_240_320 = new ScreenSize(240, 320);
	public static final ScreenSize SIZE_240_400 = new ScreenSize(240, 400);
	public static final ScreenSize SIZE_240_432 = new ScreenSize(240, 432);
	public static final ScreenSize SIZE_600_1024 = new ScreenSize(600, 1024);
	public static final ScreenSize SIZE_480_800 = new ScreenSize(480, 800);
	public static final ScreenSize SIZE_480_854 = new ScreenSize(480, 854);
	public static final ScreenSize SIZE_540_960 = new ScreenSize(540, 960);
	public static final ScreenSize SIZE_800_1200 = new ScreenSize(800, 1200);

	public static final ScreenSize[] SUPPORTED = {
			SIZE_320_480,
			SIZE_240_320,
			SIZE_240_400,
			SIZE_240_432,
			SIZE_600_1024,
			SIZE_480_800,
			SIZE_480_854,
			SIZE_540_960,
			SIZE_800_1200,
	};

	private int longSide;
	private int shortSide;

	/**
	 * Always normalizes, so new ScreenSize(320, 480) stores longSide 480 and shortSide 320.
	 */
	private ScreenSize(int longSide, int shortSide) {
		this(longSide, shortSide, true);
	}

	private ScreenSize(int longSide, int shortSide, boolean max) {
		if (max) {
			this.longSide = Math.max(longSide, shortSide);
			this.shortSide = Math.min(longSide, shortSide);
		} else {
			// With max false the sides are stored swapped, with the smaller value in longSide.
			this.longSide = Math.min(longSide, shortSide);
			this.shortSide = Math.max(longSide, shortSide);
		}
	}

	public static ScreenSize current;
	
	// Stores the current size and reports whether it matches one of the supported sizes
	public static boolean setScreenSize(int width, int height, boolean max) {
		boolean result = false;
		// current is replaced even when the size is unsupported. For example, 1280x720 is stored
		// and returns false, while 800x480 matches SIZE_480_800 and returns true.
		current = new ScreenSize(width, height, max);
		for (int i = 0; i < SUPPORTED.length; i++) {
			if (current.equals(SUPPORTED[i])) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Compares the smaller and larger sides, so orientation and the order of the stored fields do
	 * not matter. For example, 800x480 equals 480x800.
	 */
	@Override
	public boolean equals(Object other) {
		boolean result = false;
		if (other != this) {
			if (!(other instanceof ScreenSize)) {
				return result;
			}
			ScreenSize that = (ScreenSize) other;
			int current1 = Math.min(this.longSide, this.shortSide);
			int other1 = Math.min(that.longSide, that.shortSide);
			int current2 = Math.max(this.longSide, this.shortSide);
			int other2 = Math.max(that.longSide, that.shortSide);

			if (current1 != other1 || current2 != other2) {
				return result;
			}
		}
		return true;
	}

	public int getShortSide() {
		return shortSide;
	}

	public int getLongSide() {
		return longSide;
	}

	/**
	 * Stores the values as given, without normalizing. The shared scalers are refreshed only when
	 * at least one side actually changed. Calling it on a SUPPORTED constant changes what
	 * setScreenSize matches against.
	 */
	public boolean setSize(int longSide, int shortSide) {
		boolean updated = false;

		if (this.longSide != longSide) {
			this.longSide = longSide;
			updated = true;
		}

		if (this.shortSide != shortSide) {
			this.shortSide = shortSide;
			updated = true;
		}

		if (updated) {
			ScreenScaler.instance.update();
			UniformScaler.instance.update();
		}

		return updated;
	}
}
