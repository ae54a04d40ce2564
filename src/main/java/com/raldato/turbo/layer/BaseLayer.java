/*
 * Declares the four operations each overlay layer supplies: reset, draw through GL10, touch
 * handling and per-frame update.
 */
package com.raldato.turbo.layer;

import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

/** 覆盖层基类 */
public abstract class BaseLayer {
	
	public abstract void reset();
	
	public abstract void render(GL10 g);
	
	public abstract boolean onTouch(TouchInput touch);
	
	public abstract void update();
	
}
