/*
 * Keeps a pool of six slots filled with sprites picked at random from the templates and placed one
 * after another along x. distance marks where the next sprite starts. update scrolls every slot
 * and distance by the same amount, and when distance comes within a screen width it fills every
 * free slot in one pass. setTemplates must run before update, since spawning indexes the template
 * array. It also clears the slots and restarts distance at zero.
 */
package com.raldato.turbo.world.spawn;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;

import javax.microedition.khronos.opengles.GL10;

public class ObstacleSpawner
{
	private ObstacleSlot[] slots;
	
	private QuadSprite[] templates;
	// chooses the spacing of spawned sprites; mode 1 also spawns at a random height and moves on its own clock
	private int mode;
	private float distance;

	public ObstacleSpawner(int mode)
	{
		this.mode = mode;
		slots = new ObstacleSlot[6];
		for(int i = 0; i < slots.length; i++)
		{
			slots[i] = new ObstacleSlot();
		}
	}
	
	private void spawnIfFree()
	{
		for(int i = 0; i < slots.length; i++)
		{
			if(!slots[i].isActive())
			{
				QuadSprite chosen = templates[GameClock.random().nextInt(templates.length)];
				switch(mode)
				{
				case 0:
					slots[i].activate(chosen, distance, 0);
					// Mode 0 places sprites edge to edge: it converts the width back to unscaled
					// units and overlaps each sprite by one unit.
					distance += chosen.getWidth()/Scales.scale(1.0f) - 1;
					break;
				case 1:
					slots[i].activate(chosen, distance, GameClock.random().nextInt(200) + 200);
					// Mode 1 adds a gap of 100 to 499 and sets y between 200 and 399. Modes 2 and
					// 3 use gaps of 400 to 2399 and 400 to 3399. Any other mode leaves the slot
					// free.
					distance += chosen.getWidth() + 100 + GameClock.random().nextInt(400);
					break;
				case 2:
					slots[i].activate(chosen, distance, 0);
					distance += chosen.getWidth() + 400 + GameClock.random().nextInt(2000);
					break;
				case 3:
					slots[i].activate(chosen, distance, 0);
					distance += chosen.getWidth() + 400 + GameClock.random().nextInt(3000);
					break;
				}
			}
		}
	}
	
	public void draw(GL10 gl)
	{
		for(int i = 0; i < slots.length; i++)
		{
			slots[i].draw(gl);
		}
	}
	
	public void setTemplates(QuadSprite[] templates)
	{
		this.templates = templates;
		distance = 0;
		for(int i = 0; i < slots.length; i++)
		{
			slots[i].deactivate();
		}
	}
	
	public void update(float scrollX)
	{
		if(mode == 1)
		{
			// Mode 1 ignores the caller's scroll and drifts by delta/100 per frame, so a 16 ms
			// frame moves 0.16.
			scrollX = GameClock.getDelta() / 100f;
		}
		
		for(int i = 0; i < slots.length; i++)
		{
			slots[i].move(scrollX);
		}
		
		distance -= scrollX;
		// The threshold is 800 scaled-x units, expressed in unscaled units.
		if(distance < (800f*Scales.scaleX(1.0f))/Scales.scale(1.0f))
		{
			spawnIfFree();
		}
	}

}
