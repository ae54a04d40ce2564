/*
 * Renders decorative sprite rows inside bounds in three layers, draw, drawBack and drawFront, each
 * of which switches on the inherited variant and phase. For variants 1 to 4, each layer calls a
 * private method that switches on phase / 25 to choose one of four layouts, while phase modulo 2,
 * 3 or 4 chooses sprite frames, so one phase value drives both layout and animation. Each layout
 * pushes the GL matrix, translates to a start point offset from bounds.left and bounds.bottom,
 * chains relative translations between sprites, and pops once for each push.
 */
package com.raldato.turbo.backdrop;

import static com.raldato.sprite.scale.Scales.scale;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.turbo.assets.SpriteLayoutB;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the sprite rows of a panel. The variant picks the row set, phase / 25
 * picks one of four stages and the rest of the phase picks animation frames.
 */
public class SlotRowRenderer extends Renderer
{

	
	/**
	 * Front row for variant 1. Because glTranslatef multiplies into the current matrix, each
	 * offset inside a case is measured from the previous sprite, not from the case's start point.
	 */
	private void drawVariant1( GL10 gl )
	{

		final QuadSprite cask1Anim = SpriteLayoutB.sprite464;
		final QuadSprite cask3Anim = SpriteLayoutB.cask3;
		// Flower and railing swap frames on each step of phase (even or odd), trees cycle through
		// four frames and dead trees and snowmen through three, so these arrays need that many
		// entries for any non-negative phase.
		final QuadSprite flowerAnim = ( phase % 2 == 0 ) ? SpriteLayoutB.flower1 : SpriteLayoutB.flower2;
		final QuadSprite treeAnim = SpriteLayoutB.trees[phase % 4];		
		final QuadSprite deadTreeAnim = SpriteLayoutB.deadTrees[phase % 3];
		final FrameAnimation snowmanAnim = SpriteLayoutB.snowmen[phase % 3];
		final QuadSprite railingAnim = ( phase % 2 == 0 ) ? SpriteLayoutB.railing1 : SpriteLayoutB.railing2;
		final SpinningIcon windmillAnim = SpriteLayoutB.windmill;
		
		
		
		// Only quotients 0 to 3 draw anything, so a phase of 100 or more leaves this row empty.
		switch( phase / 25 )
		{
			case 0:
			{				
				final int x = bounds.left + 30;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				// Offsets accumulate: cask3 sits 25 past cask1, the snowman 25+80=105, and the
				// flower 105+75=180 past the start point.
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				cask1Anim.draw( gl );
				gl.glTranslatef( scale( 25f ), 0, 0 );
				cask3Anim.draw( gl );
				gl.glTranslatef( scale( 80f ), 0, 0 );				
				snowmanAnim.draw( gl );
				gl.glTranslatef( scale( 75f ), 0, 0 );		
				flowerAnim.draw( gl );
				gl.glPopMatrix();
				
				break;
			}
			case 1:
			{				
				final int x = bounds.left + 60;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				treeAnim.draw( gl );				
				gl.glPopMatrix();
				break;
			}
			case 2:
			{				
				final int x = bounds.left + 35;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				railingAnim.draw( gl );	
				gl.glTranslatef( scale( 102f ), 0, 0 );	
				deadTreeAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}
			case 3:
			{				
				final int x = bounds.left + 75;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				windmillAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}

		}
		

		
	}
	
	
	/**
	 * Has an empty body, so variant 1 draws nothing in the back layer.
	 */
	private void drawBackVariant1( GL10 gl )
	{

		
	}
	
	
	/**
	 * Front row for variant 2. It shares sprite choices with the other variants but uses its own
	 * offsets.
	 */
	private void drawVariant2( GL10 gl )
	{
		
		final QuadSprite treeAnim = SpriteLayoutB.trees[phase % 4];		
		final QuadSprite board2Anim = SpriteLayoutB.board2;
		final QuadSprite cask2Anim = SpriteLayoutB.cask2;
		final FrameAnimation snowmanAnim = SpriteLayoutB.snowmen[phase % 3];
		
		final QuadSprite house3Anim = SpriteLayoutB.sprite479;
		final QuadSprite house1Anim = SpriteLayoutB.sprite477; 
		final QuadSprite flowerAnim = ( phase % 2 == 0 ) ? SpriteLayoutB.flower1 : SpriteLayoutB.flower2;
		final QuadSprite lampAnim = SpriteLayoutB.lamp;
		
		final QuadSprite railing1Anim = SpriteLayoutB.railing1;
		final QuadSprite railing2Anim = SpriteLayoutB.railing2; 
		
		final QuadSprite tree2Anim = SpriteLayoutB.sprite500;
		final QuadSprite tree3Anim = SpriteLayoutB.sprite501;
		final QuadSprite tree4Anim = SpriteLayoutB.sprite502;
		
		
		
				
		switch( phase / 25 )
		{
			case 0:
			{				
				final int x = bounds.left + 22;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				lampAnim.draw( gl );
				gl.glTranslatef( scale( 10f ), 0, 0 );	
				house3Anim.draw( gl );				
				gl.glTranslatef( scale( 300f ), 0, 0 );
				flowerAnim.draw( gl );				
				gl.glPopMatrix();
				
				break;
			}
			case 1:
			{				
				final int x = bounds.left + 35;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				cask2Anim.draw( gl );
				// The half-width of the chosen tree frame is subtracted here and added back on the
				// next translate. The two cancel, so the snowman lands scale(173)+scale(85) past
				// the cask whichever frame is chosen. getWidth is added directly, without passing
				// through scale.
				gl.glTranslatef( scale( 173f ) - treeAnim.getWidth() / 2f, 0, 0 );
				treeAnim.draw( gl );
				gl.glTranslatef( scale( 85f ) + treeAnim.getWidth() / 2f, 0, 0 );				
				// The snowman shows only when phase % 3 is 1 or 2. For example, phase 30 hides it
				// and phase 31 shows it.
				if ( phase % 3 > 0 ) 
				{
					snowmanAnim.draw( gl );
				}
					
				gl.glPopMatrix();				
				break;
			}
			case 2:
			{				
				final int x = bounds.left + 15;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
								
				// An inner push lets lamp and board2 be placed from the case's start point; the
				// pop returns there before the house and railing run continues.
				gl.glPushMatrix();				
				lampAnim.draw( gl );
				gl.glTranslatef( scale( 222f ), 0, 0 );
				board2Anim.draw( gl );						
				gl.glPopMatrix();
				
				gl.glTranslatef( scale( 50f ), 0, 0 );
				house1Anim.draw( gl );				
				
				// A negative step puts the first railing 10 units before the start point (50 −
				// 60).
				gl.glTranslatef( -scale( 60f ), 0, 0 );
				railing1Anim.draw( gl );				
				// Moving by railing1's own width butts railing2 against it with no gap.
				gl.glTranslatef( railing1Anim.getWidth(), 0, 0 );
				railing2Anim.draw( gl );
				
				gl.glTranslatef( scale( 153f ), 0, 0 );
				railing1Anim.draw( gl );				
				gl.glTranslatef( railing1Anim.getWidth(), 0, 0 );
				railing2Anim.draw( gl );				
				
				
				gl.glTranslatef( scale( 53f ), 0, 0 );
				flowerAnim.draw( gl );	
				gl.glPopMatrix();
				break;
			}
			case 3:
			{				
				final int x = bounds.left + 35;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				tree2Anim.draw( gl );
				gl.glTranslatef( scale( 120f ), 0, 0 );	
				tree3Anim.draw( gl );
				gl.glTranslatef( scale( 157f ), 0, 0 );	
				tree4Anim.draw( gl );
				gl.glPopMatrix();
				break;
			}

		}
	}
	
	
	/**
	 * Back layer for variant 2. x and y are blank finals; each may be assigned in every case
	 * because only one case runs per call.
	 */
	private void drawBackVariant2( GL10 gl )
	{
		
		final int x;
		final int y;
		
		
		final QuadSprite stillSnowmanAnim = SpriteLayoutB.sprite492;		
		
		final FrameAnimation snowmanAnim = SpriteLayoutB.snowmen[phase % 3];		
				
		// Stages 0 and 1 have no case here and draw nothing behind the row.
		switch( phase / 25 )
		{

			case 2:
			{				
				// Back sprites sit 14 above bounds.bottom, 3 lower than the front rows' 17.
				x = bounds.left + 320;
				y = bounds.bottom + 14;								
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				stillSnowmanAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}
			case 3:
			{				
				x = bounds.left + 245;
				y = bounds.bottom + 14;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				snowmanAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}

		}
		
	}
	
