/*
 * Draws decorative scenery sprites with OpenGL ES 1.x fixed-function calls. The inherited variant
 * field picks one of four layouts, and phase/25 picks one of four stages within a layout. draw and
 * drawBack each dispatch on variant to a private method, and those methods read the inherited
 * phase and bounds fields, so both must be set before a frame is drawn. Each stage saves the
 * current matrix, translates to a scaled origin near the bottom-left of bounds, places sprites by
 * chaining relative glTranslatef steps, and pops the matrix so callers see it unchanged. Smaller
 * remainders of phase switch single pieces on or off.
 */
package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.ScreenSprites;
import javax.microedition.khronos.opengles.GL10;

public class SceneDecor extends Renderer {
	
	/**
	 * The locals only give shorter names to shared ScreenSprites entries. combo is chosen by phase
	 * modulo the trees array length, so with a three-entry array, phase 37 picks index 1.
	 */
	private void drawVariant4(GL10 gl)
	{
		QuadSprite comboA		= ScreenSprites.tree1;
		QuadSprite comboB		= ScreenSprites.tree2;
		QuadSprite comboC		= ScreenSprites.tree3;
		QuadSprite sign			= ScreenSprites.foreground2;
		QuadSprite door			= ScreenSprites.railing2;
		QuadSprite wall			= ScreenSprites.lamp;
		QuadSprite fence		= ScreenSprites.house2;
		FrameAnimation anim		= ScreenSprites.cat1Animation;
		QuadSprite roof			= ScreenSprites.railing1;
		QuadSprite combo		= ScreenSprites.trees[phase%ScreenSprites.trees.length];
		QuadSprite bridge		= ScreenSprites.guidepost;
		QuadSprite flag			= ScreenSprites.foreground1;
		QuadSprite cloud		= ScreenSprites.railingLeft;
		QuadSprite sun			= ScreenSprites.railingMid;
		QuadSprite moon			= ScreenSprites.railingRight;
		
		// every 25 phase steps the next layout stage is shown
		switch (phase/25) {
			// Phases 0 to 24 land here; a phase of 100 or more matches no case, so nothing is
			// drawn.
			case 0:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				// getWidth values are added to translates unscaled, while literal offsets pass
				// through Scales.scale, so sprite widths are already in the scaled space.
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				  // The lamp is drawn only on odd phases, but the translate below runs either way,
				  // so the railing pieces after it keep the same position whether or not the lamp
				  // shows.
				  if (phase%2 > 0) wall.draw(gl);
				gl.glTranslatef(1.2f*wall.getWidth(), 0, 0);
				
				  cloud.draw(gl);
				// Railing segments advance by their width minus one, so neighbouring segments
				// overlap by one unit.
				gl.glTranslatef(cloud.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
				gl.glTranslatef(sun.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
				gl.glTranslatef(sun.getWidth()-1, 0, 0);
				
				  moon.draw(gl);
				gl.glTranslatef(moon.getWidth(), 0, 0);
				
				  roof.draw(gl);
				gl.glTranslatef(roof.getWidth(), 0, 0);
				
				  cloud.draw(gl);
				gl.glTranslatef(cloud.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
				gl.glTranslatef(sun.getWidth()-1, 0, 0);
				
				  moon.draw(gl);
				
				
				gl.glPopMatrix();
			}
			break;
				
			case 1:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				   comboA.draw(gl);
				gl.glTranslatef((comboA.getWidth()), 0, 0);
				
				  sign.draw(gl);
				gl.glTranslatef((1.1f*sign.getWidth()), 0, 0);
				
				   comboB.draw(gl);
				gl.glTranslatef((1.05f*comboB.getWidth()), 0, 0);
				
				   comboC.draw(gl);
				
				gl.glPopMatrix();
			}
			break;
				
			case 2:
				{
					int x = bounds.left + 20;
					int y = bounds.bottom + 18;
					gl.glPushMatrix();
					// The tree gets its own push/pop, so its extra offset of 100 does not move the
					// railing row that starts at x.
					gl.glTranslatef(Scales.scale(x+100), Scales.scale(y), 0);
						combo.draw(gl);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
						
						  roof.draw(gl);
						gl.glTranslatef(roof.getWidth(), 0, 0);
						
						  roof.draw(gl);
						gl.glTranslatef(roof.getWidth(), 0, 0);
						
						  roof.draw(gl);
						gl.glTranslatef(roof.getWidth(), 0, 0);
						
						
						// Example: phase 60 is stage 2 and 60%3 = 0, so the lamp is skipped and
						// the guidepost is drawn 20 scaled units further right; phase 61 draws the
						// lamp instead.
						if (phase%3 > 0) 
						{
							wall.draw(gl);
						}
						else
						{
							gl.glTranslatef(Scales.scale(20f), 0, 0);
							bridge.draw(gl);
						}
						
					gl.glPopMatrix();
				}
			break;
			case 3:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				// Subtracting half the tree width centres the tree on x+285.
				gl.glTranslatef(Scales.scale(x+285) - combo.getWidth()/2, Scales.scale(y), 0);
				
				    combo.draw(gl);
				// Adding back half the width puts the flag 160 scaled units right of the tree's
				// centre.
				gl.glTranslatef(Scales.scale(160f)+(combo.getWidth()/2), 0, 0);
				
				  flag.draw(gl);
			
				gl.glPopMatrix();
				
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				  cloud.draw(gl);
				gl.glTranslatef(cloud.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
				gl.glTranslatef(sun.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
				gl.glTranslatef(sun.getWidth()-1, 0, 0);
				
				  moon.draw(gl);
				gl.glTranslatef(moon.getWidth(), 0, 0);
				
					// Advances by the width of railing2 without drawing it, which leaves a gap of
					// that size before house2.
					gl.glTranslatef((door.getWidth()), 0, 0);
				
				  fence.draw(gl);
				gl.glTranslatef(Scales.scale(260f), 0, 0);
			
				// With phase 78, 78%5 = 3 draws the lamp and 78%4 = 2 draws the animation. A
				// remainder of 0 or 1 draws the guidepost instead, or hides the animation.
				if (phase%5 > 1) 
				{
					wall.draw(gl);
				}
				else
				{
					bridge.draw(gl);
				}
				
				if (phase%4 > 1) 
				{
					// This offset is relative to the lamp or guidepost just drawn: 160 scaled
					// units back and 147 up.
					gl.glTranslatef(Scales.scale(-160f), Scales.scale(147f), 0);
					anim.draw(gl);
				}	
				
				gl.glPopMatrix();
			}
			
			break;
				
		}
	}
	
	/**
	 * Scatters copies of the flower sprite on a baseline 5 units above bounds.bottom. Stage 0 has
	 * no case here, so phases 0 to 24 draw nothing in this pass.
	 */
	private void drawBackVariant4(GL10 gl)
	{
		QuadSprite chest	= ScreenSprites.flower;
		
		switch (phase/25) {
			
			case 1:
			{
				int x = bounds.left;
				int y = bounds.bottom + 5;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x+30), Scales.scale(y), 0);
	
				if (phase%2 > 0) chest.draw(gl);
				// With h as the flower height, the vertical steps -h, +h/2, +h/2, -h, +h/2 stagger
				// the flowers. Relative to the start, they sit at 0, -h, -h/2, 0, -h and -h/2.
				gl.glTranslatef(Scales.scale(130f), -chest.getHeight(), 0);
				chest.draw(gl);
			    // The horizontal step here is three flower widths, unlike the scaled constants
			    // used around it.
			    gl.glTranslatef(3*chest.getWidth(), chest.getHeight()*0.5f, 0);
			    
			    if (phase%3 > 0) chest.draw(gl);
			    gl.glTranslatef(Scales.scale(100f), chest.getHeight()*0.5f, 0);
			    
			    if (phase%4 > 1) chest.draw(gl);
			    gl.glTranslatef(Scales.scale(100f), -chest.getHeight(), 0);
			    
			    if (phase%5 > 1) chest.draw(gl);
			    gl.glTranslatef(Scales.scale(150f), chest.getHeight()*0.5f, 0);
			    chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
			case 2:
			{
				int x = bounds.left;
				int y = bounds.bottom + 5;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x+110), Scales.scale(y), 0);
	
				if (phase%3 > 0) chest.draw(gl);
				gl.glTranslatef(Scales.scale(140f), -chest.getHeight(), 0);
				
			    if (phase%4 > 0) chest.draw(gl);
			    gl.glTranslatef(Scales.scale(80f), chest.getHeight()*0.5f, 0);
			    
			    if (phase%2 > 0) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
			case 3:
			{
				int x = bounds.left;
				int y = bounds.bottom + 5;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x+170), Scales.scale(y), 0);
	
				if (phase%2 > 0) chest.draw(gl);
				gl.glTranslatef(Scales.scale(140f), -chest.getHeight(), 0);
				
			    // phase%6 > 2 holds for remainders 3, 4 and 5, so this flower shows on half the
			    // phases.
			    if (phase%6 > 2) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}

