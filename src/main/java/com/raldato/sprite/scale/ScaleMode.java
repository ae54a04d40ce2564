package com.raldato.sprite.scale;

/**
 * Chooses how ScreenScaler maps design sizes to screen sizes.
 */
public enum ScaleMode {
	FitScreen, // scales x and y separately
	KeepRatio // uses the smaller of both scales for x and y
}