	/**
	 * Front row for variant 3, using the same frame choices by phase as the other variants.
	 */
	private void drawVariant3( GL10 gl )
	{

		final QuadSprite cask3Anim = SpriteLayoutB.cask3;
		final SpinningIcon windmillAnim = SpriteLayoutB.windmill;
		final QuadSprite treeAnim = SpriteLayoutB.trees[phase % 4];		
		
		final QuadSprite board2Anim = SpriteLayoutB.board2;
		final QuadSprite tree1Anim = SpriteLayoutB.sprite499;		
		final QuadSprite board1Anim = SpriteLayoutB.sprite462;
		final QuadSprite house2Anim = SpriteLayoutB.sprite478;
		final QuadSprite cask2Anim = SpriteLayoutB.cask2;
		final QuadSprite fg2Anim = SpriteLayoutB.sprite474;
		final QuadSprite flowerAnim = ( phase % 2 == 0 ) ? SpriteLayoutB.flower1 : SpriteLayoutB.flower2;
		
		
		final QuadSprite lampAnim = SpriteLayoutB.lamp;
		final QuadSprite deadTree2Anim = SpriteLayoutB.sprite471;
		final QuadSprite railing1Anim = SpriteLayoutB.railing1;
		final QuadSprite railing2Anim = SpriteLayoutB.railing2; 
		
		
		final QuadSprite tree2Anim = SpriteLayoutB.sprite500;
		final QuadSprite tree3Anim = SpriteLayoutB.sprite501;
		final QuadSprite tree4Anim = SpriteLayoutB.sprite502;
		final QuadSprite deadTree1Anim = SpriteLayoutB.sprite470;
		
		
		
		switch( phase / 25 )
		{
			case 0:
			{				
				final int x = bounds.left;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				lampAnim.draw( gl );
				gl.glTranslatef( scale( 45f ), 0, 0 );
				windmillAnim.draw( gl );
				// Centres the tree frame as in variant 2. The net step from the windmill to house2
				// is scale(225)+scale(75) whatever the tree's width.
				gl.glTranslatef( scale( 225f ) - treeAnim.getWidth() / 2f, 0, 0 );
				treeAnim.draw( gl );
				gl.glTranslatef( scale( 75f ) + treeAnim.getWidth() / 2f, 0, 0 );	
				house2Anim.draw( gl );
				gl.glTranslatef( scale( 130f ), 0, 0 );	
				cask3Anim.draw( gl );				
				gl.glPopMatrix();
				
				break;
			}
			case 1:
			{				
				final int x = bounds.left;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				// This case uses two separate pushed groups measured from the same origin, boards
				// at 215 and 365 and lamp and dead tree at 198 and 313, before the railing run
				// starts at 50.
				gl.glPushMatrix();				
				tree1Anim.draw( gl );
				gl.glTranslatef( scale( 215f ), 0, 0 );	
				board2Anim.draw( gl );
				gl.glTranslatef( scale( 150f ), 0, 0 );	
				board1Anim.draw( gl );				
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef( scale( 198f ), 0, 0 );
				lampAnim.draw( gl );				
				gl.glTranslatef( scale( 115f ), 0, 0 );	
				deadTree2Anim.draw( gl );				
				gl.glPopMatrix();				
				
				gl.glTranslatef( scale( 50f ), 0, 0 );
				railing1Anim.draw( gl );				
				// Each next railing is placed one railing1 width plus a 2-unit gap further on. The
				// last step in this case uses a 10-unit gap instead.
				gl.glTranslatef( scale( 2f ) + railing1Anim.getWidth(), 0, 0 );
				railing2Anim.draw( gl );
				
				gl.glTranslatef( scale( 213f ), 0, 0 );
				railing1Anim.draw( gl );				
				gl.glTranslatef( scale( 2f ) + railing1Anim.getWidth(), 0, 0 );
				railing1Anim.draw( gl );
				gl.glTranslatef( scale( 10f ) + railing1Anim.getWidth(), 0, 0 );				
				railing2Anim.draw( gl );				
				gl.glPopMatrix();
				break;
			}

			case 2:
			{				
				final int x = bounds.left + 20;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				gl.glPushMatrix();
				tree2Anim.draw( gl );
				// Measured from the pushed origin where tree2 was drawn, not from a later sprite,
				// so the tree is centred on 425.
				gl.glTranslatef( scale( 425f ) - treeAnim.getWidth() / 2f, 0, 0 );				
				treeAnim.draw( gl );
				gl.glPopMatrix();
				
				// After the pop, offsets restart from the case origin: fg2 at 65, cask2 at 75,
				// flower at 485.
				gl.glTranslatef( scale( 65f ), 0, 0 );
				fg2Anim.draw( gl );				
				gl.glTranslatef( scale( 10f ), 0, 0 );
				cask2Anim.draw( gl );				
				gl.glTranslatef( scale( 410f ), 0, 0 );
				flowerAnim.draw( gl );				
				
				gl.glPopMatrix();
				break;

			}
			case 3:
			{				
				final int x = bounds.left;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				tree4Anim.draw( gl );
				gl.glTranslatef( scale( 115f ), 0, 0 );	
				deadTree2Anim.draw( gl );
				gl.glTranslatef( scale( 48f ), 0, 0 );	
				tree3Anim.draw( gl );
				gl.glTranslatef( scale( 82f ), 0, 0 );	
				deadTree1Anim.draw( gl );
				gl.glTranslatef( scale( 125f ), 0, 0 );	
				windmillAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}

		}

		
	}

	
	/**
	 * Back layer for variant 3. Only stages 0 and 2 draw.
	 */
	private void drawBackVariant3( GL10 gl )
	{
		
		final int x;
		final int y;
					
		
		final QuadSprite stillSnowmanAnim = SpriteLayoutB.sprite492;		
		
		final FrameAnimation snowmanAnim = SpriteLayoutB.snowmen[phase % 3];		
				
		switch( phase / 25 )
		{

			case 0:
			{				
				x = bounds.left + 190;
				y = bounds.bottom + 14;								
				gl.glPushMatrix();
				// The snowman slides 5 units per phase step within the stage. For example, phase
				// 10 gives 5*10=50, so x becomes bounds.left+240; at phase 24 it reaches left+310.
				gl.glTranslatef( scale( x + 5 * ( phase % 25 ) ), scale( y ), 0 );
				snowmanAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}
			case 2:
			{				
				x = bounds.left + 290;
				y = bounds.bottom + 14;				
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				// On even phase the animated snowman frame is shown, on odd phase the still one,
				// so the two alternate.
				if ( phase % 2 == 0 )
					snowmanAnim.draw( gl );
				else
					stillSnowmanAnim.draw( gl );
				gl.glPopMatrix();				
				break;
			}

		}

		
		
		
		
	}

	
	/**
	 * Front row for variant 4, the widest layout, with offsets that accumulate up to several
	 * hundred units.
	 */
	private void drawVariant4( GL10 gl )
	{
		
		final QuadSprite cask3Anim = SpriteLayoutB.cask3;		
		final SpinningIcon windmillAnim = SpriteLayoutB.windmill;
		final QuadSprite treeAnim = SpriteLayoutB.trees[phase % 4];		
		final QuadSprite board2Anim = SpriteLayoutB.board2;
		final QuadSprite tree1Anim = SpriteLayoutB.sprite499;		
		final QuadSprite board1Anim = SpriteLayoutB.sprite462;
		final QuadSprite house2Anim = SpriteLayoutB.sprite478;
		final QuadSprite cask2Anim = SpriteLayoutB.cask2;
		final QuadSprite cask1Anim = SpriteLayoutB.sprite464;
		final QuadSprite fg2Anim = SpriteLayoutB.sprite474;
		final QuadSprite house1Anim = SpriteLayoutB.sprite477; 
		final QuadSprite house3Anim = SpriteLayoutB.sprite479;		
		final QuadSprite flowerAnim = ( phase % 2 == 0 ) ? SpriteLayoutB.flower1 : SpriteLayoutB.flower2;
		
		final QuadSprite lampAnim = SpriteLayoutB.lamp;
		final QuadSprite deadTree2Anim = SpriteLayoutB.sprite471;
		final QuadSprite railing1Anim = SpriteLayoutB.railing1;
		final QuadSprite railing2Anim = SpriteLayoutB.railing2; 
		
		
		final QuadSprite tree2Anim = SpriteLayoutB.sprite500;
		final QuadSprite tree3Anim = SpriteLayoutB.sprite501;
		final QuadSprite tree4Anim = SpriteLayoutB.sprite502;
		final QuadSprite deadTree1Anim = SpriteLayoutB.sprite470;
		
		

		
		switch( phase / 25 )
		{
			case 0:
			{				
				final int x = bounds.left;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				
				gl.glPushMatrix();
				// The half-width offsets cancel, so the lamp ends up scale(355)+scale(25) past the
				// origin, regardless of tree1's width.
				gl.glTranslatef( scale( 355f ) - tree1Anim.getWidth() / 2f, 0, 0 );
				tree1Anim.draw( gl );
				gl.glTranslatef( scale( 25f ) + tree1Anim.getWidth() / 2f, 0, 0 );
				lampAnim.draw( gl );				
				
				gl.glPopMatrix();
				
				// Drawn from the restored origin, so fg2, cask2 (13), house3 (378) and flower
				// (651) form a second run independent of the tree and lamp.
				fg2Anim.draw( gl );				
				gl.glTranslatef( scale( 13f ), 0, 0 );
				cask2Anim.draw( gl );				
				gl.glTranslatef( scale( 365f ), 0, 0 );
				house3Anim.draw( gl );
				gl.glTranslatef( scale( 273f ), 0, 0 );
				flowerAnim.draw( gl ); 
				gl.glPopMatrix();
				
				break;
			}
			case 1:
			{				
				final int x = bounds.left + 28;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				// The inner group places trees, boards, lamp and cask. After the pop, the railings
				// are laid from the case origin at 185, 260 and 455.
				gl.glPushMatrix();
				tree2Anim.draw( gl );
				gl.glTranslatef( scale( 90f ), 0, 0 );	
				board1Anim.draw( gl );				
				gl.glTranslatef( scale( 130f ), 0, 0 );
				board2Anim.draw( gl );
				gl.glTranslatef( scale( 157f ), 0, 0 );	
				lampAnim.draw( gl );				
				gl.glTranslatef( scale( 60f ), 0, 0 );	
				tree1Anim.draw( gl );
				gl.glTranslatef( scale( 175f ), 0, 0 );	
				cask3Anim.draw( gl );
				gl.glPopMatrix();
				
				gl.glTranslatef( scale( 185f ), 0, 0 );	
				railing1Anim.draw( gl );				
				gl.glTranslatef( scale( 75f ), 0, 0 );	
				railing1Anim.draw( gl );				
				gl.glTranslatef( scale( 195f ), 0, 0 );	
				railing1Anim.draw( gl );
				gl.glPopMatrix();

				break;
			}
			case 2:
			{				
				final int x = bounds.left + 45;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				tree3Anim.draw( gl );				
				gl.glTranslatef( scale( 153f ), 0, 0 );	
				tree4Anim.draw( gl );				
				gl.glTranslatef( scale( 90f ), 0, 0 );	
				tree3Anim.draw( gl );				
				gl.glTranslatef( scale( 85f ), 0, 0 );	
				deadTree1Anim.draw( gl );				
				gl.glTranslatef( scale( 130f ), 0, 0 );	
				cask2Anim.draw( gl );
				gl.glTranslatef( scale( 95f ), 0, 0 );	
				deadTree2Anim.draw( gl );				
				gl.glPopMatrix();
				break;
			}
			case 3:
			{				
				final int x = bounds.left;
				final int y = bounds.bottom + 17;
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				
				gl.glPushMatrix();
				// Centres the tree frame on 82. Tree2 then lands at 82+313=395 from the pushed
				// origin.
				gl.glTranslatef( scale( 82f ) - treeAnim.getWidth() / 2f, 0, 0 );
				treeAnim.draw( gl );
				gl.glTranslatef( scale( 313f ) + treeAnim.getWidth() / 2f, 0, 0 );
				tree2Anim.draw( gl );
				gl.glPopMatrix();
				
				// This chain restarts at the case origin after the pop, so railing1 is at 48, and
				// every later sprite adds to that.
				gl.glTranslatef( scale( 48f ), 0, 0 );	
				railing1Anim.draw( gl );				
				gl.glTranslatef( scale( 47f ), 0, 0 );
				house1Anim.draw( gl );				
				gl.glTranslatef( scale( 215f ), 0, 0 );
				house2Anim.draw( gl );				
				gl.glTranslatef( scale( 145f ), 0, 0 );
				cask2Anim.draw( gl );					
				gl.glTranslatef( scale( 110f ), 0, 0 );
				cask1Anim.draw( gl );				
				gl.glTranslatef( scale( 28f ), 0, 0 );
				cask3Anim.draw( gl );				
				gl.glTranslatef( scale( 68f ), 0, 0 );
				flowerAnim.draw( gl );				
				gl.glPopMatrix();
				break;
			}
		}		

		
	}
	
