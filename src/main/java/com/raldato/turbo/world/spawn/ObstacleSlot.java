/*
 * One pooled background sprite. activate places a sprite at x and y, move scrolls it left, and
 * draw renders it while the slot is active.
 */
package com.raldato.turbo.world.spawn;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;

import javax.microedition.khronos.opengles.GL10;

public class ObstacleSlot
{
	private boolean active;
	private float x;
	private float y;
	private QuadSprite model;
	
	public ObstacleSlot()
	{
		deactivate();
	}
	
	public void activate(QuadSprite model, float x, float y)
	{
		this.model = model;
		this.x = x;
		this.y = y;
		active = true;
	}
	
	public void draw(GL10 gl)
	{
		if(active)
		{
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x), Scales.scale(y),0);
			model.draw(gl);
			gl.glPopMatrix();
		}
	}

	public boolean isActive()
	{
		return active;
	}

	public void move(float scrollX)
	{
		if(active)
		{
			x -= scrollX;
			// The slot frees itself, and becomes available to the spawner again, once x plus the
			// sprite width drops below minus a scaled 800.
			if(x + model.getWidth()< -Scales.scale(800))
			{
				active = false;
			}
		}
	}

	public void deactivate()
	{
		active = false;
	}
}
