/*
 * Draws one stretch of road as a row of tile sprites together with its TrackSegment decoration, in
 * one of two layouts picked by mode. setup has to run before draw, since bounds and segment stay
 * null until then. Parts are added left to right but drawn from the right edge leftward. In mode 0
 * the segment's draw and drawBack run before and after the parts; other modes call drawFront after
 * them.
 */
package com.raldato.turbo.backdrop;

import android.graphics.Rect;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Block {

	private int leftOffset;
	
	private int rightOffset;
	
	private int bottomOffset;
	
	private int step;
	
	private Rect bounds;
	
	private ArrayList<QuadSprite> parts;
	
	private int mode;
	
	private TrackSegment segment;
	
	public Block(int mode) {
		this.mode = mode;
		parts = new ArrayList<QuadSprite>();
	}

	/**
	 * Needs at least one part, since the last index is read unconditionally. Each earlier part is
	 * shifted left by its own width less one, so neighbours overlap by one unit.
	 */
	private void drawChained(GL10 gl) {
		// Renderers are shared, so this segment's phase, variant and bounds are loaded before
		// drawing.
		segment.update();
		segment.draw(gl);
		
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(bounds.right - leftOffset), Scales.scale(bounds.bottom - bottomOffset), 0f);
		
		int i = parts.size() - 1;
		
		parts.get(i).draw(gl);
		i--;
		
		for (; i >= 0; i--) {
			gl.glTranslatef(-parts.get(i).getWidth() + 1.0F , 0f, 0f);
			parts.get(i).draw(gl);
		}
		
		gl.glPopMatrix();
		
		segment.drawBack(gl);
	}
	
	/**
	 * Shifts left by the scaled step before every part, the first included; with three parts and
	 * step 10, parts sit 10, 20 and 30 units left of the start.
	 */
	private void drawSpaced(GL10 gl) {
		segment.update();
		
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(bounds.right - rightOffset), Scales.scale(bounds.bottom - bottomOffset), 0f);
		
		int i = parts.size() - 1;
		for (; i >= 0; i--) {
			gl.glTranslatef(-Scales.scale(step), 0f, 0f);
			parts.get(i).draw(gl);
		}
		
		gl.glPopMatrix();
		
		segment.drawFront(gl);
	}
	
	public void addPart(QuadSprite sprite) {
		parts.add(sprite);
	}

	public void draw(GL10 gl) {
		// Only mode 0 chains; any other value uses the spaced layout.
		if (mode == 0)
			drawChained(gl);
		else
			drawSpaced(gl);
	}
	
	public Rect getBounds() {
		return bounds;
	}
	
	public void setOffsets(int right, int left, int bottom, int step) {
		rightOffset = right;
		leftOffset = left;
		bottomOffset = bottom;
		this.step = step;
	}
	
	public void setup(Rect bounds, int skin, int padding) {
		this.bounds = bounds;
		segment = new TrackSegment(skin, padding, bounds);
	}
	
}
