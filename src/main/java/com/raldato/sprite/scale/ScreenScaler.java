/*
 * Converts design-space lengths to screen lengths. setSize stores the design width and height, and
 * update divides the screen's long and short sides by them. FitScreen uses the per-axis factors
 * and KeepRatio the smaller one. All factors are zero until setSize runs.
 */
package com.raldato.sprite.scale;

import com.raldato.game.layout.ScreenSize;

public class ScreenScaler {

	public static ScreenScaler instance = new ScreenScaler();
	
	private boolean ready = false;
	private float height;
	private float width;
	private float scale;
	private float scaleX;
	private float scaleY;
	
	public float scaleX(float x, ScaleMode mode) {
		if (mode == ScaleMode.FitScreen) {
			return scaleX * x;
		} else {
			return scale * x;
		}
	}
	
	public float scaleY(float y, ScaleMode mode) {
		if (mode == ScaleMode.FitScreen) {
			return scaleY * y;
		} else {
			return scale * y;
		}
	}
	
	public void setSize(float w, float h) {
		width = w;
		height = h;
		ready = true;
		update();
	}
	
	public void update() {
		if (!ready)
			return;
		// Example: a 1920×1080 screen with a 960×640 design gives scaleX 2, scaleY 1.6875 and
		// scale 1.6875.
		scaleX = ScreenSize.current.getLongSide() / width;
		scaleY = ScreenSize.current.getShortSide() / height;
		scale = Math.min(scaleX, scaleY);
	}
}
