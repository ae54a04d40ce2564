/*
 * Partial Drawable2 that holds a sprite's fixed type and group and the set it is bound to;
 * vertices without an offset come from getScaledVertices with zero offsets.
 */
package com.raldato.gfx.sprite;

import com.raldato.sprite.scale.ScaleMode;

abstract public class BaseSprite implements Drawable2 {
	
	protected SpriteSet spriteSet;
	protected final int group;
	protected final int type;
	
	public BaseSprite(int type, int group){
		
		this.group = group;
		this.type = type;
	}

	@Override
	public int getGroup() {
		
		return this.group; 
	}

	@Override
	public float[] getVertices(ScaleMode mode) {
		
		return getScaledVertices(0, 0, mode);
	}
	
	@Override
	public void bindAtlas(SpriteSet atlas)
    {
		spriteSet = atlas;
    }
}
