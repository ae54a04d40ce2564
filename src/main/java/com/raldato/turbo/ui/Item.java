/*
 * A reusable world item. reset fills it with a position, type, speed and owner. update moves and
 * animates it each frame and empties it when its life runs out. draw renders it when ScrollCamera
 * reports its x as on screen. Type 0 means empty.
 */
package com.raldato.turbo.ui;

import android.graphics.Point;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.assets.PanelSprites;
import com.raldato.turbo.gameplay.Runner;

import javax.microedition.khronos.opengles.GL10;

public class Item
{
	private Point position = new Point();
	// 0 = empty; 1 and 2 spin while moving, 3 bobs and pulses
	private int type = 0;
	private QuadSprite model;
	
	private int angle;
	private int bobOffset;
	private float alpha;
	private Runner owner;
	private int speed;
	private int lifeTimer;
	private int travel; // distance not yet moved, in thousandths
	
	public Item reset(int x,int y,int type,int speed,Runner owner)
	{
		position.x = x;
		position.y = y;
		this.owner = owner;
		angle = 0;
		alpha = 0;
		bobOffset = 0;
		travel = 0;

		this.type = type;
		model = PanelSprites.getBall(this.type);
		// Types 1 and 2 keep the given speed and live 10 s and 2.5 s respectively. Every other
		// type stands still for 10 s.
		if(this.type == 1)
		{
			this.speed = speed;
			lifeTimer = 10000;
		}
		else if(this.type == 2)
		{
			this.speed = speed;
			lifeTimer = 2500;
		}
		else
		{
			this.speed = 0;
			lifeTimer = 10000;
		}
		return this;
	}
	
	public void draw(GL10 gl)
	{
		if(type != 0)
		{
			if(ScrollCamera.isOnScreen(position.x))
			{
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(position.x), Scales.scale(position.y + bobOffset), 0.0f);
				gl.glRotatef(angle, 0, 0, -1);
				gl.glTranslatef(-model.getWidth()/2.0f, -model.getHeight()/2.0f, 0.0f);
				if(type == 3)
				{
					gl.glColor4f(1,1,1, 0.5f+alpha);
				}
				model.draw(gl);
				gl.glColor4f(1,1,1,1);
				gl.glPopMatrix();
			}
		}
	}
	
	public Runner getOwner()
	{
		return owner;
	}
	
	public Point getPosition()
	{
		return position;
	}
	
	public int getType()
	{
		return type;
	}
	
	/**
	 * Returns the type and empties the item, so it is neither drawn nor updated again until reset.
	 */
	public int consumeType()
	{
		int ref = type;
		type = 0;
		return ref;
	}
	
	public boolean isEmpty()
	{
		return type == 0;
	}

	public void update()
	{
		if(type != 0)
		{
			if(lifeTimer > 0)
			{
				lifeTimer -= GameClock.getDelta();
				if(lifeTimer <= 0)
				{
					// Expiry empties the item, but the rest of this update still runs once.
					type = 0;
				}
			}
			// Speed is in units per 1000 ms, and the remainder is carried in travel so that slow
			// items still move. For example, speed 3 with a 16 ms delta adds 48, and the item
			// moves one unit once travel reaches 1000.
			travel += speed * GameClock.getDelta();
			position.x += travel / 1000;
			travel %= 1000;
			if(type == 1 || type == 2)
			{
				angle += GameClock.getDelta();
				angle %= 360;
			}
			else if(type == 3)
			{
				// The bob is a sine of amplitude 3 with a 1080 ms period. alpha ends between 0 and
				// 0.5 on a one-second cycle, so type 3 is drawn at an alpha between 0.5 and 1.0.
				bobOffset = (int)(3.0 * Math.sin((float)(Math.PI * (GameClock.now()%1080) / 540.0)));
				alpha = Math.abs(GameClock.now() % 1000  - 500) /  500f;
				alpha /= 2;
		
			}
		}
		
	}
}