	/**
	 * Stages 0 and 1 draw the same two-flower pair, at 30 and at 320 units right of bounds.left;
	 * stages 2 and 3 draw nothing.
	 */
	private void drawBackVariant3(GL10 gl)
	{
		QuadSprite chest	= ScreenSprites.flower;
		
		switch (phase/25) {
			case 0:
			{
				int x = bounds.left+30;
				int y = bounds.bottom+5;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				if (phase%3 > 0) chest.draw(gl);
				gl.glTranslatef(Scales.scale(110f), -chest.getHeight(), 0);
				// phase%7 > 2 holds for 4 of every 7 phases. For example, phase 9 gives 9%3 = 0
				// and 9%7 = 2, which hides both flowers.
				if (phase%7 > 2) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
			case 1:
			{
				int x = bounds.left+320;
				int y = bounds.bottom+5;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				if (phase%3 > 0) chest.draw(gl);
				gl.glTranslatef(Scales.scale(110f), -chest.getHeight(), 0);
				if (phase%7 > 2) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}

	/**
	 * Only stage 0 draws anything: three flowers placed from a point 100 units left of the
	 * horizontal centre of bounds.
	 */
	private void drawBackVariant1(GL10 gl)
	{
		QuadSprite chest	= ScreenSprites.flower;
		
		switch (phase/25) {
			case 0:
			{
				int x = (bounds.left + bounds.right)/2 - 100;
				int y = bounds.bottom + 5;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				if (phase%3 > 0) chest.draw(gl);
				gl.glTranslatef(Scales.scale(25f), -chest.getHeight(), 0);
				if (phase%5 > 1) chest.draw(gl);
				// After the drop of a full height, rising by half a height leaves the third flower
				// half a height below the first.
				gl.glTranslatef(Scales.scale(75f), 0.5f*chest.getHeight(), 0);
				if (phase%4 > 1) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}
	
	/**
	 * Mixes the cat1, flower and dog sprites; stage 0 has no case, so it draws nothing.
	 */
	private void drawBackVariant2(GL10 gl)
	{
		QuadSprite marker = ScreenSprites.cat1;
		QuadSprite chest = ScreenSprites.flower;
		QuadSprite lock = ScreenSprites.dog;
	
		switch (phase/25)
		{
			case 1:
			{
				
				int x = (bounds.left + bounds.right) /2;
				int y = bounds.bottom + 13;
				
				if (phase%4 > 1)
				{
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0); 
					marker.draw(gl);
					gl.glPopMatrix();
				}
				
				// The cat was drawn under its own push/pop, so the flower pair here is offset from
				// x-150 and not from the cat's position.
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x-150), Scales.scale(y-8), 0);
				if (phase%6 > 2) chest.draw(gl);
				gl.glTranslatef(Scales.scale(70f), Scales.scale(-5f), 0);
				if (phase%8 > 3) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
			case 2:
			{	
				int x = (bounds.left + bounds.right)/2 - 10;
				int y = bounds.bottom+8;
				
				gl.glPushMatrix();
				// Only in this stage does the vertical position go through Scales.scaleY instead
				// of Scales.scale.
				gl.glTranslatef(Scales.scale(x), Scales.scaleY(y), 0);
				lock.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
			case 3:
			{
				int x = bounds.left+150;
				int y = bounds.bottom+5;
			
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				if (phase%3 > 0) chest.draw(gl);
				
				// Steps one flower width across and one height down. The next step climbs the full
				// height back, so the third flower is level with the first.
				gl.glTranslatef(chest.getWidth(), -chest.getHeight(), 0);
				
				if (phase%5 > 1) chest.draw(gl);
				gl.glTranslatef(Scales.scale(110f), chest.getHeight(), 0);
				if (phase%7 > 2) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}

	private void drawVariant2(GL10 gl)
	{
		
        QuadSprite cloud	= ScreenSprites.railingLeft;
        QuadSprite sun		= ScreenSprites.railingMid;
        QuadSprite moon  	= ScreenSprites.railingRight;
        QuadSprite window	= ScreenSprites.roadFlower;
		QuadSprite flag		= ScreenSprites.foreground1;
        QuadSprite combo	= ScreenSprites.trees[phase%ScreenSprites.trees.length];
		FrameAnimation anim	= ScreenSprites.cat1Animation;
		QuadSprite castle	= ScreenSprites.railing1;
		QuadSprite sign		= ScreenSprites.foreground2;
		QuadSprite wall		= ScreenSprites.lamp;
		QuadSprite pear		= ScreenSprites.house1;
		QuadSprite key		= ScreenSprites.doghouse;
	    
		
		switch (phase/25)
		{
			case 0:
			{
				int x = bounds.left+30;
				int y = bounds.bottom+18;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
					  cloud.draw(gl);
					gl.glTranslatef(cloud.getWidth()- 1, 0, 0);
					
					  sun.draw(gl);
					gl.glTranslatef(sun.getWidth()-1, 0, 0);
			
					  sun.draw(gl);
					gl.glTranslatef(sun.getWidth()-1, 0, 0);
					
					  moon.draw(gl);
					  
					  // On even phases the roadFlower sits two railing-end widths past the last
					  // segment. The translate can stay inside the branch because nothing is drawn
					  // after it.
					  if (phase%2 == 0) {
						gl.glTranslatef(moon.getWidth()*2, 0, 0);
						window.draw(gl);
					  }
					
				gl.glPopMatrix();
			}
			break;
			
			case 1:
			{
				int x = bounds.left;
				int y = bounds.bottom+18;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x+15), Scales.scale(y), 0);
					
				    combo.draw(gl);
				// Stepping back 15 scaled units cancels the +15 used for the tree, so railing1
				// starts at x.
				gl.glTranslatef(-Scales.scale(15f), 0, 0);
				
				   castle.draw(gl);
				// house1 overlaps railing1 by 10 scaled units.
				gl.glTranslatef(castle.getWidth() - Scales.scale(10f), 0, 0);
				
				   pear.draw(gl);
				   // Example: phase 39 is stage 1 and 39%3 = 0, so the animation is drawn 110
				   // across and 90 up from the house's origin.
				   if (phase%3 == 0) {
					gl.glTranslatef(Scales.scale(110f), Scales.scale(90f), 0);
					anim.draw(gl);
				   }
				
				gl.glPopMatrix();
			}
			break;
				
			case 2:
			{
				int x = bounds.left+10;
				int y = bounds.bottom+18;
		
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0); 
				
				  // The lamp shows when phase%7 is 3 to 6. The advance of 1.5 lamp widths below
				  // runs unconditionally, so the flag's position does not depend on it.
				  if (phase%7 > 2) {
					wall.draw(gl);
					}
				gl.glTranslatef(wall.getWidth()*1.5f, 0, 0);
				
				   flag.draw(gl);
				gl.glTranslatef(Scales.scale(60f), 0, 0);
			   
				   key.draw(gl);
			
				gl.glPopMatrix();
			}
			break;
			
			case 3:
			{
				int x = bounds.left+30;
				int y = bounds.bottom+12;
	 			gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
					sign.draw(gl);
				// Centres the tree 230 scaled units right of the sign's origin and raises it 6
				// scaled units above this stage's baseline of 12.
				gl.glTranslatef(Scales.scale(230f) - combo.getWidth()/2, Scales.scale(6f), 0);
		
				   combo.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
		}
		
	}
	
	private void drawVariant1(GL10 gl) {
		
		QuadSprite roof		= ScreenSprites.railing1;
		QuadSprite cloud	= ScreenSprites.railingLeft;
        QuadSprite sun		= ScreenSprites.railingMid;
        QuadSprite moon  	= ScreenSprites.railingRight;
        QuadSprite wall		= ScreenSprites.lamp;
        QuadSprite bridge	= ScreenSprites.guidepost;
		QuadSprite gate		= ScreenSprites.railing2;
		QuadSprite combo	= ScreenSprites.trees[phase%ScreenSprites.trees.length];

		
	    switch (phase/25)
		{

			case 0:
			{
				
				int x = (bounds.left + bounds.right) /2 - 25;
				int y = bounds.bottom + 18;
				 
				gl.glPushMatrix();
				// Subtracting half the sprite width centres the tree on a point 25 units left of
				// the middle of bounds; stage 1 centres railing1 the same way.
				gl.glTranslatef(Scales.scale(x) - combo.getWidth()/2, Scales.scale(y), 0);
				
				  combo.draw(gl);
				
				gl.glPopMatrix();

			}
			break;
			
			case 1:
			{
	
				int x = (bounds.left + bounds.right) /2 - 25;
				int y = bounds.bottom + 18;	
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x) - roof.getWidth()/2, Scales.scale(y), 0);
					
					roof.draw(gl);
						
				gl.glPopMatrix();
			}
			break;
			
			case 2:
			{
			
				int x = bounds.left;
				int y = bounds.bottom+18;
				
				gl.glPushMatrix();
				  gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				  
				  // The guidepost shows when phase%3 is 0 or 1, and the lamp when phase%5 is 0 to
				  // 2. For example, phase 62 gives 2 and 2, so only railing2 and the lamp are
				  // drawn.
				  if (phase%3 < 2) bridge.draw(gl);
				gl.glTranslatef(1.4f * bridge.getWidth(), 0, 0);
				  
				  gate.draw(gl);
				gl.glTranslatef(gate.getWidth(), 0, 0);
				  
				  if (phase%5 < 3) wall.draw(gl);

				gl.glPopMatrix();
			}
			break;
		
			case 3:
			{
		
				int x = bounds.left+18;
				int y = bounds.bottom+18;
			    
				gl.glPushMatrix();
				 gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				   cloud.draw(gl);
				 gl.glTranslatef(cloud.getWidth()-1, 0, 0);
				   
				   sun.draw(gl);
				 gl.glTranslatef(sun.getWidth()-1, 0, 0);
				 
				   moon.draw(gl);

				gl.glPopMatrix();

			}
			break;
		}
	}
	
	@Override
	public void draw(GL10 gl) {
		// There is no default case, so a variant outside 1 to 4 draws nothing.
		switch (variant) {
		
             case 1: drawVariant1(gl); break;
             case 2: drawVariant2(gl); break;
             case 3: drawVariant3(gl); break;
             case 4: drawVariant4(gl);     break;
		}

	}
	
	@Override
	public void drawBack(GL10 gl) {
		// Uses the same dispatch as draw and also draws nothing for other variant values.
		switch (variant) {
		     case 1: drawBackVariant1(gl); break;
		     case 2: drawBackVariant2(gl); break;
		     case 3: drawBackVariant3(gl); break;
		     case 4: drawBackVariant4(gl);  break;
		}
	}

	/**
	 * drawFront draws nothing for any variant or phase.
	 */
	@Override
	public void drawFront(GL10 gl) {

	}


	/**
	 * The cases have no braces, so all locals share one switch scope. Names such as x1, x2 and x3
	 * must therefore differ. bridge and flag0 are declared in earlier cases, and Java does not
	 * treat them as assigned when control jumps straight to a later case, so cases 2 and 3 assign
	 * them again before use.
	 */
	private void drawVariant3(GL10 gl) {
		QuadSprite border 		= ScreenSprites.tree1;
		QuadSprite gabel 			= ScreenSprites.railing1;
		QuadSprite fence 		= ScreenSprites.house2;
		QuadSprite rwwall 		= ScreenSprites.lamp;
		FrameAnimation windmill = ScreenSprites.cat1Animation;
		
		switch (phase/25) {
		
		case 0:
			
			// This stage starts 30 units left of bounds.left.
			int x = bounds.left-30;
			int y = bounds.bottom + 18;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
			
				
				border.draw(gl);
			 gl.glTranslatef(Scales.scale(37f), 0, 0);
				
				gabel.draw(gl);
			 gl.glTranslatef(gabel.getWidth(), 0, 0);
			 
			 	fence.draw(gl);				
			 gl.glTranslatef(Scales.scale(90f), 0, 0);
			 
				gabel.draw(gl);
			 gl.glTranslatef(0.95f*gabel.getWidth(), 0, 0);
			 
				rwwall.draw(gl);			
				
				if (phase%2 > 0)
				{
					// On odd phases the animation is drawn 190 scaled units back and 110 up from
					// the lamp's position.
					gl.glTranslatef(-Scales.scale(190f), Scales.scale(110f), 0);
					windmill.draw(gl);
				}
			
				
			gl.glPopMatrix();
			
			break;

		case 1:
			
			int x1 = bounds.left+20;
			int y1 = bounds.bottom + 18;
			
			QuadSprite flag0 = ScreenSprites.foreground1;
			QuadSprite bridge = ScreenSprites.guidepost;
			// Indexes trees by phase%3; for example, phase 31 gives index 1.
			QuadSprite w0 = ScreenSprites.trees[phase%3];
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x1), Scales.scale(y1), 0);
				
				flag0.draw(gl);
			
			 gl.glTranslatef(Scales.scale(220f), 0, 0);
			 
				bridge.draw(gl);
				
			 // Puts the tree's centre 120 scaled units past the guidepost's right edge.
			 gl.glTranslatef(bridge.getWidth()+Scales.scale(120f) - w0.getWidth()/2, 0, 0);
				
				w0.draw(gl);
			
			gl.glPopMatrix();
			
			break;
			
		case 2:
			
			int x2 = bounds.left+15;
			int y2 = bounds.bottom + 18;
			
			QuadSprite gate = ScreenSprites.railing2;
			QuadSprite cloud = ScreenSprites.railingLeft;
			QuadSprite sun = ScreenSprites.railingMid;
			QuadSprite moon = ScreenSprites.railingRight;
			bridge = ScreenSprites.guidepost;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x2), Scales.scale(y2), 0);
				
