/*
 * Base for decoration renderers; setup stores the phase, variant and bounds of the segment about
 * to be drawn, for the subclass draw methods to read.
 */
package com.raldato.turbo.backdrop;

import android.graphics.Rect;

import javax.microedition.khronos.opengles.GL10;

public abstract class Renderer {
	
	protected Rect bounds;
	
	protected int phase;
	
	protected int variant;
	
	public abstract void draw(GL10 gl);
	
	public abstract void drawBack(GL10 gl);
	
	public abstract void drawFront(GL10 gl);
	
	public void setup(int phase, int variant, Rect bounds) {
		this.phase = phase;
		this.variant = variant;
		this.bounds = bounds;
	}
}
