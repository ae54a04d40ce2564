package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunStartTest {

	/** Level 1 from the map goes straight to the run; its start panel waits, the start button spends a heart. */
	@Test
	public void levelOneOpensTheStartPanelAndTheStartButtonSetsTheRunGoing() {
		RunDriver d = RunDriver.atStartPanel();
		int hearts = GameState.hearts;
		d.frames(40);
		assertTrue(d.scene() instanceof GameScene);
		assertFalse(GameScene.isRunning());
		assertEquals(200, d.player().getX());
		assertEquals(hearts, GameState.hearts);

		d.tap(RunDriver.get(RunDriver.get(d.hud(), "startPanel"), "startButton"));
		assertEquals(hearts - 1, GameState.hearts);
		assertTrue(d.host.runUntil(GameScene::isRunning, 10000));
		d.frames(20);
		assertTrue(d.player().getX() > 300);
	}
}
