/*
 * Shows a vertically scrolling list of upgrade stat rows under a header, with a scroll track whose
 * thumb follows the scroll position. reset chooses which prebuilt rows appear and computes the
 * scroll limit. Touches drag the list and leave a fling velocity, and update decays that velocity,
 * moves and clamps the offset, and fades the track in while scrolling. The drawn offset is
 * scrollOffset plus the live dragDelta, which is folded into scrollOffset on release.
 */
package com.raldato.turbo.scene2;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import static com.raldato.sprite.scale.Scales.scaleX;
import static com.raldato.sprite.scale.Scales.scaleY;

//////////////////
// Upgrades     //
//////////////////

public class ScrollMenuScene extends Scene
{
	private QuadSprite 				header;
	private UpgradeStatRow[]		rows;
	
	// Scrolling
	private ArrayList<UpgradeStatRow> items;

	/**
	 * Fling speed in units per second, limited to ±1000 while dragging.
	 */
	private float					velocity;
	private float					touchDownY;
	private long					lastTouchTime;
	private float					lastTouchY;
	private long					touchStartTime;
	
	/**
	 * Committed offset, kept within 0..maxScroll; dragDelta is the uncommitted part of an active
	 * drag.
	 */
	private float					scrollOffset;
	private float					dragDelta;
	private boolean					dragging;

	/**
	 * Brightness and alpha of the track, rising to 1 while scrolling; reset sets it back to 0.
	 */
	private float					fade;

	private float					maxScroll;
	
	// Track
	private QuadSprite 				scrollTrack;
	private QuadSprite 				scrollThumb;
	private float					scrollRange;
 	private float					progress;

	//////////////////
	// Constructor //
	//////////////////
	
	public ScrollMenuScene(TurboAssetManifest mgr)
	{
		super(mgr);
		UpgradeStatRow.init( mgr );
		items = new ArrayList<UpgradeStatRow>();
		header = new QuadSprite(mgr,388,ScaleMode.KeepRatio);
		scrollTrack = new QuadSprite(mgr,123,ScaleMode.KeepRatio);
		scrollThumb = new QuadSprite(mgr,124,ScaleMode.KeepRatio);
		
		// The 2 fixed rows plus 10 groups of 3 fill all 32 entries.
		rows = new UpgradeStatRow[32];
		rows[0] = new UpgradeStatRow(10,0);
		rows[1] = new UpgradeStatRow(11,0);		
		int pos = 2;

		for (int i=0;i<10;i++) {
			rows[pos++] = new UpgradeStatRow(i,0);
			rows[pos++] = new UpgradeStatRow(i,1);
			rows[pos++] = new UpgradeStatRow(i,2);
		}
	
		// Distance the thumb can travel along the track.
		scrollRange = scrollTrack.getHeight()-scrollThumb.getHeight();
	}	
	
	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
		
		// Draw Header
		gl.glPushMatrix();
		gl.glTranslatef(scaleX(378),scaleY(205),0);		
		gl.glTranslatef(-header.getWidth()/2,-header.getHeight()/2,0);		
		header.draw(gl);
		gl.glPopMatrix();
		
		// Draw Items
		gl.glPushMatrix();
		gl.glTranslatef(scaleX(15),scaleY(400)+scrollOffset+dragDelta,0);	
		for (int i=0; i<items.size(); i++) items.get(i).draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();

		gl.glColor4f(fade, fade, fade, fade);

		// Draw scroll/track
		gl.glTranslatef(
			scaleX(770)-scrollTrack.getWidth()/2,
			scaleY(383)-scrollTrack.getHeight(),0);
		
		scrollTrack.draw(gl);

		// A progress of 0 puts the thumb scrollRange below the track origin, and a progress of 1
		// puts it at the origin.
		gl.glTranslatef(
			scrollTrack.getWidth()/2-scrollThumb.getWidth()/2,
			scrollRange*(1.0f-progress),0);
		
		scrollThumb.draw(gl);
		
		gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
		
		gl.glPopMatrix();
	}
	
	@Override
	public void reset() {	
		items.clear();

		items.add( rows[0].bind(0) );
		items.add( rows[1].bind(1) );

		// Bind rows
		int idx = 2;	
		// Within each group, rows are added up to and including the first one that is not
		// complete, so each group shows one to three rows.
		for (int i=0;i<10;i++)
		{
			for (int j=0; j<3; j++)
			{
				rows[2+(i*3)+j].bind(idx++);
				items.add( rows[2+(i*3)+j] );
				if (!rows[2+(i*3)+j].isComplete()) break;
			}
		}
		
		fade = 0.0f;	
		// idx counts the listed rows, at least 12; with integer division, 32 rows give (25/2)*95 =
		// 1140 and 12 rows give 190 before scaling.
		maxScroll = scaleY((idx-7)/2*95);
	}

	@Override
	public boolean handleTouch(TouchInput input)
	{
		switch (input.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				// Only touches with y under scaleY(405) start a drag.
				if (input.getY(0) < scaleY(405))
				{
					dragging = true;
					
					touchDownY = input.getY(0);
					lastTouchY = touchDownY;
					
					touchStartTime = System.currentTimeMillis();
					lastTouchTime = touchStartTime;					
					velocity = 0.0f;
				}
				
				break;

			case MotionEvent.ACTION_UP:
				if (dragging)
				{	
					scrollOffset += dragDelta;
					dragDelta = 0.0f;
				}
				
				dragging = false;				
				break;
				
			case MotionEvent.ACTION_MOVE:
				if (dragging) 
				{  
					lastTouchTime = System.currentTimeMillis();
					
					float deltaY = input.getY(0) - touchDownY;
										
					// Clamps the drag so that scrollOffset + dragDelta stays within 0..maxScroll.
					if (scrollOffset + deltaY < 0) 
							dragDelta = 0.0f - scrollOffset;
					else 
					if (scrollOffset + deltaY > maxScroll) 
							dragDelta = maxScroll - scrollOffset;					
					else	dragDelta = deltaY ;
	
					// Speed since the previous sample: moving 20 in 10 ms gives 2000, which the
					// next line limits to 1000 while keeping the sign.
					velocity = (input.getY(0) - lastTouchY)*1000f/(lastTouchTime - touchStartTime);
					
					if (Math.abs(velocity) > 1000) velocity = (velocity*1000)/Math.abs(velocity);
					
					lastTouchY = input.getY(0);
					touchStartTime = lastTouchTime;			
				}	
				break;
		}
				
		// Always returns false, leaving the touch unconsumed.
		return false;
	}
	
	@Override
	public void update()
	{
		// Fraction of maxScroll currently scrolled, including any active drag.
		progress = (scrollOffset + dragDelta)/maxScroll;

		if (velocity != 0.0f || dragging == true)
		{
			fade += GameClock.getDelta() / 300.0f;
			if (fade >= 1.0) fade = 1.0f;
			
			if (!dragging)
			{					
				if (Math.abs(velocity) > 30)
				{
					// Lowers the speed's magnitude by one per unit of getDelta, so 500 with a
					// delta of 16 becomes 484; at 30 or below it stops.
					velocity -= velocity*GameClock.getDelta()/Math.abs(velocity);
				}
				else velocity = 0;
						
				scrollOffset += velocity*GameClock.getDelta()/1000.0f;	
	
				// Reaching either end pins the offset there and stops the fling.
				if (0.0f <= scrollOffset) {								
					if (scrollOffset > maxScroll) { 
						scrollOffset = maxScroll; velocity = 0.0f;
					}
				}
				else  {
					scrollOffset = 0.0f; velocity = 0.0f;
				}
			}		
		}
	}
};
