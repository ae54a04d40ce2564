/*
 * Base for sprites with several frames: it resolves frame ids to sprites from the set and builds
 * one texture-coordinate buffer per frame. Subclasses must call initBuffers and set width and
 * height.
 */
package com.raldato.gfx.sprite;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public abstract class AnimatedSprite extends QuadIndices {
	protected Drawable2[] frames;
	protected int frame;
	protected float height;
	protected float width;
	protected FloatBuffer[] uvBuffers = null;
	protected ByteBuffer[] uvBytes = null;
	

	public AnimatedSprite(SpriteSet spriteSet, int frameIds[])
    {
        frames = new Drawable2[frameIds.length];
        for (int i = 0; i < frameIds.length; i++)
        {
            frames[i] = spriteSet.getSprite(frameIds[i]);
        }

    }

	public float getHeight() {
		return this.height;
	}

	public float getWidth() {
		return this.width;
	}

	public int getFrameCount() {
		return frames.length;
	}

	protected void initBuffers()
    {
        uvBuffers = new FloatBuffer[frames.length];
        uvBytes = new ByteBuffer[frames.length];
        for (int i = 0; i < frames.length; i++)
        {
            Drawable2 mgsprite = frames[i];
            // Each buffer holds 8 floats (32 bytes), which is one u,v pair for each of the four
            // corners.
            uvBytes[i] = Buffers.allocBytes(32);
            uvBuffers[i] = Buffers.asFloat(uvBytes[i]);
            float u[] = mgsprite.getVertices();
            uvBuffers[i].put(u);
            uvBuffers[i].position(0);
        }

    }

	/**
	 * Negative values select frame 0 and others wrap, so with 5 frames, 7 selects frame 2; an
	 * empty frame array makes the modulo throw.
	 */
	public void setFrame(int frameNum) {
		if(frameNum < 0)
			frame = 0;
		else
			frame = frameNum % frames.length;
	}
}
