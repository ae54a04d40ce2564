/*
 * Draws one frame at a time from a set of sprite frames, placing each frame inside a shared box as
 * wide as the widest frame and as tall as the tallest. The constructor stores the scale mode and
 * alignments before building buffers, because initBuffers reads them to compute each frame's
 * offset. One vertex buffer is built per frame, and draw uses the current frame's texture, UVs and
 * vertices.
 */
package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.raldato.ui.layout.Align;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.ScreenScaler;

public class AlignedAnimatedSprite extends AnimatedSprite{
	private ScaleMode scaleMode;
	private Align hAlign;
	private Align vAlign;
	protected FloatBuffer[] posBuffers;
	protected ByteBuffer[] posBytes;

	
	public AlignedAnimatedSprite(SpriteSet spriteSet, int frameIds[], ScaleMode scaleMode){
		
		this(spriteSet, frameIds, scaleMode, Align.CENTER, Align.CENTER);
	}

	public AlignedAnimatedSprite(SpriteSet spriteSet, int frameIds[], ScaleMode scaleMode, Align halign, Align valign){
		super(spriteSet, frameIds);
		this.scaleMode = scaleMode;
		this.hAlign = halign;
		this.vAlign = valign;
		initBuffers();
	}

	/**
	 * Reads frame once so all four calls use the same index; the shared QuadIndices list draws the
	 * quad as two triangles.
	 */
	public void draw(GL10 gl) {
		int currentFrame = this.frame;
		frames[currentFrame].load(gl);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, frames[currentFrame].getTextureId());
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBytes[currentFrame]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, posBytes[currentFrame]);
		gl.glDrawElements(GL10.GL_TRIANGLES, QuadIndices.indexValues.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
	}

	@Override
	protected void initBuffers() {
		super.initBuffers();
		
		// The box is measured in unscaled sprite units first; a second run would start from the
		// already scaled width and height.
		for (int i = 0; i < frames.length; i++) {
			Drawable2 mgsprite = frames[i];
			if (height < mgsprite.getHeight())
				height = mgsprite.getHeight();
			if (width < mgsprite.getOriginalWidth())
				width = mgsprite.getOriginalWidth();
		}
		posBuffers = new FloatBuffer[frames.length];
		posBytes = new ByteBuffer[frames.length];
		ScreenScaler ss = ScreenScaler.instance;
		for (int i = 0; i < frames.length; i++) {
			posBytes[i] = Buffers.allocBytes(48);
			posBuffers[i] = Buffers.asFloat(posBytes[i]);
			Drawable2 mgsprite = frames[i];
			float xOffset;
			// Centering is the default, covering CENTER and any value other than Left and Right.
			// With a box of 100 and a frame of 60, center gives scaleX(20) and Right gives
			// scaleX(40).
			switch (hAlign) {
			default:
				xOffset = ss.scaleX((width - mgsprite.getOriginalWidth()) / 2, this.scaleMode);
				break;
			case Left:
				xOffset = 0;
				break;
			case Right:
				xOffset = ss.scaleX(width - mgsprite.getOriginalWidth(), this.scaleMode);
				break;
			}
			float yOffset;
			// Top pushes the frame up by the full height difference and Bottom leaves it at 0,
			// since y grows upward in the view's projection.
			switch (vAlign) {
			default:
				yOffset = ss.scaleY((height - mgsprite.getHeight()) / 2, this.scaleMode);
				break;
			case Top:
				yOffset = ss.scaleY(height - mgsprite.getHeight(), this.scaleMode);
				break;
			case Bottom:
				yOffset = 0;
				break;
			}
			
			final float[] p = mgsprite.getScaledVertices(xOffset, yOffset, this.scaleMode);
			posBuffers[i].put(p);
			posBuffers[i].position(0);
		}

		// The size becomes scaled units only after the loop, because the offsets above need raw
		// sizes.
		width = ss.scaleX(width, this.scaleMode);
		height = ss.scaleY(height, this.scaleMode);
	}

	
}
