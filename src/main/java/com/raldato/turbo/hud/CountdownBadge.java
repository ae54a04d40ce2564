/*
 * Draws a timer badge: a frame, an icon picked by mode, a meter that shrinks with the remaining
 * time and, except in mode 3, the remaining seconds as text. start sets the mode, icon and total
 * time. update subtracts the GameClock delta and rewrites the text. draw shows the badge only
 * while time is left, and stop hides it at once.
 */
package com.raldato.turbo.hud;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.R;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.DigitSprites;

import javax.microedition.khronos.opengles.GL10;

public class CountdownBadge
{
	private TextLabel label;
	private QuadSprite icon;
	private QuadSprite frame;
	private QuadSprite bar;
	private QuadSprite iconRegular;
	private QuadSprite iconAlt;

	private float barX;
	private float barY;
	
	private int timeLeft;
	private int totalTime; 
	private int mode;
	
	public CountdownBadge(TurboAssetManifest assets)
	{
		frame = new QuadSprite(assets,R.drawable.h_timer_bg, ScaleMode.KeepRatio);
		bar = new QuadSprite(assets,R.drawable.h_timer_meter, ScaleMode.KeepRatio);
		
		barX = Scales.scaleX(400);
		barY = Scales.scaleY(100);
		
		label = new TextLabel(220, 16, ScaleMode.KeepRatio);
		label.setAlign(Align.CENTER).setTextSize(12).setColor(0xFF000000);

		iconRegular = new QuadSprite(assets,R.drawable.h_fall_boy, ScaleMode.KeepRatio);
		iconAlt = new QuadSprite(assets,R.drawable.h_fall_girl, ScaleMode.KeepRatio);
	}
	
	public void draw(GL10 gl)
	{
		if(timeLeft > 0)
		{
			gl.glPushMatrix();
			gl.glTranslatef(barX, barY, 0);
			gl.glTranslatef(-frame.getWidth()/2, -frame.getHeight()/2, 0);
			frame.draw(gl);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(32), Scales.scale(30), 0);
			gl.glTranslatef(-icon.getWidth()/2.0f, -icon.getHeight()/2.0f, 0);
			icon.draw(gl);
			gl.glPopMatrix();

			gl.glTranslatef(Scales.scale(65), Scales.scale(24), 0);
			gl.glPushMatrix();
			// The meter's x scale is 110 times the remaining fraction, so 3000 of 6000 ms left
			// gives 55. draw only gets here while timeLeft is positive, which means start was
			// given a positive totalTime.
			gl.glScalef((110*(timeLeft/(totalTime*1.0f))),1,0);
			bar.draw(gl);
			gl.glPopMatrix();
			// mode 3 shows the meter without the seconds text
			if(mode != 3)
			{
				label.draw(gl);
			}
			gl.glPopMatrix();
		}
	}
	
	public void stop()
	{
		timeLeft = 0;
	}
	
	public void start(int mode, int totalTime)
	{
		this.mode = mode;
		// Modes 0 to 3 map to item icons 0, 1, 3 and 2. Mode 4 picks a character icon by
		// GameState.saveKey. Any other mode keeps the previous icon.
		switch(mode)
		{
		case 0:
			icon = DigitSprites.getItemIcon(0);
			break;
		case 1:
			icon = DigitSprites.getItemIcon(1);
			break;
		case 2:
			icon = DigitSprites.getItemIcon(3);
			break;
		case 3:
			icon = DigitSprites.getItemIcon(2);
			break;
		case 4:
			if(GameState.saveKey == 0)
			{
				icon = iconRegular;
			}
			else
			{
				icon = iconAlt;
			}
			break;
		}
		
		this.totalTime = totalTime;
		timeLeft = totalTime;
	}
	
	public void update()
	{
		if(timeLeft > 0)
		{
			timeLeft -= GameClock.getDelta();
			label.reset();
			// The text shows whole seconds and tenths, so 4370 ms gives "4.3". The last frame may
			// leave timeLeft negative, but draw then stops showing the badge.
			label.wrapText(timeLeft/1000+"."+(timeLeft%1000)/100);
		}
	}
}
