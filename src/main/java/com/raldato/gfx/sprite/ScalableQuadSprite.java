/*
 * Quad sprite whose right edge can be scaled: setScale marks the buffers dirty when the value
 * changes, and draw rewrites them before drawing.
 */
package com.raldato.gfx.sprite;

import javax.microedition.khronos.opengles.GL10;

import com.raldato.sprite.scale.ScaleMode;

public class ScalableQuadSprite extends QuadSprite {
	private float scale;
	private boolean dirty;
	private int unused = 0;

	public ScalableQuadSprite(SpriteSet spriteSet, int id, ScaleMode scaleMode) {
		super(spriteSet, id, scaleMode);
		this.dirty = false;
		this.scale = 1.0f;
	}

	private void initBuffers() {

		if (dirty) {
			float u[] = sprite.getVertices();
			// In the TexCoords layout, UV indices 4 and 6 and position indices 6 and 9 are the
			// right-edge u and x; scale 0.5 moves an x of 200 to 100.
			u[4] *= scale;
			u[6] *= scale;
			uvBuffer.put(u);
			uvBuffer.position(0);

			float p[] = sprite.getVertices(scaleMode);
			p[6] *= scale;
			p[9] *= scale;
			posBuffer.put(p);
			posBuffer.position(0);
			dirty = false;
		}
	}

	@Override
	public void draw(GL10 gl) {
		initBuffers();
		super.draw(gl);
	}

	public void setScale(float scale) {
		if (this.scale != scale) {
			this.scale = scale;
			dirty = true;
		}
	}
}