	/**
	 * Back layer for variant 4. It draws the animated snowman only in stages 1 and 3, at different
	 * x offsets.
	 */
	private void drawBackVariant4( GL10 gl )
	{
		
		final int x;
		final int y;

		final FrameAnimation snowmanAnim = SpriteLayoutB.snowmen[phase % 3];		
				
		switch( phase / 25 )
		{

			case 1:
			{				
				x = bounds.left + 125;
				y = bounds.bottom + 14;								
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				snowmanAnim.draw( gl );
				gl.glPopMatrix();
				break;
			}
			case 3:
			{				
				x = bounds.left + 270;
				y = bounds.bottom + 14;				
				gl.glPushMatrix();
				gl.glTranslatef( scale( x ), scale( y ), 0 );
				snowmanAnim.draw( gl );
				gl.glPopMatrix();				
				break;
			}

		}

		
		
		
	}
	

	/**
	 * Dispatches the front row by variant. Values other than 1 to 4 fall to the empty default and
	 * draw nothing.
	 */
	@Override
	public void draw( GL10 gl )
	{
		
		switch ( variant )
		{
			case 1:
			{
				drawVariant1( gl );				
				break;
			}

			case 2:
			{
				drawVariant2( gl );				
				break;
			}

			case 3:
			{
				drawVariant3( gl );				
				break;
			}

			case 4:
			{
				drawVariant4( gl );				
				break;
			}

			default:

		}

	}

