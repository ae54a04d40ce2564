/*
 * Steps every layer through four frames in lockstep, because frame and time are static: call
 * advance once per tick, then draw each instance.
 */
package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.AlignedAnimatedSprite;
import com.raldato.turbo.GameClock;

import javax.microedition.khronos.opengles.GL10;

public class FrameAnimation {
	
	private static int frame = 0;
	
	private static int time = 0;
	
	private AlignedAnimatedSprite layer;
	
	public FrameAnimation(AlignedAnimatedSprite layer) {
		this.layer = layer;
	}
	
	public static void advance() {
		time += GameClock.getDelta();
		// For example, time 900 plus delta 200 wraps to 100, giving frame 0.
		time %= 1000;
		frame = time / 250; 
	}
	public void draw(GL10 gl) {
		layer.setFrame(frame);
		layer.draw(gl);
	}
}
