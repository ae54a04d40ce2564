package com.raldato.gfx.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;

public class FrameTimerTest {

	@Test
	public void longFrameIsCappedAndTimeAdvances() throws Exception {
		FrameTimer timer = new FrameTimer() {
			@Override
			public void draw(GL10 gl) {
			}
		};
		timer.update();
		long start = FrameTimer.now();
		Thread.sleep(200);
		timer.update();
		assertEquals(50, FrameTimer.getDelta());
		assertEquals(start + 50, FrameTimer.now());
		Thread.sleep(5);
		timer.update();
		assertTrue(FrameTimer.getDelta() < 50);
	}
}
