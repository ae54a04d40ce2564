/*
 * Draws the player's item slots as a row of badges. It also animates a collected item flying
 * toward the first slot, followed by a two-second pulsing glow. The row is rebuilt on each draw
 * from the Runner's item array, one badge per entry, spaced 35 scaled units apart. The animation
 * state is static, so startAnimation needs no instance. It does read the player and target set by
 * the constructor, so a HudPanel must be built first. update advances the flight one step per call
 * and starts the glow when the flight ends.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.R;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.PanelSprites;
import com.raldato.turbo.gameplay.Runner;

import javax.microedition.khronos.opengles.GL10;

public class HudPanel
{
	private QuadSprite currentBadge;
	private QuadSprite badgeNone;
	private QuadSprite badgeBlue;
	private QuadSprite badgeRed;
	private QuadSprite badgeGreen;
	private float baseX;
	private float baseY;
	private QuadSprite glow;
	
	/**
	 * These static fields are shared by all instances; the player and target set by the most
	 * recently built panel are the ones used.
	 */
	private static QuadSprite flyingIcon;
	private static Runner player;

	private static float targetX;
	private static float targetY;
	private static boolean animating = false;
	private static float startX;
	private static float startY;
	private static float stepX;
	private static float stepY;
	private static float currentX;
	private static float currentY;
	private static long startTime;
	private static boolean flashing = false;
	
	public HudPanel(TurboAssetManifest assets, Runner runner)
	{
		badgeBlue = new QuadSprite(assets,R.drawable.h_item_blue, ScaleMode.KeepRatio);
		badgeGreen = new QuadSprite(assets,R.drawable.h_item_green, ScaleMode.KeepRatio);
		badgeRed = new QuadSprite(assets,R.drawable.h_item_red, ScaleMode.KeepRatio);
		
		badgeNone = new QuadSprite(assets,R.drawable.h_item_glass, ScaleMode.KeepRatio);
		glow = new QuadSprite(assets,R.drawable.h_item_shine, ScaleMode.KeepRatio);

		currentBadge = badgeNone;
		player = runner;
		
		baseX = Scales.scaleX(135);
		baseY = Scales.scaleY(405);
		
		// The target is the top-left corner that centres the empty badge on the first slot.
		targetX = baseX - currentBadge.getWidth()/2;
		targetY = baseY - currentBadge.getHeight()/2;
	}
	
	public static void startAnimation(int index)
	{
		flyingIcon = PanelSprites.getBall(index);
		startX = Scales.scaleX(190);
		startY = player.getHitbox().bottom;
		
		currentX = startX;
		currentY = startY;
		// The flight is split into 30 equal steps, one per update call.
		stepX = (targetX - startX)/30f;
		stepY = (targetY - startY)/30f;
		animating = true;
	}
	
	public void draw(GL10 gl)
	{
		// In mode 3 nothing is drawn, including any flying icon or glow, though update still
		// advances them.
		if(GameState.mode == 3)
		{
			return;
		}
		
		int[] items = player.getItems();

		gl.glPushMatrix();
		gl.glTranslatef(baseX, baseY, 0.0f);
		for(int ii=0; ii< items.length; ii++)
		{
			// An unknown item code keeps whichever badge the previous slot used.
			switch(items[ii])
			{
			case 0:
				currentBadge = badgeNone;
				break;
			case 1:
				currentBadge = badgeBlue;
				break;
			case 2:
				currentBadge = badgeRed;
				break;
			case 3:
				currentBadge = badgeGreen;
				break;
			}
			
			gl.glPushMatrix();
			gl.glTranslatef(-currentBadge.getWidth()/2, -currentBadge.getHeight()/2, 0.0f);
			currentBadge.draw(gl);
			gl.glPopMatrix();
			
			gl.glTranslatef(Scales.scale(35),0.0f, 0.0f);
		}
		gl.glPopMatrix();
		
		if(animating)
		{
			gl.glPushMatrix();
			gl.glTranslatef(currentX, currentY, 0);
			gl.glColor4f(1,1,1,1);
			flyingIcon.draw(gl);
			gl.glColor4f(1,1,1,1);
			gl.glPopMatrix();
		}
		
		if(flashing)
		{
			gl.glPushMatrix();
			gl.glTranslatef(targetX, (targetY - Scales.scaleY(80)), 0.0f);
			// Glow alpha swings between 0.6 and 1.0 over an 800 ms cycle.
			gl.glColor4f(1,1,1,0.6f + (Math.abs(GameClock.now()%800-400)/1000f));
			glow.draw(gl);
			gl.glColor4f(1,1,1,1);
			gl.glPopMatrix();
		}
	}
	
	public void update()
	{
		if(animating)
		{
			// If the start is already at or past targetY, the flight ends on the first update.
			if(currentY < targetY)
			{
				currentX += stepX;
				currentY += stepY;
			}
			else
			{
				animating = false;
				// Glow timing uses wall-clock time rather than GameClock.
				startTime = System.currentTimeMillis();
				flashing = true;
			}
		}
		if(flashing)
		{
			if(System.currentTimeMillis() - startTime > 2000)
			{
				flashing = false;
			}
		}
	}
}
