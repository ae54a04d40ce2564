/*
 * Game clock in milliseconds, kept in static fields shared by every instance. update advances it
 * by real elapsed time, capped at 50 ms per call, unless paused; the first update of each instance
 * resets it to 0. now and getDelta read the clock and the last step.
 */
package com.raldato.gfx.sprite;

import javax.microedition.khronos.opengles.GL10;

abstract public class FrameTimer {
	
	private boolean started = false;
	private static boolean paused = false;
	private static long lastTime;
	private static long lastRealTime; 
	private static long time; 
	
	public static long now() {
		
		
		return time > 0 ? time : 0; 
	}
	
	public static long getDelta()
	{
		long result = (time - lastTime);
		return(result <= 0) ? 0 : result;
	}
	public static boolean isPaused() {
		return paused;
	}
	public static void reset() {
		
		setTime(0);
	}
	/**
	 * Setting both times equal makes getDelta read 0, and resyncing the real clock makes the next
	 * update skip the gap.
	 */
	public static void setTime(long time)
	{
		FrameTimer.time = time;
		FrameTimer.lastTime = time;
		lastRealTime = System.currentTimeMillis();
	}
	public void update() {
		final int MAX_DELTA = 50;
		if (!started) {
			lastRealTime = System.currentTimeMillis();
			time = 0;
			started = true;
		}
		if (!paused)
		{
			lastTime = time;
			final long now = System.currentTimeMillis();
			long frameDelta = now - lastRealTime;
			// A long stall counts as 50 ms, so 120 ms between updates advances time by 50.
			frameDelta = frameDelta <= MAX_DELTA ? frameDelta : MAX_DELTA;
			time += frameDelta;
			lastRealTime = now;
		}
	}
	abstract public void draw(GL10  gl);
}