	/**
	 * Dispatches the back layer the same way. Variant 1 reaches an empty method, and unlisted
	 * variants draw nothing.
	 */
	@Override
	public void drawBack( GL10 gl )
	{
		switch ( variant )
		{
			case 1:
			{
				drawBackVariant1( gl );				
				break;
			}			
			case 2:
			{
				drawBackVariant2( gl );				
				break;
			}
			case 3:
			{
				drawBackVariant3( gl );				
				break;
			}
			case 4:
			{
				drawBackVariant4( gl );				
				break;
			}
			default:

		}

	}
	
	/**
	 * Foreground layer drawn for every variant, including ones outside 1 to 4, since it ignores
	 * the variant switch except in its x offset.
	 */
	@Override
	public void drawFront( GL10 gl )
	{
		
		

		final QuadSprite roadSnowAnim = SpriteLayoutB.sprite489;
		
		
		// Only a phase remainder of 2 passes, so the road snow shows on one phase in three.
		if ( (phase % 3) > 1 )
		{		
			
			// Integer arithmetic truncates. For variant 2 and phase 50, 189*50*1/100 = 9450/100 =
			// 94, so x = bounds.left+107. For variant 1 the term is zero and x stays at left+13.
			final int x = bounds.left + 13 + ( ( 189 * phase * ( variant - 1 ) ) / 100 );
			// Placed 10 below bounds.bottom, unlike the other layers, which sit above it.
			final int y = bounds.bottom - 10;
			gl.glPushMatrix();
			gl.glTranslatef( scale( x ), scale( y ), 0 );
			roadSnowAnim.draw( gl );
			gl.glPopMatrix();
			
		}

			
	}



}
