/*
 * Contract the sprite classes implement: GL texture lifecycle (load, release, unload, texture id),
 * size queries, binding to a sprite set, and vertex arrays for texture and screen coordinates.
 */
package com.raldato.gfx.sprite;

import com.raldato.sprite.scale.ScaleMode;

import javax.microedition.khronos.opengles.GL10;

public interface Drawable2 {

	public void release(GL10 gl);
	public void load(GL10 gl);
    public float[] getVertices();
    public int getTextureId();
    public void setTextureId(int textureId);
    public int getOriginalWidth();
    public int getGroup();
    public int getHeight();
	public void unload();
	public void bindAtlas(SpriteSet spriteSet);
	public float[] getVertices(ScaleMode mode);
	public float[] getScaledVertices(float x, float y, ScaleMode mode);
	
}