				  cloud.draw(gl);
			   gl.glTranslatef(cloud.getWidth()-1, 0, 0);
				
				  sun.draw(gl);
			   gl.glTranslatef(sun.getWidth()-1, 0, 0);
			
				  moon.draw(gl);
			   gl.glTranslatef(moon.getWidth(), 0, 0);
			   
			      gate.draw(gl);
			   gl.glTranslatef(gate.getWidth(), 0, 0);
				 
				   cloud.draw(gl);
			    gl.glTranslatef(cloud.getWidth()-1, 0, 0);
			    
			      moon.draw(gl);
			    gl.glTranslatef(moon.getWidth(), 0, 0);
			 
				   gate.draw(gl);
				 gl.glTranslatef(gate.getWidth(), 0, 0);
				
					cloud.draw(gl);
				 gl.glTranslatef(cloud.getWidth()-1, 0, 0);
					  
				   moon.draw(gl);
				 // Advancing two railing-end widths here leaves a gap of one width before the
				 // guidepost.
				 gl.glTranslatef(moon.getWidth()*2, 0, 0);
					  
			 	   bridge.draw(gl);
			
			gl.glPopMatrix();
			
			break;
			
		case 3:
			
			int x3 = bounds.left;
			// This stage starts at bounds.bottom itself. The later translate lifts the remaining
			// pieces 18 scaled units, to match the offset the other stages use.
			int y3 = bounds.bottom;
			
			flag0 = ScreenSprites.foreground1;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x3), Scales.scale(y3), 0);
				   flag0.draw(gl);
				gl.glTranslatef(Scales.scale(70f), Scales.scale(18f), 0);
				
					// The lamp shows when phase%4 is 2 or 3; the 85-unit advance after it runs
					// either way.
					if (phase%4 > 1) 
					rwwall.draw(gl);
					
			   gl.glTranslatef(Scales.scale(85f), 0, 0);
				
					gabel.draw(gl);
			  gl.glTranslatef(gabel.getWidth(), 0, 0);
				
				        gabel.draw(gl);
			  
			gl.glPopMatrix();
			
			break;
		}

	}
}
