/*
 * Draws an item icon chosen by type at the top-left of its bounds; setBounds has to run before
 * draw.
 */
package com.raldato.turbo.backdrop;

import android.graphics.Rect;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.DigitSprites;

import javax.microedition.khronos.opengles.GL10;

public class Obstacle {

	private QuadSprite sprite;
	
	private Rect bounds;
	
	private int type;
	
	public Obstacle(int type) {
		this.type = type;
		sprite  = DigitSprites.getItemIcon(this.type);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(bounds.left), Scales.scale(bounds.top), 0f);
		sprite.draw(gl);
		gl.glPopMatrix();
	}

	public Rect getBounds() {
		return bounds;
	}
	
	public int getType() {
		return type;
	}

	/**
	 * Keeps the passed Rect itself and overwrites its right and bottom with the sprite size
	 * divided by the scale of one unit, turning the scaled size back into track units.
	 */
	public void setBounds(Rect rect) {
		this.bounds = rect;
		bounds.right =(int) ( bounds.left + sprite.getWidth() / Scales.scale(1.0F));
		bounds.bottom = (int)( bounds.top + sprite.getHeight() / Scales.scale(1.0F));
	}
}
