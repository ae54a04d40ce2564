/*
 * Ties a track piece to one of four shared renderers chosen by kind; initRenderers has to run
 * before any draw. Each instance keeps its own random phase, variant and bounds, and update copies
 * them into the shared renderer.
 */
package com.raldato.turbo.backdrop;

import android.graphics.Rect;

import com.raldato.turbo.GameClock;

import javax.microedition.khronos.opengles.GL10;

public class TrackSegment {

	/**
	 * Shared across segments, so each update overwrites the previous segment's state; kind has to
	 * be 0 to 3.
	 */
	private static Renderer[] renderers = new Renderer[4];  
	
	private int kind;
	
	private int phase;
	
	private int variant;
	
	private Rect bounds;
	
	public TrackSegment(int kind, int padding, Rect bounds) {
		this.kind = kind;
		this.phase = GameClock.random().nextInt(100);
		variant = padding;
		this.bounds = bounds;
	}
	
	public static void initRenderers() {
		renderers[0] = new SceneDecor();
		renderers[1] = new BackdropRenderer();
		renderers[2] = new StageRenderer();
		renderers[3] = new SlotRowRenderer();
	}
	
	public void draw(GL10 gl) {
		renderers[kind].draw(gl);
	}
	
	public void drawBack(GL10 gl) {
		renderers[kind].drawBack(gl);
	}
	
	public void drawFront(GL10 gl) {
		renderers[kind].drawFront(gl);
	}
	
	public void update() {
		renderers[kind].setup(phase, variant, bounds);
	}
}
