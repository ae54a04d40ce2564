package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.assets.ScreenSprites;
import javax.microedition.khronos.opengles.GL10;

public class SceneDecor extends Renderer {
	
	private void drawVariant4(GL10 gl)
	{
		QuadSprite tree1		= ScreenSprites.tree1;
		QuadSprite tree2		= ScreenSprites.tree2;
		QuadSprite tree3		= ScreenSprites.tree3;
		QuadSprite foreground2			= ScreenSprites.foreground2;
		QuadSprite railing2			= ScreenSprites.railing2;
		QuadSprite lamp			= ScreenSprites.lamp;
		QuadSprite house2		= ScreenSprites.house2;
		FrameAnimation cat1Animation		= ScreenSprites.cat1Animation;
		QuadSprite railing1			= ScreenSprites.railing1;
		QuadSprite tree		= ScreenSprites.trees[phase%ScreenSprites.trees.length];
		QuadSprite guidepost		= ScreenSprites.guidepost;
		QuadSprite foreground1			= ScreenSprites.foreground1;
		QuadSprite railingLeft		= ScreenSprites.railingLeft;
		QuadSprite railingMid			= ScreenSprites.railingMid;
		QuadSprite railingRight			= ScreenSprites.railingRight;
		
		// every 25 phase steps the next layout stage is shown
		switch (phase/25) {
			case 0:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				  if (phase%2 > 0) lamp.draw(gl);
				gl.glTranslatef(1.2f*lamp.getWidth(), 0, 0);
				
				  railingLeft.draw(gl);
				gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
				gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
				gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				
				  railingRight.draw(gl);
				gl.glTranslatef(railingRight.getWidth(), 0, 0);
				
				  railing1.draw(gl);
				gl.glTranslatef(railing1.getWidth(), 0, 0);
				
				  railingLeft.draw(gl);
				gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
				gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				
				  railingRight.draw(gl);
				
				
				gl.glPopMatrix();
			}
			break;
				
			case 1:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				   tree1.draw(gl);
				gl.glTranslatef((tree1.getWidth()), 0, 0);
				
				  foreground2.draw(gl);
				gl.glTranslatef((1.1f*foreground2.getWidth()), 0, 0);
				
				   tree2.draw(gl);
				gl.glTranslatef((1.05f*tree2.getWidth()), 0, 0);
				
				   tree3.draw(gl);
				
				gl.glPopMatrix();
			}
			break;
				
			case 2:
				{
					int x = bounds.left + 20;
					int y = bounds.bottom + 18;
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(x+100), Scales.scale(y), 0);
						tree.draw(gl);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
						
						  railing1.draw(gl);
						gl.glTranslatef(railing1.getWidth(), 0, 0);
						
						  railing1.draw(gl);
						gl.glTranslatef(railing1.getWidth(), 0, 0);
						
						  railing1.draw(gl);
						gl.glTranslatef(railing1.getWidth(), 0, 0);
						
						
						if (phase%3 > 0) 
						{
							lamp.draw(gl);
						}
						else
						{
							gl.glTranslatef(Scales.scale(20f), 0, 0);
							guidepost.draw(gl);
						}
						
