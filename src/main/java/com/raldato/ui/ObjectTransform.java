/*
 * Abstract base for drawable objects: it holds public rotation, scale, size and alpha plus
 * protected offset and skew, and subclasses implement draw.
 */
package com.raldato.ui;

import javax.microedition.khronos.opengles.GL10;

public abstract class ObjectTransform {
	
	public float rotation = 0.0f;
	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	public float width = 250.0f;
	public float height = 250.0f;
	public float alpha = 0.0f;
	
	protected float offsetY = 0.0f;
	protected float offsetX = 0.0f;
	protected float skewY = 0.0f;
	protected float skewX = 0.0f;

	public abstract void draw(GL10 gl);
}
