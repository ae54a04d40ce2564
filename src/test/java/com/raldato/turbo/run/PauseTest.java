package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	/** The pause button, the back key and leaving the app pause the run; the pause panel's resume button goes on. */
	@Test
	public void theRunPausesAndResumes() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Object resume = RunDriver.get(RunDriver.get(d.hud(), "pausePanel"), "resumeButton");
		d.frames(5);

		d.tap(RunDriver.get(d.hud(), "pauseButton"));
		assertTrue(GameScene.isPaused());
		int x = p.getX();
		long time = GameScene.getTimeRemaining();
		d.frames(20);
		assertEquals(x, p.getX());
		assertEquals(time, GameScene.getTimeRemaining());
		d.tap(resume);
		assertTrue(GameScene.isRunning());
		d.frames(10);
		assertTrue(p.getX() > x);

		d.host.back();
		assertTrue(GameScene.isPaused());
		d.tap(resume);
		assertTrue(GameScene.isRunning());

		d.host.controller.pause();
		assertTrue(GameScene.isPaused());
		d.host.controller.resume();
		d.frames(5);
		assertTrue(GameScene.isPaused());
		d.tap(resume);
		assertTrue(GameScene.isRunning());
	}
}
