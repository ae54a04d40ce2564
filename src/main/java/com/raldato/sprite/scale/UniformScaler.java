/*
 * Same factors as ScreenScaler, but without a mode. scaleX and scaleY multiply by the long-side
 * and short-side ratios, and scale multiplies by the smaller of the two. Every result is 0 until
 * setSize runs. update recomputes from ScreenSize.current, so it must run again after the screen
 * size changes.
 */
package com.raldato.sprite.scale;

import com.raldato.game.layout.ScreenSize;

public class UniformScaler {
	
	public static UniformScaler instance = new UniformScaler();
	
	private float height;
	private float width;
	private boolean ready = false;
	private float scale;
	private float scaleX;
	private float scaleY;
	
	public float scale(float x) {
		return scale * x;
	}
	
	public float scaleX(float x) {
		return scaleX * x;
	}
	
	public float scaleY(float y) {
		return scaleY * y;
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
		scaleX = ScreenSize.current.getLongSide() / width;
		scaleY = ScreenSize.current.getShortSide() / height;
		scale = Math.min(scaleX, scaleY);
	}
}
