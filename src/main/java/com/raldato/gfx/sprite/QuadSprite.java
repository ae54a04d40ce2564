/*
 * Draws one sprite as one textured quad. The constructor builds its UV and position buffers once
 * with the chosen scale mode, which defaults to FitScreen, and draw binds the sprite's texture and
 * draws two triangles from the shared quad indices.
 */
package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.ScreenScaler;

public class QuadSprite extends QuadIndices {

	protected float height;
	protected float width;
	protected Drawable2 sprite;
	protected FloatBuffer vertexBuffer = null;
	protected ByteBuffer vertexBytes = null;
	protected FloatBuffer uvBuffer = null;
	protected ByteBuffer uvBytes = null;
	
	protected FloatBuffer drawBuffer = null;
	protected ByteBuffer drawBytes = null;
	
	protected FloatBuffer posBuffer = null;
	protected ByteBuffer posBytes = null;
	
	protected ScaleMode scaleMode;
	
	

	public QuadSprite(SpriteSet spriteSet, int id, ScaleMode scaleMode)
    {
        sprite = spriteSet.getSprite(id);
        this.scaleMode = scaleMode;
        initBuffers();
    }
	
	public QuadSprite(SpriteSet spriteSet, int id)
    {
        this(spriteSet, id, ScaleMode.FitScreen); //default
    }

	/**
	 * Private, so a subclass's own initBuffers does not replace it. The 32 bytes hold four u,v
	 * corners and the 48 bytes hold four x,y,z corners.
	 */
	private void initBuffers()
    {
        uvBytes = Buffers.allocBytes(32);
        posBytes = Buffers.allocBytes(48);
        posBuffer = Buffers.asFloat(posBytes);

        uvBuffer = Buffers.asFloat(uvBytes);

        ScreenScaler ss = ScreenScaler.instance;
        float u[] = sprite.getVertices();
        uvBuffer.put(u);
        uvBuffer.position(0);
        
        // Width and height are reported in scaled units, which matches the vertex positions.
        width = ss.scaleX(sprite.getOriginalWidth(), scaleMode);
        height = ss.scaleY(sprite.getHeight(), scaleMode);

        float p[] = sprite.getVertices(scaleMode);
        posBuffer.put(p);
        posBuffer.position(0);
    }

	public float getHeight() {
		return height;
	}

	public float getWidth() {
		return width;
	}
	
	/**
	 * The pointers take the byte buffers, whose position stays at 0 because only the float views
	 * were written.
	 */
	public void draw(GL10 gl) {
		sprite.load(gl);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, sprite.getTextureId());
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBytes); //drawing with position
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, posBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, QuadIndices.indexValues.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		
	}
		
}
