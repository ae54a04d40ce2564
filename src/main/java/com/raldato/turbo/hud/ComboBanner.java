/*
 * Shows a combo banner that fades in when a combo of two or more is reported, stays for five
 * seconds, then fades out. show sets the count, icon and label scale, and restarts the timer.
 * update runs the timer down each frame and moves alpha and flash by the GameClock delta. draw
 * renders only while alpha is above zero. hide and reset cut the display short; hide acts only
 * when the given type matches the last shown one.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.R;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.DigitSprites;

import javax.microedition.khronos.opengles.GL10;

public class ComboBanner
{
	private TileStrip label;
	private QuadSprite frame;
	private QuadSprite icon;
	
	private int comboType;
	private int comboCount;
	private int timeLeft;
	
	private float flash;//flash label when increasing
	private float scale;//scale label according to current count
	private float alpha;
	private boolean visible;
	
	public ComboBanner(TurboAssetManifest assets)
	{
		label = new TileStrip(assets,R.drawable.h_combo_num, 10);
		frame = new QuadSprite(assets,R.drawable.h_combo_bg, ScaleMode.KeepRatio);
	}

	public void hide(int type)
	{
		if(comboType == type)
		{
			visible = false;
		}
	}
	
	public void draw(GL10 gl)
	{
		if(alpha > 0)
		{
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(800), Scales.scaleY(325), 0);
			// The frame slides in from the right as alpha rises. At alpha 0 it is offset by 0.9 of
			// its width, and at alpha 1 by its full width.
			gl.glTranslatef(-frame.getWidth()*(0.9f + 0.1f * alpha), 0, 0);
			gl.glColor4f(alpha,alpha,alpha, alpha);
			frame.draw(gl);

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(33) - icon.getWidth()/2 ,Scales.scale(34) - icon.getHeight()/2, 0);
			icon.draw(gl);
			gl.glPopMatrix();

			gl.glTranslatef(Scales.scale(100), Scales.scale(7), 0);
			gl.glPushMatrix();
				gl.glScalef(scale,scale, 0);
				gl.glTranslatef(-label.getTotalWidth()/2.0f, 0, 0);
				label.draw(gl);
			gl.glPopMatrix();
			// A second copy of the label is drawn larger and fading. At flash 1 it matches the
			// base scale, and as flash falls it grows by up to half and turns transparent.
			gl.glScalef(scale + ((1.0f - flash)/2),scale + ((1.0f - flash)/2), 0);
			gl.glColor4f(flash,flash,flash, flash);
			gl.glTranslatef(-label.getTotalWidth()/2.0f, 0, 0);
			label.draw(gl);
			gl.glColor4f(1,1,1, 1);
			gl.glPopMatrix();
		}
	}
	
	public void reset()
	{
		visible = false;
		alpha = 0;
	}
	
	public void show(int type, int combo)
	{
		if(combo < 2)
		{
			return;
		}
		
		comboCount = combo;
		label.setTileRange(combo);
		comboType = type;
		
		icon = DigitSprites.getItemIcon(type);
		// Flash restarts only when the banner is already mostly shown, so a first appearance just
		// fades in.
		if(alpha > 0.5f)
		{
			flash = 1;
		}
		// Scale grows 0.1 per combo, capped at five: combo 3 gives 0.8, and combo 9 gives 1.0.
		scale = 0.1f * (comboCount > 5 ? 5 : comboCount) + 0.5f;

		visible = true;
		timeLeft = 5000;
	}
	
	public void update()
	{
		if(visible)
		{
			if(timeLeft > 0)
			{
				timeLeft -= GameClock.getDelta();
				if(timeLeft <= 0)
				{
					timeLeft = 0;
					visible = false;
				}
			}
	
			if(alpha < 1)
			{
				alpha += GameClock.getDelta()/200f;
				if(alpha > 1)
				{
					alpha = 1;
				}
			}

			if(flash > 0)
			{
				flash -= GameClock.getDelta()/300f;
			}
		}
		else if(alpha > 0)
		{
			// Fading out can leave alpha slightly below zero; draw treats that as hidden.
			alpha -= GameClock.getDelta()/200f;
		}
	}

}