					gl.glPopMatrix();
				}
			break;
			case 3:
			{
				int x = bounds.left;
				int y = bounds.bottom + 18;
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x+285) - tree.getWidth()/2, Scales.scale(y), 0);
				
				    tree.draw(gl);
				gl.glTranslatef(Scales.scale(160f)+(tree.getWidth()/2), 0, 0);
				
				  foreground1.draw(gl);
			
				gl.glPopMatrix();
				
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
				  railingLeft.draw(gl);
				gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
				gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
				gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				
				  railingRight.draw(gl);
				gl.glTranslatef(railingRight.getWidth(), 0, 0);
				
					gl.glTranslatef((railing2.getWidth()), 0, 0);
				
				  house2.draw(gl);
				gl.glTranslatef(Scales.scale(260f), 0, 0);
			
				if (phase%5 > 1) 
				{
					lamp.draw(gl);
				}
				else
				{
					guidepost.draw(gl);
				}
				
				if (phase%4 > 1) 
				{
					gl.glTranslatef(Scales.scale(-160f), Scales.scale(147f), 0);
					cat1Animation.draw(gl);
				}	
				
				gl.glPopMatrix();
			}
			
			break;
				
		}
	}
	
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
				gl.glTranslatef(Scales.scale(130f), -chest.getHeight(), 0);
				chest.draw(gl);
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
				
			    if (phase%6 > 2) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}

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
				gl.glTranslatef(Scales.scale(75f), 0.5f*chest.getHeight(), 0);
				if (phase%4 > 1) chest.draw(gl);
				gl.glPopMatrix();
			}
			break;
		}
	}
	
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
		
        QuadSprite railingLeft	= ScreenSprites.railingLeft;
        QuadSprite railingMid		= ScreenSprites.railingMid;
        QuadSprite railingRight  	= ScreenSprites.railingRight;
        QuadSprite roadFlower	= ScreenSprites.roadFlower;
		QuadSprite foreground1		= ScreenSprites.foreground1;
        QuadSprite tree	= ScreenSprites.trees[phase%ScreenSprites.trees.length];
		FrameAnimation cat1Animation	= ScreenSprites.cat1Animation;
		QuadSprite railing1	= ScreenSprites.railing1;
		QuadSprite foreground2		= ScreenSprites.foreground2;
		QuadSprite lamp		= ScreenSprites.lamp;
		QuadSprite house1		= ScreenSprites.house1;
		QuadSprite doghouse		= ScreenSprites.doghouse;
	    
		
		switch (phase/25)
		{
			case 0:
			{
				int x = bounds.left+30;
				int y = bounds.bottom+18;
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
					  railingLeft.draw(gl);
					gl.glTranslatef(railingLeft.getWidth()- 1, 0, 0);
					
					  railingMid.draw(gl);
					gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
			
					  railingMid.draw(gl);
					gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
					
					  railingRight.draw(gl);
					  
					  if (phase%2 == 0) {
						gl.glTranslatef(railingRight.getWidth()*2, 0, 0);
						roadFlower.draw(gl);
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
					
				    tree.draw(gl);
				gl.glTranslatef(-Scales.scale(15f), 0, 0);
				
				   railing1.draw(gl);
				gl.glTranslatef(railing1.getWidth() - Scales.scale(10f), 0, 0);
				
				   house1.draw(gl);
				   if (phase%3 == 0) {
					gl.glTranslatef(Scales.scale(110f), Scales.scale(90f), 0);
					cat1Animation.draw(gl);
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
				
				  if (phase%7 > 2) {
					lamp.draw(gl);
					}
				gl.glTranslatef(lamp.getWidth()*1.5f, 0, 0);
				
				   foreground1.draw(gl);
				gl.glTranslatef(Scales.scale(60f), 0, 0);
			   
				   doghouse.draw(gl);
			
				gl.glPopMatrix();
			}
			break;
			
			case 3:
			{
				int x = bounds.left+30;
				int y = bounds.bottom+12;
	 			gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				
					foreground2.draw(gl);
				gl.glTranslatef(Scales.scale(230f) - tree.getWidth()/2, Scales.scale(6f), 0);
		
				   tree.draw(gl);
				gl.glPopMatrix();
			}
			break;
			
		}
		
	}
	
	private void drawVariant1(GL10 gl) {
		
		QuadSprite railing1		= ScreenSprites.railing1;
		QuadSprite railingLeft	= ScreenSprites.railingLeft;
        QuadSprite railingMid		= ScreenSprites.railingMid;
        QuadSprite railingRight  	= ScreenSprites.railingRight;
        QuadSprite lamp		= ScreenSprites.lamp;
        QuadSprite guidepost	= ScreenSprites.guidepost;
		QuadSprite railing2		= ScreenSprites.railing2;
		QuadSprite tree	= ScreenSprites.trees[phase%ScreenSprites.trees.length];

		
	    switch (phase/25)
		{

			case 0:
			{
				
				int x = (bounds.left + bounds.right) /2 - 25;
				int y = bounds.bottom + 18;
				 
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x) - tree.getWidth()/2, Scales.scale(y), 0);
				
				  tree.draw(gl);
				
				gl.glPopMatrix();

			}
			break;
			
			case 1:
			{
	
				int x = (bounds.left + bounds.right) /2 - 25;
				int y = bounds.bottom + 18;	
				
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(x) - railing1.getWidth()/2, Scales.scale(y), 0);
					
					railing1.draw(gl);
						
				gl.glPopMatrix();
			}
			break;
			
			case 2:
			{
			
				int x = bounds.left;
				int y = bounds.bottom+18;
				
				gl.glPushMatrix();
				  gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				  
				  if (phase%3 < 2) guidepost.draw(gl);
				gl.glTranslatef(1.4f * guidepost.getWidth(), 0, 0);
				  
				  railing2.draw(gl);
				gl.glTranslatef(railing2.getWidth(), 0, 0);
				  
				  if (phase%5 < 3) lamp.draw(gl);

				gl.glPopMatrix();
			}
			break;
		
			case 3:
			{
		
				int x = bounds.left+18;
				int y = bounds.bottom+18;
			    
				gl.glPushMatrix();
				 gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
				   railingLeft.draw(gl);
				 gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
				   
				   railingMid.draw(gl);
				 gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
				 
				   railingRight.draw(gl);

				gl.glPopMatrix();

			}
			break;
		}
	}
	
	@Override
	public void draw(GL10 gl) {
		switch (variant) {
		
             case 1: drawVariant1(gl); break;
             case 2: drawVariant2(gl); break;
             case 3: drawVariant3(gl); break;
             case 4: drawVariant4(gl);     break;
		}

	}
	
	@Override
	public void drawBack(GL10 gl) {
		switch (variant) {
		     case 1: drawBackVariant1(gl); break;
		     case 2: drawBackVariant2(gl); break;
		     case 3: drawBackVariant3(gl); break;
		     case 4: drawBackVariant4(gl);  break;
		}
	}

	@Override
	public void drawFront(GL10 gl) {

	}


	private void drawVariant3(GL10 gl) {
		QuadSprite tree1 		= ScreenSprites.tree1;
		QuadSprite railing1 			= ScreenSprites.railing1;
		QuadSprite house2 		= ScreenSprites.house2;
		QuadSprite lamp 		= ScreenSprites.lamp;
		FrameAnimation cat1Animation = ScreenSprites.cat1Animation;
		
		switch (phase/25) {
		
		case 0:
			
			int x = bounds.left-30;
			int y = bounds.bottom + 18;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x), Scales.scale(y), 0);
			
				
				tree1.draw(gl);
			 gl.glTranslatef(Scales.scale(37f), 0, 0);
				
				railing1.draw(gl);
			 gl.glTranslatef(railing1.getWidth(), 0, 0);
			 
			 	house2.draw(gl);				
			 gl.glTranslatef(Scales.scale(90f), 0, 0);
			 
				railing1.draw(gl);
			 gl.glTranslatef(0.95f*railing1.getWidth(), 0, 0);
			 
				lamp.draw(gl);			
				
				if (phase%2 > 0)
				{
					gl.glTranslatef(-Scales.scale(190f), Scales.scale(110f), 0);
					cat1Animation.draw(gl);
				}
			
				
			gl.glPopMatrix();
			
			break;

		case 1:
			
			int x1 = bounds.left+20;
			int y1 = bounds.bottom + 18;
			
			QuadSprite foreground1 = ScreenSprites.foreground1;
			QuadSprite guidepost = ScreenSprites.guidepost;
			QuadSprite tree = ScreenSprites.trees[phase%3];
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x1), Scales.scale(y1), 0);
				
				foreground1.draw(gl);
			
			 gl.glTranslatef(Scales.scale(220f), 0, 0);
			 
				guidepost.draw(gl);
				
			 gl.glTranslatef(guidepost.getWidth()+Scales.scale(120f) - tree.getWidth()/2, 0, 0);
				
				tree.draw(gl);
			
			gl.glPopMatrix();
			
			break;
			
		case 2:
			
			int x2 = bounds.left+15;
			int y2 = bounds.bottom + 18;
			
			QuadSprite railing2 = ScreenSprites.railing2;
			QuadSprite railingLeft = ScreenSprites.railingLeft;
			QuadSprite railingMid = ScreenSprites.railingMid;
			QuadSprite railingRight = ScreenSprites.railingRight;
			guidepost = ScreenSprites.guidepost;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x2), Scales.scale(y2), 0);
				
				  railingLeft.draw(gl);
			   gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
				
				  railingMid.draw(gl);
			   gl.glTranslatef(railingMid.getWidth()-1, 0, 0);
			
				  railingRight.draw(gl);
			   gl.glTranslatef(railingRight.getWidth(), 0, 0);
			   
			      railing2.draw(gl);
			   gl.glTranslatef(railing2.getWidth(), 0, 0);
				 
				   railingLeft.draw(gl);
			    gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
			    
			      railingRight.draw(gl);
			    gl.glTranslatef(railingRight.getWidth(), 0, 0);
			 
				   railing2.draw(gl);
				 gl.glTranslatef(railing2.getWidth(), 0, 0);
				
					railingLeft.draw(gl);
				 gl.glTranslatef(railingLeft.getWidth()-1, 0, 0);
					  
				   railingRight.draw(gl);
				 gl.glTranslatef(railingRight.getWidth()*2, 0, 0);
					  
			 	   guidepost.draw(gl);
			
			gl.glPopMatrix();
			
			break;
			
		case 3:
			
			int x3 = bounds.left;
			int y3 = bounds.bottom;
			
			foreground1 = ScreenSprites.foreground1;
			
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scale(x3), Scales.scale(y3), 0);
				   foreground1.draw(gl);
				gl.glTranslatef(Scales.scale(70f), Scales.scale(18f), 0);
				
					if (phase%4 > 1) 
					lamp.draw(gl);
					
			   gl.glTranslatef(Scales.scale(85f), 0, 0);
				
					railing1.draw(gl);
			  gl.glTranslatef(railing1.getWidth(), 0, 0);
				
				        railing1.draw(gl);
			  
			gl.glPopMatrix();
			
			break;
		}

	}
}
