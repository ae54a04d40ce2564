package com.raldato.ui;

import android.util.FloatMath;

import com.raldato.gfx.sprite.AssetSprite;
import com.raldato.gfx.sprite.Buffers;
import com.raldato.gfx.sprite.Drawable2;
import com.raldato.gfx.sprite.SpriteSet;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.ScreenScaler;
import com.raldato.sprite.scale.Scales;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * ListSprite draws a textured circle as a triangle fan; setProgress controls how many
 * of its segments are shown.
 *
 */
public class ListSprite extends ObjectTransform {
	
	/**
	 * number of segments for ListSprite geometry
	 */
	public int segments=0;
	
	/**
	 * number of segments to draw.
	 */
	public int drawCount=0;
	
	private AssetSprite texture;
	private FloatBuffer vertexBuffer=null;
	private FloatBuffer texCoordBuffer;
	private float scaledWidth;
	private float scaledHeight;
	  
	/**
	 * SpriteSet ListSprite constructor.
	 * @param spriteId Sprite index in the sprite set
	 * @param segments Number of segments to use in the ListSprite geometry
 	 */
	public ListSprite(SpriteSet sprites, int spriteId, int segments, int direction ) {
		Drawable2 sprite = sprites.getSprite(spriteId);
		this.segments =  segments;
		texture = (AssetSprite)sprite;
		
		float locX = sprite.getOriginalWidth()/2.0f;
		float locY = sprite.getHeight()/2.0f;
		
		float radius = sprite.getOriginalWidth()/2.0f;
		float scaleX;
		float scaleY;
				
		scaleX= (float)sprite.getOriginalWidth()/texture.getScaledSourceWidth();
		scaleY= (float)sprite.getHeight()/texture.getScaledSourceHeight();

		// Vertex 0 is the fan centre at the origin, followed by one rim vertex per segment and a
		// closing vertex at the top, (0, radius). With 4 segments that is 6 vertices, 18 floats.
		float [] coords = new float[3*segments+6];
		double stepAngle = 2.0f*Math.PI/segments;
		int i=3;
		for(int seg=0; seg<segments; ++seg) {
			// Starts at the top, at pi/2. Direction 0 runs counter-clockwise; any other value
			// mirrors x and runs clockwise.
			float rad = (float) (1.570796326794897+ seg*stepAngle);
			if(direction == 0){
				coords[i]=radius *FloatMath.cos(rad) ;
				coords[i+1]=radius *FloatMath.sin(rad); 
			} else {
				coords[i]= - radius *FloatMath.cos(rad) ;
				coords[i+1]=radius *FloatMath.sin(rad); 
			}
	        i+=3;
		}
		coords[i] = 0.0f; coords[i+1] = radius;
		
		vertexBuffer = Buffers.allocFloats(coords.length);
		vertexBuffer.put(coords);
		vertexBuffer.position(0);
		
		double wscale = 1.0f/sprite.getOriginalWidth();
		double hscale = 1.0f/sprite.getHeight();
		float h=sprite.getHeight();
        // UVs overwrite coords in place. Vertex k is read from index 3k before it is written at
        // 2k, so no unread position is lost.
        for(i=0; i<(coords.length/3)*2; i+=2) {
        	float xx = coords[i/2*3]+locX;
        	float yy = coords[i/2*3+1]+locY;
            coords[i]=(float)(xx*wscale*scaleX);
            // y is flipped so texture rows run downward, and scaleX and scaleY map into the used
            // part of the texture.
            coords[i+1]=(float)((h-yy)*hscale*scaleY);
        }	
        texCoordBuffer = Buffers.allocFloats(coords.length/3*2);
        texCoordBuffer.put(coords, 0, coords.length/3*2);
        texCoordBuffer.position(0);	
        drawCount  = 0 ;
        ScreenScaler scaler = ScreenScaler.instance;
        scaledWidth = scaler.scaleX(sprite.getOriginalWidth(), ScaleMode.KeepRatio);
        scaledHeight = scaler.scaleY(sprite.getHeight(), ScaleMode.KeepRatio);
	}
	
	/**
	 * Defaults to the mirrored, clockwise direction.
	 */
	public ListSprite(SpriteSet sprites, int spriteId, int segments){
		this(sprites, spriteId, segments, 1);
	}

	@Override
	public void draw(GL10 gl) {
		// Centre plus drawCount+1 rim vertices give drawCount triangles. At progress 1000 this
		// uses every vertex; below 3 vertices nothing is drawn.
		int stripCount = drawCount + 2;
		if (stripCount < 3) {
			return;
		}
		texture.load(gl);
		gl.glScalef(Scales.scale(1.0f), Scales.scale(1.0f), 0);
		
		// bind the sprite's texture
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		
 		// set the pointer to the texture coordinates buffer (UV map)
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
		// set the pointer to the vertex buffer
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		// draw the vertices as triangle fan
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, stripCount);

	}
	
	public void setProgress(int prog) {
		if (prog < 0) prog = 0;
		else if (prog > 1000) prog = 1000;
		
		// Progress is in thousandths and truncates; 36 segments at 250 gives 9.
		drawCount = (segments*prog)/1000;
	}
}
